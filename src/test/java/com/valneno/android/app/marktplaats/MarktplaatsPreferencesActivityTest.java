/*
 * Checks the preferences screen opened from the main menu. Turning on showPaidAds while a results
 * screen is paused makes the pages fetched afterwards include paid ads, and the about entry opens
 * AboutActivity, whose four buttons each start a view intent for their page. click scans the
 * adapter of the preference list for the row with the given key and taps it; shownAds collects the
 * Ad items of the pull-up list and skips any other rows.
 */
package com.valneno.android.app.marktplaats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.Preference;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valneno.android.app.marktplaats.domain.Ad;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MarktplaatsPreferencesActivityTest {

	/** Opens the preferences screen from the main menu. */
	static MarktplaatsPreferencesActivity openPreferences(final MarktplaatsCheckerActivity main) {
		// Robolectric only records the started intent, so the screen is built from it here.
		shadowOf(main).clickMenuItem(R.id.menuOptionPreferences);
		Intent intent = shadowOf(main).getNextStartedActivity();
		return Robolectric.buildActivity(MarktplaatsPreferencesActivity.class, intent).setup().get();
	}

	/** Taps the row of the preference with the given key. */
	static void click(final MarktplaatsPreferencesActivity activity, final String key) {
		// Idling first lets the preference list fill its adapter before it is scanned.
		ShadowLooper.idleMainLooper();
		ListView listView = activity.getListView();
		ListAdapter adapter = listView.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			Object item = adapter.getItem(i);
			if (item instanceof Preference && key.equals(((Preference) item).getKey())) {
				// Tapping through the ListView lets the preference handle it as a tap; when no row
				// has the key the test fails.
				listView.performItemClick(null, i, i);
				return;
			}
		}
		fail("no preference " + key);
	}

	/** The ids of the ads on the results screen. */
	private static List<Integer> shownAds(final PullUpAdListActivity results) {
		ListView listView = ((PullToRefreshListView) results.findViewById(R.id.pull_refresh_list)).getRefreshableView();
		List<Integer> ids = new ArrayList<Integer>();
		// The adapter can still be missing, so the loop checks it on each step and returns an
		// empty list then.
		for (int i = 0; listView.getAdapter() != null && i < listView.getAdapter().getCount(); i++) {
			Object item = listView.getAdapter().getItem(i);
			if (item instanceof Ad) {
				ids.add(((Ad) item).getId());
			}
		}
		return ids;
	}

	@SuppressWarnings("unchecked")
	@Test
	public void changedShowPaidAdsReachesTheResultsScreen() throws Exception {
		TestStubs.start();
		MarktplaatsCheckerActivity main = Robolectric.buildActivity(MarktplaatsCheckerActivity.class).setup().get();
		TestStubs.waitFor(() -> main.findViewById(R.id.category) != null);
		shadowOf(main).clickMenuItem(R.id.menuOptionSearch);
		ActivityController<PullUpAdListActivity> results = Robolectric.buildActivity(PullUpAdListActivity.class,
				shadowOf(main).getNextStartedActivity()).setup();
		// All ads: page 1 holds 10, 1004 and 1009 of them paid and hidden by default.
		TestStubs.waitFor(() -> shownAds(results.get()).size() == 8);

		// Pausing and resuming around the change mimics leaving the results screen for the
		// preferences and coming back.
		results.pause();
		MarktplaatsPreferencesActivity preferences = openPreferences(main);
		// Tapping the row flips showPaidAds from its default false to true.
		click(preferences, "showPaidAds");
		results.resume();

		// Pulling up fetches page 2, whose paid ad 1015 now shows.
		PullToRefreshListView pullToRefresh = (PullToRefreshListView) results.get().findViewById(R.id.pull_refresh_list);
		// The listener field is private in the library, so reflection fetches it and onRefresh is
		// called directly to load the next page.
		Field listener = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener");
		listener.setAccessible(true);
		((PullToRefreshBase.OnRefreshListener<ListView>) listener.get(pullToRefresh)).onRefresh(pullToRefresh);
		// 18 is the 8 shown from page 1 plus all 10 of page 2 with its paid ad; 1004 stays hidden
		// because page 1 was read before the change.
		TestStubs.waitFor(() -> shownAds(results.get()).size() == 18);
		assertTrue(shownAds(results.get()).contains(1015));
		assertFalse(shownAds(results.get()).contains(1004));
	}

	@Test
	public void aboutEntryOpensAboutWhoseButtonsOpenTheirPages() {
		MarktplaatsPreferencesActivity preferences = openPreferences(
				Robolectric.buildActivity(MarktplaatsCheckerActivity.class).setup().get());
		click(preferences, "about");
		Intent intent = shadowOf(preferences).getNextStartedActivity();
		assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());

		AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
		// Buttons and expected pages are paired by index.
		int[] buttons = { R.id.homeButton, R.id.gplusButton, R.id.marketButton, R.id.twitterButton };
		String[] pages = { "http://www.exampledeveloper.example", "https://plus.google.com/EXAMPLE_PROFILE_ID/posts",
				"https://play.google.com/store/search?q=exampledeveloper", "http://www.twitter.com/ExampleDeveloper" };
		for (int i = 0; i < buttons.length; i++) {
			about.findViewById(buttons[i]).performClick();
			Intent view = shadowOf(about).getNextStartedActivity();
			// Each button starts an ACTION_VIEW intent with its page as data.
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(pages[i], view.getDataString());
		}
	}
}
