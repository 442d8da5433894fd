/*
 * Drives the main search screen MarktplaatsCheckerActivity through Robolectric: loading a saved
 * search, picking a category through MainCategoryListActivity, setting distance and prices from
 * dialogs, saving to AdDbAdapter and starting a search. The static helpers db, startMain, text and
 * criteria are package-visible, and closeDb closes the singleton adapter after each test. Dialog
 * choices are made by list position, so the expected button texts rest on the order of the entries
 * in those dialogs.
 */
package com.valneno.android.app.marktplaats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;


import com.valneno.android.app.marktplaats.db.AdDbAdapter;
import com.valneno.android.app.marktplaats.domain.Category;
import com.valneno.android.app.marktplaats.domain.SearchCriteria;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MarktplaatsCheckerActivityTest {

	/**
	 * Runs after each test even when one has failed.
	 */
	@After
	public void closeDb() {
		db().closeAdDbAdapter();
	}

	static AdDbAdapter db() {
		return AdDbAdapter.getInstance(RuntimeEnvironment.getApplication());
	}

	static MarktplaatsCheckerActivity startMain() throws Exception {
		MarktplaatsCheckerActivity activity = Robolectric.buildActivity(MarktplaatsCheckerActivity.class).setup().get();
		// The screen sets up its controls after the categories load, so the test waits for
		// R.id.category before it goes on.
		TestStubs.waitFor(() -> activity.findViewById(R.id.category) != null);
		return activity;
	}

	static String text(final Activity activity, final int id) {
		// The category, distance and price controls are Buttons whose text shows the current
		// choice.
		return ((Button) activity.findViewById(id)).getText().toString();
	}

	/**
	 * A full search whose name is also its search text, with distance 10, prices 25 to 500 and
	 * title and description on.
	 */
	static SearchCriteria criteria(final String name, final String categoryId, final boolean notification) {
		SearchCriteria sc = new SearchCriteria();
		sc.setName(name);
		sc.setCategoryId(categoryId);
		sc.setContains(name);
		sc.setDistance(10);
		sc.setMinPrice(25);
		sc.setMaxPrice(500);
		sc.setHasSearchOnTitleAndDescription(true);
		sc.setHasNotification(notification);
		return sc;
	}

	/**
	 * Matches a row by String.valueOf of its item, so it relies on the item's toString giving the
	 * shown name; throws AssertionError with the name when no row matches.
	 */
	private static int position(final ListView list, final String name) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (String.valueOf(list.getAdapter().getItem(i)).equals(name)) {
				return i;
			}
		}
		throw new AssertionError(name);
	}

	/** Opens the picker the main screen starts, taps a main category and then the row of the given position. */
	private static Intent pick(final Intent pickerIntent, final String main, final int row) {
		// The picker is built from the intent the main screen started; the first tap swaps in the
		// sub list of the main category and the second picks a row of that list.
		MainCategoryListActivity picker = Robolectric.buildActivity(MainCategoryListActivity.class, pickerIntent).setup().get();
		ListView list = (ListView) picker.findViewById(R.id.list);
		shadowOf(list).performItemClick(position(list, main));
		shadowOf(list).performItemClick(row);
		// A pick finishes the picker with RESULT_OK and the chosen category in its result intent.
		assertTrue(picker.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		return shadowOf(picker).getResultIntent();
	}

	private static void save(final MarktplaatsCheckerActivity activity, final String name) {
		shadowOf(activity).clickMenuItem(R.id.menuOptionSave);
		// The save dialog's view is a single EditText for the name.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		EditText nameText = (EditText) shadowOf(dialog).getView();
		nameText.setText(name);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idles so the work the positive button posted has run before the test checks.
		ShadowLooper.idleMainLooper();
	}

	private static void choose(final Activity activity, final int button, final int item) {
		activity.findViewById(button).performClick();
		// Clicks the item at the given position in the dialog the button opened.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
	}

	@Test
	public void mainScreenComesUpAfterCategoriesLoad() throws Exception {
		SearchCriteria sc = criteria("fiets", "505", true);
		// Storing the search and keeping its id under searchCriteriaId makes the screen load it on
		// start.
		int id = db().insertSearchCriteria(sc);
		RuntimeEnvironment.getApplication().getSharedPreferences("com.valneno.android.app.marktplaats.settings", Context.MODE_PRIVATE)
				.edit().putInt("searchCriteriaId", id).commit();

		MarktplaatsCheckerActivity activity = startMain();
		// Category 505 is shown by its name, and distance and prices with their units.
		assertEquals("Racefietsen", text(activity, R.id.category));
		assertEquals("< 10 km", text(activity, R.id.distance));
		assertEquals("€ 25", text(activity, R.id.minPrice));
		assertEquals("€ 500", text(activity, R.id.maxPrice));
		assertEquals("fiets", ((EditText) activity.findViewById(R.id.contains)).getText().toString());
		// Starting the screen also starts AdNotificationService.
		Intent service = shadowOf(activity).getNextStartedService();
		assertEquals(AdNotificationService.class.getName(), service.getComponent().getClassName());
	}

	@Test
	public void categoryPickedIsShownSavedAndSent() throws Exception {
		MarktplaatsCheckerActivity activity = startMain();
		assertEquals(activity.getString(R.string.categoryText), text(activity, R.id.category));
		activity.findViewById(R.id.category).performClick();
		ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
		// Request code 1 is the category pick.
		assertEquals(1, request.requestCode);
		assertEquals(MainCategoryListActivity.class.getName(), request.intent.getComponent().getClassName());

		// the header row (id 0) returns the main category; Back from the sub list shows the main list again
		Intent result = pick(request.intent, "Boeken", 0);
		// Row 0 of Boeken gives the main category itself, id 201, typed categoryTypeCat.
		assertEquals("categoryTypeCat", result.getStringExtra("categoryType"));
		assertEquals(Integer.valueOf(201), ((Category) result.getSerializableExtra("category")).getId());
		MainCategoryListActivity picker = Robolectric.buildActivity(MainCategoryListActivity.class, request.intent).setup().get();
		ListView list = (ListView) picker.findViewById(R.id.list);
		int mains = list.getAdapter().getCount();
		shadowOf(list).performItemClick(position(list, "Boeken"));
		// Boeken's sub list holds three rows, the header row and two below it.
		assertEquals(3, list.getAdapter().getCount());
		picker.onBackPressed();
		// Back from the sub list returns to the main list instead of closing the picker.
		assertFalse(picker.isFinishing());
		assertEquals(mains, list.getAdapter().getCount());

		result = pick(request.intent, "Boeken", 2);
		assertEquals("categoryTypeSub", result.getStringExtra("categoryType"));
		// Handing the result back as the answer to the request updates the category button.
		shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
		assertEquals("Kookboeken", text(activity, R.id.category));

		activity.findViewById(R.id.category).performLongClick();
		// A long click toasts the full path, main name then sub name.
		assertEquals("Boeken | Kookboeken", ShadowToast.getTextOfLatestToast());

		save(activity, "boek");
		List<SearchCriteria> stored = db().getSearchCriteriaList();
		assertEquals(1, stored.size());
		// The search is saved under the sub category's id 203.
		assertEquals("203", stored.get(0).getCategoryId());

		shadowOf(activity).clickMenuItem(R.id.menuOptionSearch);
		Intent search = shadowOf(activity).getNextStartedActivity();
		assertEquals(PullUpAdListActivity.class.getName(), search.getComponent().getClassName());
		// The search screen gets the category id as an extra.
		assertEquals("203", search.getStringExtra("categoryId"));
	}

	@Test
	public void dialogsSetDistanceAndPricesAndNewResetsThem() throws Exception {
		MarktplaatsCheckerActivity activity = startMain();
		// By position: distance 3 gives < 10 km, min price 1 gives € 10 and max price 4 gives €
		// 100.
		choose(activity, R.id.distance, 3);
		choose(activity, R.id.minPrice, 1);
		choose(activity, R.id.maxPrice, 4);
		assertEquals("< 10 km", text(activity, R.id.distance));
		assertEquals("€ 10", text(activity, R.id.minPrice));
		assertEquals("€ 100", text(activity, R.id.maxPrice));
		((EditText) activity.findViewById(R.id.contains)).setText("lamp");
		((EditText) activity.findViewById(R.id.zipCode)).setText("1234");

		// New restores the default button texts and empties both fields.
		shadowOf(activity).clickMenuItem(R.id.menuOptionNew);
		assertEquals(activity.getString(R.string.distanceText), text(activity, R.id.distance));
		assertEquals(activity.getString(R.string.minPriceText), text(activity, R.id.minPrice));
		assertEquals(activity.getString(R.string.maxPriceText), text(activity, R.id.maxPrice));
		assertEquals("", ((EditText) activity.findViewById(R.id.contains)).getText().toString());
		assertEquals("", ((EditText) activity.findViewById(R.id.zipCode)).getText().toString());
	}

	@Test
	public void saveInsertsThenUpdatesAndRefusesBadInput() throws Exception {
		MarktplaatsCheckerActivity activity = startMain();
		// A blank name is refused with a toast and nothing is stored.
		save(activity, " ");
		assertEquals(activity.getString(R.string.saveSearchCriteriaMessage), ShadowToast.getTextOfLatestToast());
		// Min price item 4 with max price item 3 is a minimum above the maximum, which is refused
		// as well.
		choose(activity, R.id.minPrice, 4);
		choose(activity, R.id.maxPrice, 3);
		save(activity, "lamp");
		assertEquals(activity.getString(R.string.invalidPrice), ShadowToast.getTextOfLatestToast());
		assertTrue(db().getSearchCriteriaList().isEmpty());
		// A refused save starts no screen.
		assertNull(shadowOf(activity).getNextStartedActivity());

		// Max price item 5 is € 250, so this save goes through.
		choose(activity, R.id.maxPrice, 5);
		save(activity, "lamp");
		ShadowActivity.IntentForResult list = shadowOf(activity).getNextStartedActivityForResult();
		// After a save the list of saved searches opens with request code 3.
		assertEquals(3, list.requestCode);
		assertEquals(SearchCriteriaListActivity.class.getName(), list.intent.getComponent().getClassName());
		List<SearchCriteria> stored = db().getSearchCriteriaList();
		assertEquals(1, stored.size());
		int id = stored.get(0).getId();
		// The saved id is kept as the current search.
		assertEquals(id, activity.getSharedPreferences("com.valneno.android.app.marktplaats.settings", Context.MODE_PRIVATE)
				.getInt("searchCriteriaId", 0));
		assertEquals(Integer.valueOf(250), stored.get(0).getMaxPrice());

		// Saving again updates the same row, keeping its id and taking the new name.
		save(activity, "lamp 2");
		stored = db().getSearchCriteriaList();
		assertEquals(1, stored.size());
		assertEquals(id, stored.get(0).getId().intValue());
		assertEquals("lamp 2", stored.get(0).getName());
		assertNotNull(shadowOf(activity).getNextStartedActivityForResult());
	}
}
