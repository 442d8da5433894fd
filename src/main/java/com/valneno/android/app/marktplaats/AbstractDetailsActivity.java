package com.valneno.android.app.marktplaats;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

/**
 * Base of the details screens: shows a page in the app's {@link MarktplaatsWebView}. A subclass
 * reads its intent in {@link #handleIntent()} and calls {@link #loadUrl(String)}; with
 * {@link #viewDeskTop()} true the page is laid out as on a desktop and zoomed out to fit.
 */
public abstract class AbstractDetailsActivity extends AbstractSherlockActivity {

	private MarktplaatsWebView webView = null;

	/**
	 * Reads the intent that started the screen and loads its page.
	 */
	protected abstract void handleIntent();

	/**
	 * @return true to show the page with a wide viewport, as on a desktop.
	 */
	protected abstract boolean viewDeskTop();

	/**
	 * Loads the page in the web view.
	 * 
	 * @param url
	 *            the page to show.
	 */
	protected void loadUrl(final String url) {
		webView.loadUrl(url);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.details);

		webView = (MarktplaatsWebView) findViewById(R.id.webView);
		final WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		if (viewDeskTop()) {
			webSettings.setUseWideViewPort(true);
			webSettings.setLoadWithOverviewMode(true);
		}
		// Links followed on the page stay in this view instead of opening a browser.
		webView.setWebViewClient(new WebViewClient());

		handleIntent();
	}
}
