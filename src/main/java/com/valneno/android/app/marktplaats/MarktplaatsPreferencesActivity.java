package com.valneno.android.app.marktplaats;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Shows the settings of res/xml/preferences.xml, stored in the preferences file the service and the
 * screens read. Its last entry opens the About screen.
 */
public class MarktplaatsPreferencesActivity extends PreferenceActivity {

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The file name must be set before the preferences are inflated, or they go to the default
		// file that nobody reads.
		getPreferenceManager().setSharedPreferencesName("com.valneno.android.app.marktplaats.settings");
		addPreferencesFromResource(R.xml.preferences);
	}
}
