package com.valneno.android.app.marktplaats;

// SKELETON: to be completed (issue 6)
public abstract class AbstractDetailsActivity extends AbstractSherlockActivity {
	protected abstract void handleIntent();
	protected abstract boolean viewDeskTop();
	protected void loadUrl(final String url) { }
}
