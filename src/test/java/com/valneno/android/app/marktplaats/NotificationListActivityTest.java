/*
 * Exercises the notification overview screen against a real database reached through the
 * AdDbAdapter singleton, which the static searchCriteria and ad builders fill before each activity
 * starts. The setup resets the singleton so that each test gets a fresh database. The row helper
 * inflates adapter rows on demand, so a row's text can be read without any layout pass. The first
 * test follows a search row and a flagged-ad row through to the screens they open. The second
 * holds the database busy so that a configuration change lands during the background load, then
 * checks that the list view and its adapter still agree on the row count.
 */
package com.valneno.android.app.marktplaats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valneno.android.app.marktplaats.db.AdDbAdapter;

import java.lang.reflect.Field;
import com.valneno.android.app.marktplaats.domain.Ad;
import com.valneno.android.app.marktplaats.domain.SearchCriteria;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationListActivityTest {

	private Context context;
	private AdDbAdapter db;

	@Before
	public void openDatabase() {
		context = RuntimeEnvironment.getApplication();
		// The adapter is a singleton; drop the one of an earlier test, whose database is gone.
		AdDbAdapter.getInstance(context).closeAdDbAdapter();
		db = AdDbAdapter.getInstance(context);
	}

	/**
	 * Builds criteria whose name doubles as the search text, with zero distance and a price range
	 * of 0 to 99999999 so price never excludes an ad; only the notification flag differs between
	 * callers.
	 */
	static SearchCriteria searchCriteria(final String name, final boolean notification) {
		SearchCriteria searchCriteria = new SearchCriteria();
		searchCriteria.setName(name);
		searchCriteria.setContains(name);
		searchCriteria.setDistance(0);
		searchCriteria.setMinPrice(0);
		searchCriteria.setMaxPrice(99999999);
		searchCriteria.setHasSearchOnTitleAndDescription(false);
		searchCriteria.setHasNotification(notification);
		return searchCriteria;
	}

	/**
	 * Builds an ad with fixed date and price text; a null searchCriteriaId gives an ad tied to no
	 * search, as the flagged and quiet ads of the first test are.
	 */
	static Ad ad(final int id, final Integer searchCriteriaId, final String title) {
		Ad ad = new Ad();
		ad.setId(id);
		ad.setSearchCriteriaId(searchCriteriaId);
		ad.setTitle(title);
		ad.setSince("05 jan. '13");
		ad.setPrice("€ 10,00");
		return ad;
	}

	/**
	 * Passing a null convertView makes the adapter build a new row each time, so a row read after
	 * a click shows the adapter's current state.
	 */
	private View row(final ListView listView, final int position) {
		return listView.getAdapter().getView(position, null, listView);
	}

	@Test
	public void listsFlaggedAdsAndSearchesWithUnreadAdsAndOpensThem() throws Exception {
		// The id of "fiets" is kept so its unread state can be checked at the end; "tafel" gets no
		// ads and so must not be listed.
		int searchId = db.insertSearchCriteria(searchCriteria("fiets", true));
		db.insertSearchCriteria(searchCriteria("tafel", true));
		db.insertAd(ad(1, searchId, "Gazelle"));
		db.insertAd(ad(2, searchId, "Batavus"));
		// Both ads are tracked, but only this one carries the notification flag, so only it may
		// appear in the list.
		Ad flagged = ad(10, null, "Stoel");
		flagged.setIsTracking(true);
		flagged.setHasNotification(true);
		db.insertAd(flagged);
		Ad quiet = ad(11, null, "Kast");
		quiet.setIsTracking(true);
		db.insertAd(quiet);

		NotificationListActivity activity = Robolectric.buildActivity(NotificationListActivity.class,
				new Intent(context, NotificationListActivity.class)).setup().get();
		ListView listView = (ListView) activity.findViewById(R.id.list);
		TestStubs.waitFor(() -> listView.getAdapter() != null);
		// Two rows are expected: "fiets" with its two unread ads and the flagged "Stoel"; "tafel"
		// has no ads and "Kast" has no notification.
		assertEquals(2, listView.getAdapter().getCount());
		assertEquals("2 notificaties", activity.getTitle().toString());
		View searchRow = row(listView, 0);
		assertEquals("fiets", ((TextView) searchRow.findViewById(R.id.name)).getText().toString());
		assertEquals("2 nieuwe advertenties", ((TextView) searchRow.findViewById(R.id.info)).getText().toString());
		assertEquals("Stoel", ((TextView) row(listView, 1).findViewById(R.id.title)).getText().toString());

		// Opening the flagged ad sends its id as "notificationId" with the action
		// "hasNotification", and the title count drops from 2 to 1, so the click clears that
		// notification.
		row(listView, 1).findViewById(R.id.listItemLayout).performClick();
		Intent details = shadowOf(activity).getNextStartedActivity();
		assertEquals(AdDetailsActivity.class.getName(), details.getComponent().getClassName());
		assertEquals("hasNotification", details.getAction());
		assertEquals(10, details.getSerializableExtra("notificationId"));
		assertEquals("1 notificaties", activity.getTitle().toString());

		// The search row opens the list of its ads; starting that list marks both ads read, which
		// hasUnreadAds then confirms by returning false.
		row(listView, 0).findViewById(R.id.contentLayout).performClick();
		Intent unread = shadowOf(activity).getNextStartedActivity();
		assertEquals(NotificationAdListActivity.class.getName(), unread.getComponent().getClassName());
		NotificationAdListActivity adList = Robolectric.buildActivity(NotificationAdListActivity.class, unread).setup().get();
		ListView ads = (ListView) adList.findViewById(R.id.list);
		TestStubs.waitFor(() -> ads.getAdapter() != null);
		ListAdapter adapter = ads.getAdapter();
		assertEquals(2, adapter.getCount());
		assertFalse(db.hasUnreadAds(searchId));
	}

	@Test
	public void rotationWhileLoadingKeepsTheRowsInStepWithTheListView() throws Exception {
		db.insertAd(ad(1, db.insertSearchCriteria(searchCriteria("fiets", true)), "Gazelle"));
		// The test thread holds the database's connection, so the load waits until after the rotation.
		Field field = AdDbAdapter.class.getDeclaredField("database");
		field.setAccessible(true);
		SQLiteDatabase database = (SQLiteDatabase) field.get(db);
		database.beginTransaction();
		NotificationListActivity activity = Robolectric.buildActivity(NotificationListActivity.class,
				new Intent(context, NotificationListActivity.class)).setup().get();
		// A simulated rotation arrives while the load is still blocked on the database.
		activity.onConfigurationChanged(activity.getResources().getConfiguration());
		// Pending main-thread work from setup and from the rotation runs now, before the load can
		// post anything.
		shadowOf(Looper.getMainLooper()).idle();
		ListView listView = (ListView) activity.findViewById(R.id.list);
		// Ending the transaction frees the connection and lets the blocked load go on.
		database.endTransaction();
		// The load is done once its message waits on the main looper.
		for (int i = 0; i < 400 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
			Thread.sleep(25);
		}
		// This is checked before the row is waited for, because a list view whose count differs
		// from its adapter's count is the state under test.
		assertEquals(listView.getCount(), listView.getAdapter().getCount());
		TestStubs.waitFor(() -> listView.getCount() == 1);
	}
}
