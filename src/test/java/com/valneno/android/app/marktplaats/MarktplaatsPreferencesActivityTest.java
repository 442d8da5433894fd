package com.valneno.android.app.marktplaats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.Preference;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MarktplaatsPreferencesActivityTest {

	/** Opens the preferences screen from the main menu. */
	static MarktplaatsPreferencesActivity openPreferences() {
		MarktplaatsCheckerActivity main = Robolectric.buildActivity(MarktplaatsCheckerActivity.class).setup().get();
		shadowOf(main).clickMenuItem(R.id.menuOptionPreferences);
		Intent intent = shadowOf(main).getNextStartedActivity();
		return Robolectric.buildActivity(MarktplaatsPreferencesActivity.class, intent).setup().get();
	}

	/** Taps the row of the preference with the given key. */
	static void click(final MarktplaatsPreferencesActivity activity, final String key) {
		ShadowLooper.idleMainLooper();
		ListView listView = activity.getListView();
		ListAdapter adapter = listView.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			Object item = adapter.getItem(i);
			if (item instanceof Preference && key.equals(((Preference) item).getKey())) {
				listView.performItemClick(null, i, i);
				return;
			}
		}
		fail("no preference " + key);
	}

	@Test
	public void aboutEntryOpensAboutWhoseButtonsOpenTheirPages() {
		MarktplaatsPreferencesActivity preferences = openPreferences();
		click(preferences, "about");
		Intent intent = shadowOf(preferences).getNextStartedActivity();
		assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());

		AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
		int[] buttons = { R.id.homeButton, R.id.gplusButton, R.id.marketButton, R.id.twitterButton };
		String[] pages = { "http://www.exampledeveloper.example", "https://plus.google.com/EXAMPLE_PROFILE_ID/posts",
				"https://play.google.com/store/search?q=exampledeveloper", "http://www.twitter.com/ExampleDeveloper" };
		for (int i = 0; i < buttons.length; i++) {
			about.findViewById(buttons[i]).performClick();
			Intent view = shadowOf(about).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(pages[i], view.getDataString());
		}
	}
}
