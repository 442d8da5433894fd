/*
 * Tests the saved-search list screen using the database, criteria builder and text helper of
 * MarktplaatsCheckerActivityTest, and closes the shared database adapter after each test so the
 * next one opens a fresh one. menu opens a row's options dialog and taps an entry by its title,
 * idling the main looper around each step so the dialog and its effects are in place. The first
 * test follows a saved search from the main screen's menu back into the main screen's fields. The
 * second turns notifications on and off per row and deletes searches, checking the database, the
 * limit of three notifications and the service starts and stops.
 */
package com.valneno.android.app.marktplaats;

import static com.valneno.android.app.marktplaats.MarktplaatsCheckerActivityTest.criteria;
import static com.valneno.android.app.marktplaats.MarktplaatsCheckerActivityTest.db;
import static com.valneno.android.app.marktplaats.MarktplaatsCheckerActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.valneno.android.app.marktplaats.domain.Ad;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SearchCriteriaListActivityTest {

	@After
	public void closeDb() {
		db().closeAdDbAdapter();
	}

	/** Opens a shown row's menu through its more-options button and taps the entry with the given title. */
	static void menu(final ListView list, final int row, final String title) {
		// Pending main-thread work runs first, so the row's views exist before getChildAt is asked
		// for them.
		ShadowLooper.idleMainLooper();
		list.getChildAt(row).findViewById(R.id.moreOptions).performClick();
		ShadowLooper.idleMainLooper();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		ListView items = dialog.getListView();
		for (int i = 0; i < items.getAdapter().getCount(); i++) {
			if (String.valueOf(items.getAdapter().getItem(i)).equals(title)) {
				shadowOf(items).performItemClick(i);
				ShadowLooper.idleMainLooper();
				return;
			}
		}
		// No entry matched, so the test fails with the title it looked for.
		throw new AssertionError(title);
	}

	@Test
	public void tapLoadsTheSearchIntoTheMainScreen() throws Exception {
		db().insertSearchCriteria(criteria("fiets", "505", false));
		MarktplaatsCheckerActivity main = MarktplaatsCheckerActivityTest.startMain();
		shadowOf(main).clickMenuItem(R.id.menuOptionSearchCriteria);
		ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
		// Request code 3 is the code the main screen uses to start this list.
		assertEquals(3, request.requestCode);

		SearchCriteriaListActivity activity = Robolectric.buildActivity(SearchCriteriaListActivity.class, request.intent).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.list);
		shadowOf(list).performItemClick(0);
		assertTrue(activity.isFinishing());
		// The list's result goes back to the main screen the way Android would deliver it, and the
		// main screen fills its fields from the chosen search.
		shadowOf(main).receiveResult(request.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
		assertEquals("Racefietsen", text(main, R.id.category));
		assertEquals("< 10 km", text(main, R.id.distance));
		assertEquals("fiets", ((EditText) main.findViewById(R.id.contains)).getText().toString());
	}

	@Test
	public void notificationsAreLimitedToThreeAndDeleteRemovesTheAds() throws Exception {
		for (int i = 1; i <= 4; i++) {
			db().insertSearchCriteria(criteria("s" + i, "202", false));
		}
		Ad ad = new Ad();
		ad.setId(77);
		// Ad 77 belongs to search id 4, the fourth inserted (s4) in a fresh database, so deleting
		// s4 must remove this ad as well.
		ad.setSearchCriteriaId(4);
		ad.setTitle("ad");
		db().insertAd(ad);
		SearchCriteriaListActivity activity = Robolectric.buildActivity(SearchCriteriaListActivity.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.list);
		String[] items = activity.getResources().getStringArray(R.array.searchCriteriaMenuItems);
		assertEquals("4 zoekopdrachten", activity.getTitle().toString());

		// the list is newest first: rows 0..2 are s4, s3, s2
		for (int row = 0; row < 3; row++) {
			menu(list, row, items[0]);
			// Row r holds search 4 - r, so rows 0 to 2 are ids 4, 3 and 2; each one turned on
			// starts the notification service.
			assertTrue(db().getSearchCriteria(4 - row).hasNotification());
			Intent service = shadowOf(activity).getNextStartedService();
			assertEquals(AdNotificationService.class.getName(), service.getComponent().getClassName());
		}
		// Row 3 is s1: a fourth notification is refused with a dialog, s1 stays off and no service
		// is started.
		menu(list, 3, items[0]);
		assertEquals(activity.getString(R.string.tooManySearchCriteria), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertFalse(db().getSearchCriteria(1).hasNotification());
		assertNull(shadowOf(activity).getNextStartedService());

		// Row 1 is s3, and the second entry turns its notification off again.
		menu(list, 1, items[1]);
		assertFalse(db().getSearchCriteria(3).hasNotification());

		// The third entry on row 0 deletes s4 together with its ad 77, then refreshes both the
		// list and the count in the title.
		menu(list, 0, items[2]);
		assertNull(db().getSearchCriteria(4));
		assertNull(db().getAd(77));
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("3 zoekopdrachten", activity.getTitle().toString());

		// deleting s2, the last search with a notification, stops the service
		menu(list, 1, items[2]);
		assertNull(db().getSearchCriteria(2));
		assertNotNull(shadowOf(activity).getNextStoppedService());
	}
}
