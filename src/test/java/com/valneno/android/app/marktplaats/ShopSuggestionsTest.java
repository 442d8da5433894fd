/*
 * Tests the shop product suggestions reached from the search results screen, with
 * TestStubs.start() serving the product data and images. results starts the results screen with
 * the main screen's intent, and offersSuggestions has it prepare an empty menu and checks for item
 * 5. titles reads product titles from the wrapped adapter, and pullUp scrolls to the end and sends
 * a drag to load the next page. The tests follow a suggestion into BolProductListActivity and
 * check 15 products per page, sorting through menu item 10, a new search replacing the products,
 * the details page reached through a parcelled intent, and empty or unreadable answers.
 */
package com.valneno.android.app.marktplaats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valneno.android.app.marktplaats.openapi_3_0.Product;
import com.valneno.android.app.marktplaats.utils.BolUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * J12: shop suggestions from the results screen, answered by the shop API's stand-in
 * (stubs/shop-products.txt: 17 "televisie" products in shop category 3136).
 */
@RunWith(RobolectricTestRunner.class)
public class ShopSuggestionsTest {

	@Before
	public void startStubs() throws Exception {
		TestStubs.start();
	}

	/** The results screen as MarktplaatsCheckerActivity.showAds() starts it. */
	private static PullUpAdListActivity results(final String categoryId, final String contains) {
		// Only the search text is optional; category, distance, search scope and both prices are
		// always put.
		final Intent intent = new Intent(RuntimeEnvironment.getApplication(), PullUpAdListActivity.class)
				.setAction("hasSearchCriteria").putExtra("categoryId", categoryId).putExtra("distance", 0)
				.putExtra("searchOnTitleAndDescription", false).putExtra("maxPrice", "99999999").putExtra("minPrice", "0");
		if (contains != null) {
			intent.putExtra("contains", contains);
		}
		return Robolectric.buildActivity(PullUpAdListActivity.class, intent).setup().get();
	}

	private static boolean offersSuggestions(final PullUpAdListActivity activity) {
		final MenuBuilder menu = new MenuBuilder(activity);
		activity.onPrepareOptionsMenu(menu);
		// The presence of item 5 after preparing the menu is what counts as offering suggestions.
		return menu.findItem(5) != null;
	}

	/** The product titles in the list, in the order shown. */
	private static List<String> titles(final ListView listView) {
		final List<String> titles = new ArrayList<String>();
		if (listView.getAdapter() != null) {
			// The list wraps its adapter in a HeaderViewListAdapter; with no adapter yet, an empty
			// list is returned.
			final ListAdapter adapter = ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter();
			for (int i = 0; i < adapter.getCount(); i++) {
				titles.add(((Product) adapter.getItem(i)).getTitle());
			}
		}
		return titles;
	}

	/** Scrolls to the end of the list and drags it up past the footer, as a finger would. */
	private static void pullUp(final PullToRefreshListView pull, final ListView listView) {
		// Scrolling 20 list heights brings the last row into view whatever the list's length, and
		// a pull from the end only starts from there.
		for (int i = 0; i < 20; i++) {
			listView.scrollListBy(listView.getHeight());
		}
		final long time = SystemClock.uptimeMillis();
		final int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
				MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
		// Y goes from 400 through 350 and 340 to -600, with events 10 ms apart, so the finger ends
		// about 1000 pixels above its start, far past the footer, and lifts there.
		final int[] ys = { 400, 350, 340, -600, -600 };
		for (int i = 0; i < actions.length; i++) {
			pull.dispatchTouchEvent(MotionEvent.obtain(time, time + 10 * i, actions[i], 100, ys[i], 0));
		}
	}

	@Test
	public void suggestionsListShopProductsAndOpenTheirPages() throws Exception {
		final PullUpAdListActivity results = results("31", "televisie");
		assertTrue(offersSuggestions(results));
		shadowOf(results).clickMenuItem(5);
		final Intent suggestion = shadowOf(results).getNextStartedActivity();
		assertEquals(BolProductListActivity.class.getName(), suggestion.getComponent().getClassName());
		// The search category "31" with the text "televisie" leads to shop category "3136".
		assertEquals("3136", suggestion.getStringExtra("categoryId"));

		final BolProductListActivity activity = Robolectric.buildActivity(BolProductListActivity.class, suggestion).setup().get();
		final PullToRefreshListView pull = (PullToRefreshListView) activity.findViewById(R.id.pull_refresh_list);
		final ListView listView = pull.getRefreshableView();
		// The first page holds 15 of the 17 products.
		TestStubs.waitFor(() -> titles(listView).size() == 15);
		// The first page (15 of 17), cheapest first; the highest offer counts.
		assertEquals("Toshiba 19 inch keuken televisie", titles(listView).get(0));
		assertEquals("Sharp Aquos 60 inch televisie", titles(listView).get(14));
		assertEquals("15 advertenties", activity.getTitle().toString());
		// J15: a product row gets the product's medium image from the stand-in.
		final ImageView image = (ImageView) ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter()
				.getView(0, null, listView).findViewById(R.id.tumbnail);
		TestStubs.waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
		assertEquals(80, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

		// Menu item 10 re-sorts the products already shown, without a new request.
		shadowOf(activity).clickMenuItem(10);
		// Lowest rating first.
		assertEquals("Grundig 24 inch televisie met dvd", titles(listView).get(0));
		// Each tap on the same key flips the direction.
		shadowOf(activity).clickMenuItem(10);
		assertEquals("Grundig 24 inch televisie met dvd", titles(listView).get(14));
		shadowOf(activity).clickMenuItem(10);
		assertEquals("Grundig 24 inch televisie met dvd", titles(listView).get(0));

		// The second page joins the first, and the whole list keeps the sort chosen before the
		// pull.
		pullUp(pull, listView);
		TestStubs.waitFor(() -> titles(listView).size() == 17);
		assertEquals("Salora 16 inch camping televisie", titles(listView).get(0));
		assertEquals("Loewe Connect 40 inch televisie", titles(listView).get(16));
		assertEquals("17 advertenties", activity.getTitle().toString());

		// Position 1 counts the pull header row, so this opens the first product, Salora, as the
		// title check confirms.
		listView.performItemClick(null, 1, 0);
		final Intent started = shadowOf(activity).getNextStartedActivity();
		// Through a Parcel as Android sends it: the product must be Serializable throughout.
		final Parcel parcel = Parcel.obtain();
		started.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		final Intent details = Intent.CREATOR.createFromParcel(parcel);
		final BolDetailsActivity page = Robolectric.buildActivity(BolDetailsActivity.class, details).setup().get();
		final String url = shadowOf((MarktplaatsWebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
		// The loaded URL embeds the product page address and repeats the product id as subid.
		assertTrue(url, url.contains("url=" + TestStubs.start() + "/shop/product/9200000010385177&"));
		assertTrue(url, url.contains("subid=9200000010385177&"));
		assertEquals("Salora 16 inch camping televisie", page.getTitle().toString());
	}

	@Test
	public void newSearchKeepsTheSortAndPagesToItsEnd() throws Exception {
		// Opens the product list directly with the action "hasSuggestion", without going through
		// the results screen.
		final Intent sony = new Intent(RuntimeEnvironment.getApplication(), BolProductListActivity.class)
				.setAction("hasSuggestion").putExtra("categoryId", "3136").putExtra("contains", "sony");
		final ActivityController<BolProductListActivity> controller = Robolectric.buildActivity(BolProductListActivity.class, sony).setup();
		final PullToRefreshListView pull = (PullToRefreshListView) controller.get().findViewById(R.id.pull_refresh_list);
		final ListView listView = pull.getRefreshableView();
		TestStubs.waitFor(() -> titles(listView).size() == 2);
		// Rating, then the same key again: highest rating first.
		shadowOf(controller.get()).clickMenuItem(10);
		shadowOf(controller.get()).clickMenuItem(10);

		// newIntent hands a second search to the same activity through onNewIntent.
		controller.newIntent(new Intent(sony).putExtra("contains", "televisie"));
		TestStubs.waitFor(() -> titles(listView).size() == 15);
		// The highest-rated product leads, so the rating order chosen for the earlier search
		// carries over.
		assertEquals("Sharp Aquos 60 inch televisie", titles(listView).get(0));
		// The 2 products shown before don't count against the new search's 17.
		pullUp(pull, listView);
		TestStubs.waitFor(() -> titles(listView).size() == 17);
		assertEquals("Loewe Connect 40 inch televisie", titles(listView).get(0));
		// All 17 are shown: a further pull fetches nothing and leaves the list as it is.
		final ListAdapter shown = listView.getAdapter();
		pullUp(pull, listView);
		// The pull still starts a refresh when nothing is left, and that refresh ends without
		// touching the adapter.
		assertTrue(pull.isRefreshing());
		TestStubs.waitFor(() -> !pull.isRefreshing());
		// assertSame checks that this is the same adapter object, so the list was not rebuilt.
		assertSame(shown, listView.getAdapter());
	}

	@Test
	public void suggestionsNeedMappedCategoryAndText() {
		assertFalse(offersSuggestions(results("31", null)));
		assertFalse(offersSuggestions(results("91", "televisie")));
	}

	@Test
	public void noMatchesOrUnreadableAnswerGiveNoResults() throws Exception {
		final Intent intent = new Intent(RuntimeEnvironment.getApplication(), BolProductListActivity.class)
				.setAction("hasSuggestion").putExtra("categoryId", "3136").putExtra("contains", "xyzzy");
		final BolProductListActivity activity = Robolectric.buildActivity(BolProductListActivity.class, intent).setup().get();
		TestStubs.waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals(activity.getString(R.string.noSearchResults), ShadowToast.getTextOfLatestToast());

		// parseSearchResult returns null both for a page that is not a search answer and for null
		// input.
		assertNull(BolUtils.parseSearchResult(activity, "<html><body>Onderhoud</body></html>"));
		assertNull(BolUtils.parseSearchResult(activity, null));
	}
}
