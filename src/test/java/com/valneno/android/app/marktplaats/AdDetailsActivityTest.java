/*
 * Checks that an ad stored through AdDbAdapter ends up loaded in the web view of
 * AdDetailsActivity, once by tapping it in the favourites list and once by an intent of the kind a
 * notification carries. Each test writes its ad to the shared database before it starts any
 * screen, and closeDatabase closes the singleton adapter after every test.
 */
package com.valneno.android.app.marktplaats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.valneno.android.app.marktplaats.db.AdDbAdapter;
import com.valneno.android.app.marktplaats.domain.Ad;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J7: an ad opens its page in the details web view, from a list and from a notification.
 */
@RunWith(RobolectricTestRunner.class)
public class AdDetailsActivityTest {

	/**
	 * The same application context is passed to AdDbAdapter.getInstance here, so the ads the tests
	 * store are in the database the screens read.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	@After
	public void closeDatabase() {
		// Runs after each test even when an assertion has failed, so the adapter is closed either
		// way.
		AdDbAdapter.getInstance(context).closeAdDbAdapter();
	}

	/**
	 * Stores an ad whose title and address come from its id, e.g. 4711 gives "Racefiets 4711" and
	 * an address ending in a4711.html; the returned Ad is kept to compare against what the screen
	 * shows.
	 */
	private Ad storeAd(final int id, final boolean favorite, final boolean notification) {
		final Ad ad = new Ad();
		ad.setId(id);
		ad.setTitle("Racefiets " + id);
		ad.setAdUrl("http://127.0.0.1/a" + id + ".html");
		ad.setIsFavorite(favorite);
		ad.setHasNotification(notification);
		AdDbAdapter.getInstance(context).insertAd(ad);
		return ad;
	}

	/**
	 * Reads the address the web view was last asked to load from its Robolectric shadow.
	 */
	private static String loadedUrl(final AdDetailsActivity activity) {
		return shadowOf((MarktplaatsWebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
	}

	@Test
	public void favouriteAdOpensItsPage() throws Exception {
		final Ad ad = storeAd(4711, true, false);
		final FavoritesAdListActivity list = Robolectric.buildActivity(FavoritesAdListActivity.class,
				new Intent("com.valneno.android.app.marktplaats.ACTION_FAVORITES")).setup().get();
		final ListView listView = (ListView) list.findViewById(R.id.list);
		// The list fills in later, so the test waits until the adapter exists and holds exactly
		// the one stored favourite before it taps it.
		TestStubs.waitFor(() -> listView.getAdapter() != null && listView.getAdapter().getCount() == 1);

		// Tapping row 0 makes the list start the details screen; Robolectric only records that
		// intent, so the test builds AdDetailsActivity from it itself.
		listView.performItemClick(null, 0, 0);
		final Intent details = shadowOf(list).getNextStartedActivity();
		assertEquals(AdDetailsActivity.class.getName(), details.getComponent().getClassName());
		final AdDetailsActivity activity = Robolectric.buildActivity(AdDetailsActivity.class, details).setup().get();
		assertEquals(ad.getAdUrl(), loadedUrl(activity));
		// The screen's title is the ad's title.
		assertEquals(ad.getTitle(), activity.getTitle().toString());
	}

	@Test
	public void notificationLoadsStoredAdAndClearsItsFlag() {
		// The ad is stored with its notification flag set and not as a favourite, so only the
		// notification path leads to it.
		final Ad ad = storeAd(815, false, true);
		final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Posts notification 1 so the test can check afterwards that opening the ad leaves the
		// manager's shadow with no notifications.
		manager.notify(1, new Notification());

		// The action "hasNotification" with notificationId holding the ad id 815 is what the
		// screen uses to look the ad up in the database.
		final Intent intent = new Intent(context, AdDetailsActivity.class).setAction("hasNotification")
				.putExtra("notificationId", Integer.valueOf(815));
		final AdDetailsActivity activity = Robolectric.buildActivity(AdDetailsActivity.class, intent).setup().get();

		assertEquals(ad.getAdUrl(), loadedUrl(activity));
		// Opening the ad clears its stored notification flag.
		assertFalse(AdDbAdapter.getInstance(context).getAd(815).hasNotification());
		assertEquals(0, shadowOf(manager).size());
	}
}
