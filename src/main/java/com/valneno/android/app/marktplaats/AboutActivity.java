package com.valneno.android.app.marktplaats;

/**
 * An activity to show some info about the developer of this application.
 * 
 */
public class AboutActivity extends AbstractInfoBarActivity {

	@Override
	protected int getContentViewId() {		
		// Supplies the about layout that the base class inflates during onCreate.
		return R.layout.about;
	}
}
