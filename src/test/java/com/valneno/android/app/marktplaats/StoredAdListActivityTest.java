/*
 * Robolectric tests that put ads straight into the database through db(), open
 * FavoritesAdListActivity or TrackingAdListActivity with the intent action naming its list, and
 * wait until its ListView has an adapter before reading it. The checks cover which stored ads each
 * list takes, their date order, the count in the activity title, re-sorting through menu item 7
 * and the per-ad menu reached through menu(). Each test fills the database itself.
 */
package com.valneno.android.app.marktplaats;

import static com.valneno.android.app.marktplaats.MarktplaatsCheckerActivityTest.db;
import static com.valneno.android.app.marktplaats.SearchCriteriaListActivityTest.menu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.valneno.android.app.marktplaats.domain.Ad;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The favourites and tracking lists (J8, J9) and the ad menu on them (J6). */
@RunWith(RobolectricTestRunner.class)
public class StoredAdListActivityTest {

	@After
	public void closeDb() {
		db().closeAdDbAdapter();
	}

	/**
	 * Inserts an ad titled "ad <id>" so that titles() shows the list order, e.g. "ad 1;ad 3;ad
	 * 2;". The two flags decide which list takes the ad, and since is the date the lists are
	 * expected to sort by.
	 */
	private static void store(final int id, final String since, final boolean favorite, final boolean tracking) {
		Ad ad = new Ad();
		ad.setId(id);
		ad.setTitle("ad " + id);
		ad.setSince(since);
		ad.setPrice("10");
		ad.setIsFavorite(favorite);
		ad.setIsTracking(tracking);
		db().insertAd(ad);
	}

	/**
	 * setup() takes the activity through create, start and resume, but the adapter can arrive
	 * later from the app's own threads. So waitFor idles and polls until it is set, and the last
	 * idle runs any main-thread work posted meanwhile.
	 */
	private static ListView start(final Class<? extends Activity> type, final String action) throws Exception {
		Intent intent = new Intent(action, null, RuntimeEnvironment.getApplication(), type);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.list);
		TestStubs.waitFor(() -> list.getAdapter() != null);
		ShadowLooper.idleMainLooper();
		return list;
	}

	/**
	 * An empty list gives an empty string, and every title is followed by ';'.
	 */
	private static String titles(final ListView list) {
		StringBuilder titles = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			titles.append(((Ad) list.getAdapter().getItem(i)).getTitle()).append(';');
		}
		return titles.toString();
	}

	/**
	 * Idles first so that a menu action's update reaches the row. A set background on the icon
	 * view is taken to mean the flag is on. A first row must exist.
	 */
	private static boolean shows(final ListView list, final int icon) {
		ShadowLooper.idleMainLooper();
		return list.getChildAt(0).findViewById(icon).getBackground() != null;
	}

	@Test
	public void favoritesListShowsStoredFavoritesByDate() throws Exception {
		// Ad 4 is tracked only and stays out. The favourites span two years, so oldest first is 10
		// Jan '12, 05 Jan '13, 20 Jan '13.
		store(1, "10 Jan '12", true, false);
		store(2, "20 Jan '13", true, false);
		store(3, "05 Jan '13", true, false);
		store(4, "25 Jan '13", false, true);
		ListView list = start(FavoritesAdListActivity.class, "com.valneno.android.app.marktplaats.ACTION_FAVORITES");
		assertEquals("ad 1;ad 3;ad 2;", titles(list));
		assertEquals("3 advertenties", ((Activity) list.getContext()).getTitle().toString());
		// sort by date again flips the order to newest first
		shadowOf((Activity) list.getContext()).clickMenuItem(7);
		assertEquals("ad 2;ad 3;ad 1;", titles(list));
		// and a third time back to oldest first
		shadowOf((Activity) list.getContext()).clickMenuItem(7);
		assertEquals("ad 1;ad 3;ad 2;", titles(list));
	}

	@Test
	public void trackingListShowsStoredTrackedAdsByDate() throws Exception {
		// Ad 3 is a favourite only and stays out, which leaves ad 2 of '12 before ad 1 of '13.
		store(1, "20 Jan '13", false, true);
		store(2, "10 Jan '12", false, true);
		store(3, "05 Jan '13", true, false);
		ListView list = start(TrackingAdListActivity.class, "com.valneno.android.app.marktplaats.ACTION_TRACKING");
		assertEquals("ad 2;ad 1;", titles(list));
		assertEquals("2 advertenties", ((Activity) list.getContext()).getTitle().toString());
	}

	@Test
	public void newIntentLoadsTheListItAsksFor() throws Exception {
		store(1, "20 Jan '13", false, true);
		// The activity starts with no action in its intent, so the one tracked ad can only come
		// from the action handed to onNewIntent.
		TrackingAdListActivity activity = Robolectric.buildActivity(TrackingAdListActivity.class).setup().get();
		activity.onNewIntent(new Intent("com.valneno.android.app.marktplaats.ACTION_TRACKING"));
		ListView list = (ListView) activity.findViewById(R.id.list);
		TestStubs.waitFor(() -> list.getAdapter() != null);
		assertEquals("ad 1;", titles(list));
	}

	@Test
	public void adMenuSetsAndClearsFavoriteAndTracking() throws Exception {
		store(1, "10 Jan '13", true, false);
		ListView list = start(FavoritesAdListActivity.class, "com.valneno.android.app.marktplaats.ACTION_FAVORITES");
		Activity activity = (Activity) list.getContext();
		// The menu entries are picked by their text at positions 0, 1, 2, 3 and 5 of this array,
		// so the array's order matters to the test.
		String[] items = activity.getResources().getStringArray(R.array.adMenuItems);
		assertTrue(shows(list, R.id.favorite));
		assertFalse(shows(list, R.id.tracking));

		// Entry 2 sets tracking: the database, the row icon and a start of AdNotificationService
		// must all follow.
		menu(list, 0, items[2]);
		assertTrue(db().getAd(1).isTracking());
		assertTrue(shows(list, R.id.tracking));
		assertEquals(AdNotificationService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
		// Entry 3 clears tracking and must stop a service.
		menu(list, 0, items[3]);
		assertFalse(db().getAd(1).isTracking());
		assertFalse(shows(list, R.id.tracking));
		assertNotNull(shadowOf(activity).getNextStoppedService());

		// neither favourite nor tracked: the stored ad goes
		menu(list, 0, items[1]);
		assertNull(db().getAd(1));
		assertFalse(shows(list, R.id.favorite));
		// Entry 0 makes the ad a favourite again, which has to store it anew, since getAd(1) gave
		// null.
		menu(list, 0, items[0]);
		assertTrue(db().getAd(1).isFavorite());
		assertTrue(shows(list, R.id.favorite));

		// Entry 5 answers with a dialog showing the optionProVersion text.
		menu(list, 0, items[5]);
		assertEquals(activity.getString(R.string.optionProVersion), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}
}
