/*
 * Drives the search results screen through Robolectric, with TestStubs.start() bringing up the
 * server whose ads the searches return. search builds the intent the main screen sends, starts the
 * activity and, when hits are expected, waits until the adapter has rows. shownAds reads ad ids
 * from the ArrayAdapter wrapped inside the pull-to-refresh list's header adapter. pullUp fires the
 * list's refresh listener directly to load the next page. The tests check filtering, the hiding of
 * paid ads, paging, sort toggling through menu item 9, the absence of menu item 5, the
 * empty-result toast, the image gallery and row thumbnails.
 */
package com.valneno.android.app.marktplaats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ArrayAdapter;
import android.widget.Gallery;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valneno.android.app.marktplaats.domain.Ad;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J5 (search results) and the images of J6/J15, against the ads of stubs/site-ads.txt.
 */
@RunWith(RobolectricTestRunner.class)
public class PullUpAdListActivityTest {

	/**
	 * Holds the activity of the latest search; adapter, shownAds and pullUp all read it, so search
	 * must run before any of them.
	 */
	private PullUpAdListActivity activity;

	@Before
	public void setUp() throws Exception {
		// Runs before each test; the ad URL check calls it again to get the same base address.
		TestStubs.start();
	}

	/** Starts the results screen with the intent MarktplaatsCheckerActivity.showAds() builds. */
	private void search(final String categoryId, final String contains, final boolean titleAndDescription,
			final int distance, final String zipCode, final String minPrice, final String maxPrice, final boolean expectHits)
			throws Exception {
		activity = Robolectric.buildActivity(PullUpAdListActivity.class,
				intent(categoryId, contains, titleAndDescription, distance, zipCode, minPrice, maxPrice)).setup().get();
		// When no hits are expected there is nothing to wait for here, and the caller waits on the
		// toast instead.
		if (expectHits) {
			TestStubs.waitFor(() -> !shownAds().isEmpty());
		}
	}

	private static Intent intent(final String categoryId, final String contains, final boolean titleAndDescription,
			final int distance, final String zipCode, final String minPrice, final String maxPrice) {
		final Intent intent = new Intent(RuntimeEnvironment.getApplication(), PullUpAdListActivity.class);
		// A null argument leaves its extra out instead of putting a null; distance is boxed as an
		// Integer, and both prices are always put.
		intent.setAction("hasSearchCriteria");
		if (categoryId != null) {
			intent.putExtra("categoryId", categoryId);
		}
		if (contains != null) {
			intent.putExtra("contains", contains);
		}
		intent.putExtra("distance", Integer.valueOf(distance));
		intent.putExtra("searchOnTitleAndDescription", titleAndDescription);
		intent.putExtra("maxPrice", maxPrice);
		intent.putExtra("minPrice", minPrice);
		if (zipCode != null) {
			intent.putExtra("zipCode", zipCode);
		}
		return intent;
	}

	private PullToRefreshListView pullToRefresh() {
		return (PullToRefreshListView) activity.findViewById(R.id.pull_refresh_list);
	}

	@SuppressWarnings("unchecked")
	private ArrayAdapter<Ad> adapter() {
		// The ListView wraps the real adapter in a HeaderViewListAdapter; until loading finishes
		// there is no adapter and null is returned.
		final HeaderViewListAdapter adapter = (HeaderViewListAdapter) pullToRefresh().getRefreshableView().getAdapter();
		return adapter == null ? null : (ArrayAdapter<Ad>) adapter.getWrappedAdapter();
	}

	private List<Integer> shownAds() {
		final List<Integer> ids = new ArrayList<Integer>();
		// adapter() is read again and checked for null on each pass, so an unloaded list gives an
		// empty id list instead of an exception.
		for (int i = 0; adapter() != null && i < adapter().getCount(); i++) {
			ids.add(adapter().getItem(i).getId());
		}
		return ids;
	}

	/** Pulls the list up, as a user does for the next page. */
	private void pullUp() throws Exception {
		// Reads PullToRefreshBase's private listener field and calls the listener without any
		// touch handling; the activity must already have set it.
		final Field listener = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener");
		listener.setAccessible(true);
		@SuppressWarnings("unchecked")
		final PullToRefreshBase.OnRefreshListener<ListView> onRefresh = (PullToRefreshBase.OnRefreshListener<ListView>) listener.get(pullToRefresh());
		onRefresh.onRefresh(pullToRefresh());
	}

	@Test
	public void searchShowsMatchingAdsByDateWithoutPaidOnes() throws Exception {
		// Category 31 with its subs within 25 km of 3511 and 25..500 euro: 1002 is too far, 1004 is
		// paid, 1005 costs 15, 1006 costs 650; 1003 asks "Bieden" and passes.
		search("31", null, false, 25, "3511", "25", "500", true);
		assertEquals(Arrays.asList(1003, 1001), shownAds());
		final Ad canon = adapter().getItem(1);
		assertEquals("Canon EOS 550D camera", canon.getTitle());
		assertEquals("\u20ac 350,00", canon.getPrice());
		assertEquals("\u20ac 320,00", canon.getHighestBid());
		assertEquals("0 km", canon.getDistance());
		assertEquals("Utrecht", canon.getPlace());
		// The ad URL is the base address from TestStubs.start() followed by the ad path with its
		// id.
		assertEquals(TestStubs.start() + "/ad?id=1001", canon.getAdUrl());
		assertEquals("2 advertenties", activity.getTitle().toString());
	}

	@Test
	public void firstPageShowsPaidAdsWhenSet() throws Exception {
		// The activity reads this settings file and key; commit writes synchronously, so the value
		// is in place before the activity starts.
		RuntimeEnvironment.getApplication().getSharedPreferences("com.valneno.android.app.marktplaats.settings", 0).edit()
				.putBoolean("showPaidAds", true).commit();
		search("31", null, false, 25, "3511", "25", "500", true);
		// With paid ads shown, the paid 1004 joins the list and comes first.
		assertEquals(Arrays.asList(1004, 1003, 1001), shownAds());
	}

	@Test
	public void pullUpAppendsNextPageAndPriceSortFlips() throws Exception {
		// Page 1 holds the 10 newest ads, 2 of them paid; page 2 the next 10, 1 paid.
		search(null, null, false, 0, null, "0", "99999999", true);
		// Page 1 has 10 ads, and hiding its 2 paid ones leaves 8.
		assertEquals(8, shownAds().size());
		// Sorted by price before the pull: the next page keeps that order.
		shadowOf(activity).clickMenuItem(9);
		pullUp();
		// The 8 ads already shown plus page 2's 9 unpaid ads make 17.
		TestStubs.waitFor(() -> shownAds().size() == 17);
		assertEquals("17 advertenties", activity.getTitle().toString());

		final List<Integer> ascending = shownAds();
		// Dutch prices: "€ 2.250,00" (1016) is the highest shown, the words count as 0.
		assertEquals(Integer.valueOf(1016), ascending.get(16));
		// A second tap on the same item reverses the whole list.
		shadowOf(activity).clickMenuItem(9);
		Collections.reverse(ascending);
		assertEquals(ascending, shownAds());
		// A third tap flips back: the dearest is last again.
		shadowOf(activity).clickMenuItem(9);
		assertEquals(Integer.valueOf(1016), shownAds().get(16));
	}

	@Test
	public void newSearchReplacesTheShownAdsInTheChosenOrder() throws Exception {
		search("31", null, false, 25, "3511", "25", "500", true);
		// Two taps give descending price, so 1001 at 350 comes before 1003, whose "Bieden" counts
		// as 0.
		shadowOf(activity).clickMenuItem(9);
		shadowOf(activity).clickMenuItem(9);
		assertEquals(Arrays.asList(1001, 1003), shownAds());
		// Bikes: 1017 costs 300, 1018 120, 1019 is free; dearest first as chosen.
		activity.onNewIntent(intent("504", null, false, 0, null, "0", "99999999"));
		TestStubs.waitFor(() -> shownAds().contains(1017));
		assertEquals(Arrays.asList(1017, 1018, 1019), shownAds());
	}

	@Test
	public void menuOfAStartWithoutActionHasNoShopEntry() throws Exception {
		// Started with no action and no extras, so no search criteria are set.
		activity = Robolectric.buildActivity(PullUpAdListActivity.class).setup().get();
		final MenuBuilder menu = new MenuBuilder(activity);
		// onPrepareOptionsMenu fills an empty menu, and the check is that it leaves no item 5 in
		// it.
		activity.onPrepareOptionsMenu(menu);
		assertNull(menu.findItem(5));
	}

	@Test
	@Config(qualifiers = "nl-rNL")
	public void twoPagesComeInDateOrderOnDutchPhone() throws Exception {
		search(null, null, false, 0, null, "0", "99999999", true);
		pullUp();
		TestStubs.waitFor(() -> shownAds().size() == 17);
		// Oldest first; the paid 1004, 1009 and 1015 are hidden.
		assertEquals(Arrays.asList(1020, 1019, 1018, 1017, 1016, 1014, 1013, 1012, 1011, 1010, 1008, 1007, 1006, 1005, 1003,
				1002, 1001), shownAds());
	}

	@Test
	public void searchWithoutHitsShowsToast() throws Exception {
		// "spiegelreflex" is only in the description of 1001, which is not searched here.
		search("31", "spiegelreflex", false, 0, null, "0", "99999999", false);
		// The toast appears only after the search answer arrives off the main thread, so the test
		// polls for it.
		TestStubs.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals(activity.getString(R.string.noSearchResults), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void imagesEntryOpensGalleryWithTheAdsImages() throws Exception {
		search("31", null, false, 25, "3511", "25", "500", true);
		// The selected context item carries the ad under "ad" in its intent, which the activity
		// reads when item 4 is chosen.
		final Intent intent = new Intent();
		intent.putExtra("ad", adapter().getItem(1));
		final RoboMenuItem item = new RoboMenuItem(4);
		item.setIntent(intent);
		activity.onContextItemSelected(item);
		// The progress dialog is an AlertDialog too: wait for the one with the gallery.
		TestStubs.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.gallery) != null);
		final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		final Gallery gallery = (Gallery) dialog.findViewById(R.id.gallery);
		// Ad 1001 has two images, one per gallery entry.
		assertEquals(2, gallery.getAdapter().getCount());
	}

	@Test
	public void adRowGetsItsThumbnail() throws Exception {
		search("31", null, false, 25, "3511", "25", "500", true);
		// A null convertView makes a fresh row for ad 1001 and starts its thumbnail load; the
		// drawable becomes a BitmapDrawable only once the image arrives.
		final ImageView thumbnail = (ImageView) adapter().getView(1, null, pullToRefresh().getRefreshableView())
				.findViewById(R.id.thumbnail);
		TestStubs.waitFor(() -> thumbnail.getDrawable() instanceof BitmapDrawable);
		final Bitmap bitmap = ((BitmapDrawable) thumbnail.getDrawable()).getBitmap();
		assertEquals(64, bitmap.getWidth());
		assertEquals(48, bitmap.getHeight());
	}
}
