/*
 * Base for simple info screens: a subclass supplies the layout id, and onCreate sets it as the
 * content view and connects four image buttons. Each button opens a fixed web address through an
 * ACTION_VIEW intent.
 */
package com.valneno.android.app.marktplaats;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public abstract class AbstractInfoBarActivity extends Activity {

	private ImageButton homeImageButton = null;

	private ImageButton gplusImageButton = null;

	private ImageButton marketImageButton = null;

	private ImageButton twitterImageButton = null;

	/**
	 * The layout returned here must contain the homeButton, gplusButton, marketButton and
	 * twitterButton ids, because onCreate looks each one up and sets a listener on it right away.
	 */
	protected abstract int getContentViewId();

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The content view has to be set before findViewById can find any of the buttons below.
		setContentView(getContentViewId());

		this.homeImageButton = (ImageButton) findViewById(R.id.homeButton);

		this.homeImageButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View v) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.exampledeveloper.example")));
			}
		});

		this.gplusImageButton = (ImageButton) findViewById(R.id.gplusButton);

		this.gplusImageButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View v) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://plus.google.com/EXAMPLE_PROFILE_ID/posts")));
			}
		});

		this.marketImageButton = (ImageButton) findViewById(R.id.marketButton);

		this.marketImageButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View v) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=exampledeveloper")));
			}
		});

		this.twitterImageButton = (ImageButton) findViewById(R.id.twitterButton);

		this.twitterImageButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View v) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.twitter.com/ExampleDeveloper")));
			}
		});
	}
}
