package com.valneno.android.app.marktplaats;

import android.preference.PreferenceActivity;

// SKELETON: to be completed (issue 7)
public class MarktplaatsPreferencesActivity extends PreferenceActivity {
}
