/*
 * Shows ad search results as a pull-to-refresh list or grid, loading pages of ads off the main
 * thread and merging them into one sorted list. An intent with action "hasSearchCriteria" supplies
 * the criteria, which build the first AdPage; retrieveAds fetches that page on a worker thread and
 * hands it to adPageCallback on the main thread. Pulling from the end runs GetDataTask, which
 * fetches the next page while the current adPage reports more. The shared list field backs
 * whichever adapter setViewMode installs, so sorting and favorite or tracking changes alter it in
 * place and then notify that adapter. Ads survive activity recreation through onSaveInstanceState
 * as an array.
 */
package com.valneno.android.app.marktplaats;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.SubMenu;
import com.valneno.android.app.marktplaats.db.AdDbAdapter;
import com.valneno.android.app.marktplaats.domain.Ad;
import com.valneno.android.app.marktplaats.domain.AdByDateComparator;
import com.valneno.android.app.marktplaats.domain.AdByPriceComparator;
import com.valneno.android.app.marktplaats.domain.AdPage;
import com.valneno.android.app.marktplaats.domain.BolFilter;
import com.valneno.android.app.marktplaats.domain.SearchCriteria;
import com.valneno.android.app.marktplaats.utils.CompareUtils;
import com.valneno.android.app.marktplaats.utils.ImageHelper;
import com.valneno.android.app.marktplaats.utils.MarktplaatsConstants;
import com.valneno.android.app.marktplaats.utils.WebPageHelper;
import com.valneno.android.app.marktplaats.utils.WebPageUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class PullUpAdListActivity extends AbstractSherlockActivity implements AbstractAdArrayAdapter.AdArrayAdapterCallback {

	/**
	 * Chooses which of adGridView and adListView is live; getSelectedAd,
	 * handleNotifyDataSetChanged and the refresh callbacks branch on it, so handleGridView and
	 * handleListView set it before anything reads the views.
	 */
	private Mode mode = Mode.LIST;
	/**
	 * Direction applied after the comparator sort; it is toggled only when the same key is chosen
	 * again.
	 */
	private Sort sort = Sort.ASCENDING;
	private SortBy sortBy = SortBy.DATE;
	/**
	 * Every ad fetched so far across pages, or null until a non-empty page arrives or a saved list
	 * is restored; adapters get this same instance, so changes here show after a notify.
	 */
	private List<Ad> list = null;
	/**
	 * Most recently fetched page; it also carries the URL and user agent that extractAdPage uses
	 * to fetch the following page.
	 */
	private AdPage adPage = null;
	private ImageHelper imageHelper = null;
	private WebPageHelper webPageHelper = null;
	/**
	 * Set from bolFilter.accept in onPrepareOptionsMenu; a positive value adds menu item 5 and the
	 * categoryId extra for the suggestions screen.
	 */
	private int bolId = 0;
	private BolFilter bolFilter = null;
	private SearchCriteria searchCriteria = null;
	/**
	 * Passed to every extractAdPage call; read in onCreate and again in onResume.
	 */
	private boolean showPaidAds = false;
	private GridView adGridView = null;
	private ListView adListView = null;
	private ProgressDialog progressDialog = null;
	private PullToRefreshListView pullRefreshAdListView = null;
	private PullToRefreshGridView pullRefreshAdGridView = null;
	private AdDbAdapter adDbAdapter = null;
	
	/**
	 * Created while the activity is constructed, so it handles messages on the main thread, where
	 * the list and views may be touched.
	 */
	private Handler adPageCallback = new Handler() {
		@Override
		public void handleMessage(Message message) {
			progressDialog.dismiss();
			if (message != null) {
				adPage = (AdPage) message.obj;
				if (adPage != null && adPage.getAdList() != null && !adPage.getAdList().isEmpty()) {
					if (list == null) {
						list = adPage.getAdList();
					} else {
						list.addAll(adPage.getAdList());
					}
					// Merged results are sorted by the current key and direction.
					sortList();
					// Scrolls to the index just before the count of new ads; with 20 ads already
					// shown and 10 arriving, list size is 30 and the selection is 30 - 10 - 1 =
					// 19.
					setViewMode(list.size() - adPage.getAdList().size() - 1);
					setActivityTitle(list.size());
				} else {
					Toast.makeText(PullUpAdListActivity.this, R.string.noSearchResults, Toast.LENGTH_LONG).show();
				}
			}
		}
	};
	
	/**
	 * Receives the image URL list from the showImageGallery thread and opens the gallery on the
	 * main thread.
	 */
	private Handler imageUrlCallback = new Handler() {

		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message message) {
			progressDialog.dismiss();
			if (message != null) {
				ImageGalleryHelper imageGalleryHelper = new ImageGalleryHelper(PullUpAdListActivity.this, (List<String>)message.obj);
				imageGalleryHelper.show();
			}
		}
	};
	
	/**
	 * Maps the sort key to a comparator that defines ascending order; descending order comes from
	 * reversing in sortList.
	 */
	private Comparator<Ad> getComparator(SortBy sortBy) {
		Comparator<Ad> comparator = null;
		switch (sortBy) {
		case DATE:
			comparator = new AdByDateComparator();
			break;
		case PRICE:
			comparator = new AdByPriceComparator();
			break;
		default:
			break;
		}
		return comparator;
	}
	
	/**
	 * Reads the ad from the live view's own adapter, so the position must come from that adapter,
	 * as context menu info does.
	 */
	private Ad getSelectedAd(int position) {
		Ad ad;
		if (mode.equals(Mode.GRID)) {
			ad = (Ad)adGridView.getAdapter().getItem(position);
		} else {
			ad = (Ad)adListView.getAdapter().getItem(position);
		}
		return ad;
	}
	
	/**
	 * Indexes list directly, so the position must already exclude any header row, as the list view
	 * click handler ensures.
	 */
	private void handleAdSelection(int position) {
		handleOnClick(list.get(position));
	}
	
	/**
	 * Persists the ad's flags: an existing ad that is neither favorite nor tracked and has a
	 * search criteria id is deleted, other existing ads are updated, and unknown ads are inserted;
	 * the view is then refreshed.
	 */
	private void handleAdUpdate(Ad ad) {
		// Check if ad exists
		if (adDbAdapter.containsAd(ad)) {
			// Ad exists, now update
			if (!ad.isFavorite() && !ad.isTracking() && ad.getSearchCriteriaId() != null) {
				adDbAdapter.deleteAd(ad);
			} else {
				adDbAdapter.updateAd(ad);
			}
		} else {
			// Ad does not exist, now insert
			adDbAdapter.insertAd(ad);
		}
		handleNotifyDataSetChanged();
		setActivityTitle(list.size());
	}
	
	private void handleDeleteFavorite(Ad ad) {
		handleFavorite(false, ad);
	}
	
	private void handleDeleteTracking(Ad ad) {
		handleTracking(false, ad);
	}

	/**
	 * Sets the flag on the ad object first so that handleAdUpdate stores the new state.
	 */
	private void handleFavorite(Boolean val, Ad ad) {
		ad.setIsFavorite(val);
		handleAdUpdate(ad);
	}
	
	/**
	 * Only the "hasSearchCriteria" action starts a search; any other intent leaves the current
	 * results untouched.
	 */
	private void handleIntent() {
		Intent intent = getIntent();
		if (intent != null) {
			if (intent.getAction() != null && intent.getAction().equals("hasSearchCriteria")) {
				retrieveSearchCriteriaFromIntent(intent);
				retrieveAds();
			}
		}
	}
	
	/**
	 * Replaces the content view, so callers must run setViewMode afterwards to attach an adapter;
	 * PULL_FROM_END makes pulling past the bottom load the next page.
	 */
	private void handleGridView() {
		mode = Mode.GRID;
		setContentView(R.layout.pullupgrid);
		pullRefreshAdGridView = (PullToRefreshGridView) findViewById(R.id.pull_refresh_grid);
		pullRefreshAdGridView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		pullRefreshAdGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<GridView>() {
			@Override
			public void onRefresh(PullToRefreshBase<GridView> refreshView) {
				new GetDataTask().execute();
			}
		});
		adGridView = pullRefreshAdGridView.getRefreshableView();
		adGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// The grid has no header row, so the click position maps straight to list.
				handleAdSelection(position);
			}
		});
	}

	/**
	 * Same setup as handleGridView for the list layout, with the one-row header offset handled in
	 * the click listener.
	 */
	private void handleListView() {
		mode = Mode.LIST;
		setContentView(R.layout.pulluplist);
		pullRefreshAdListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
		pullRefreshAdListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		pullRefreshAdListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				new GetDataTask().execute();
			}
		});
		adListView = pullRefreshAdListView.getRefreshableView();
		adListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// The list view has a header row, so positions are shifted by one
				handleAdSelection(position-1);
			}
		});
	}
	
	/**
	 * Adapter callback for an ad's more button; the tag carries the ad to onCreateContextMenu,
	 * which recognises the moreOptions view id.
	 */
	public void handleMoreOnClick(View view, Ad ad) {
		view.setTag(ad);
		registerForContextMenu(view);
		openContextMenu(view);
	}
	
	/**
	 * ListView wraps its adapter in a HeaderViewListAdapter because of the header row, so the real
	 * adapter is unwrapped before notifying.
	 */
	private void handleNotifyDataSetChanged() {
		if (mode.equals(Mode.GRID)) {
			((AdGridArrayAdapter) adGridView.getAdapter()).notifyDataSetChanged();
		} else {
			((AdListArrayAdapter) ((HeaderViewListAdapter) adListView.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
		}
	}
	
	/**
	 * Opens the details screen with the ad passed as the "ad" extra.
	 */
	public void handleOnClick(Ad ad) {
		Intent intent = new Intent(this, AdDetailsActivity.class);
		intent.putExtra("ad", ad);
		intent.setAction(Intent.ACTION_VIEW);
		startActivity(intent);
	}
	
	private void handleSetFavorite(Ad ad) {
		handleFavorite(true, ad);
	}
	
	private void handleSetTracking(Ad ad) {
		handleTracking(true, ad);
	}
	
	/**
	 * Choosing the active key flips the direction, while a new key keeps it: DATE ascending plus
	 * DATE gives DATE descending, then PRICE gives PRICE descending.
	 */
	private void handleSorting(SortBy newSortBy) {
		if (list != null) {
			if (sortBy.equals(newSortBy)) {
				if (sort.equals(Sort.ASCENDING)) {
					sort = Sort.DESCENDING;
				} else {
					sort = Sort.ASCENDING;
				}
			}
			sortBy = newSortBy;
			sortList();
			handleNotifyDataSetChanged();
		}
		// Runs even with no list so the sort icon always matches the direction.
		supportInvalidateOptionsMenu();
	}

	/**
	 * Sorts list by sortBy in comparator order and reverses it when sort is DESCENDING.
	 */
	private void sortList() {
		Collections.sort(list, getComparator(sortBy));
		if (sort.equals(Sort.DESCENDING)) {
			Collections.reverse(list);
		}
	}

	/**
	 * Unlike favorites, tracking changes also refresh the notification service, which depends on
	 * what is stored.
	 */
	private void handleTracking(Boolean val, Ad ad) {
		ad.setIsTracking(val);
		handleAdUpdate(ad);
		notifyService();
	}
	
	/**
	 * Keeps the service running with ACTION_UPDATE only while the database reports a notification,
	 * and stops it otherwise.
	 */
	private void notifyService() {
		Intent intent = new Intent(this, AdNotificationService.class);
		intent.setAction(AdNotificationService.ACTION_UPDATE);
		
		if (adDbAdapter.containsNotification()) {
			startService(intent);
		} else {
			stopService(intent);
		}
	}
	
	/**
	 * Rebuilds the layout for the current mode and reattaches the adapter, which resets the
	 * selection to position 0.
	 */
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (mode.equals(Mode.GRID)) {
			handleGridView();
		} else {
			handleListView();
		}
		setViewMode();
	}
	
	@Override
	public boolean onContextItemSelected(android.view.MenuItem item) {
		// Menu info exists only for long-presses on the grid or list; menus opened from the more
		// button instead read the ad from the intent each item carries.
		boolean returnValue = false;
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo)item.getMenuInfo();
		Ad ad;
		if (info != null) {
			ad = getSelectedAd(info.position);
		} else {
			ad = (Ad)item.getIntent().getSerializableExtra("ad"); 
		}
		// Item ids are the indexes into adMenuItems assigned in onCreateContextMenu.
		switch (item.getItemId()) {
			case 0: {
				// Favorite
				handleSetFavorite(ad);
				returnValue = true;
				break;
			}
			case 1: {
				// No favorite
				handleDeleteFavorite(ad);
				returnValue = true;
				break;
			}
			case 2: {
				// Tracking
				handleSetTracking(ad);
				returnValue = true;
				break;
			}
			case 3: {
				// No tracking
				handleDeleteTracking(ad);
				returnValue = true;
				break;
			}
			case 4: {
				// Image gallery
				showImageGallery(ad);
				returnValue = true;
				break;
			}
			case 5: {
				// Pro version only
				showAlertDialog();
				returnValue = true;
				break;
			}
		}
		return returnValue;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout starts in list mode; the mode is not saved, so a restored activity also comes
		// back as a list.
		super.onCreate(savedInstanceState);
		adDbAdapter = AdDbAdapter.getInstance(this);
		bolFilter = new BolFilter();
		imageHelper = new ImageHelper();
		webPageHelper = new WebPageHelper();
		// Read before the first page is fetched; onResume reads it again for later pages.
		showPaidAds = getSharedPreferences("com.valneno.android.app.marktplaats.settings", MODE_PRIVATE).getBoolean("showPaidAds", MarktplaatsConstants.SHOWPAIDADS_DEFAULT);
		handleListView();
		if (savedInstanceState != null && savedInstanceState.containsKey("adList")) {
			Serializable serializable = savedInstanceState.getSerializable("adList");
			if (serializable != null) {
				if (serializable instanceof Ad[]) {
					list = new ArrayList<Ad>(Arrays.asList((Ad[])serializable));
					// Sort fields are not saved and restart as DATE ascending, so a restored list
					// is sorted by date to match them.
					Collections.sort(list, new AdByDateComparator());
					setViewMode();
					setActivityTitle(list.size());
				}
			}
			// Clearing the bundle stops the saved array from being handed on through super.
			savedInstanceState.clear();
		} else {
			handleIntent();
		}
	}
	
	/**
	 * Shows only the items that change the ad's state: index 0 or 1 for favorite, 2 or 3 for
	 * tracking, and always 4 and 5; a favorite, untracked ad gets items 1, 2, 4 and 5.
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
		Ad ad;
		if (view.getId() == R.id.grid || view.getId() == R.id.list) {
			AdapterView.AdapterContextMenuInfo info  = (AdapterView.AdapterContextMenuInfo)menuInfo;
			ad = getSelectedAd(info.position);
		} else if (view.getId() == R.id.moreOptions) {
			ad = (Ad)view.getTag();
		} else {
			return;
		}
		menu.clear();
		menu.setHeaderTitle(ad.getTitle());
		String[] menuItems = getResources().getStringArray(R.array.adMenuItems);
		for (int i = 0; i < menuItems.length; i++) {
			// Each item holds the ad in its intent so onContextItemSelected can find it without a
			// position.
			Intent intent = new Intent();
			intent.putExtra("ad", ad);
			
			if (i == 0 && !ad.isFavorite()) {
				android.view.MenuItem item = menu.add(Menu.NONE, i, i, menuItems[i]);
				item.setIntent(intent);
			}
			if (i == 1 && ad.isFavorite()) {
				android.view.MenuItem item = menu.add(Menu.NONE, i, i, menuItems[i]);
				item.setIntent(intent);
			}
			if (i == 2 && !ad.isTracking()) {
				android.view.MenuItem item = menu.add(Menu.NONE, i, i, menuItems[i]);
				item.setIntent(intent);
			}
			if (i == 3 && ad.isTracking()) {
				android.view.MenuItem item = menu.add(Menu.NONE, i, i, menuItems[i]);
				item.setIntent(intent);
			}
			if (i == 4 || i == 5) {
				android.view.MenuItem item = menu.add(Menu.NONE, i, i, menuItems[i]);
				item.setIntent(intent);
			}
		}
	}

	
	/**
	 * Dismisses a progress dialog that may still be showing so it does not outlive the activity.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		// This is called when you enter new search criteria
		// when this activity is already launched
		setIntent(intent);
		// The new search's results replace the ads shown.
		if (list != null) {
			// Clears in place rather than dropping the list, so the attached adapter shows an
			// empty view until new results arrive.
			list.clear();
			handleNotifyDataSetChanged();
		}
		handleIntent();
	}
	
	@Override
	public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
		// Ids match those given in onPrepareOptionsMenu: 3 grid, 4 list, 5 suggestions, 7 sort by
		// date, 9 sort by price.
		switch (item.getItemId()) {
			case 3: {
				handleGridView();
				setViewMode();
				return true;
			}
			case 4: {
				handleListView();
				setViewMode();
				return true;
			}
			case 5: {
				retrieveBolSuggestions();
				return true;
			}
			case 7: {
				handleSorting(SortBy.DATE);
				return true;
			}
			case 9: {
				handleSorting(SortBy.PRICE);
				return true;
			}
		}
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Rebuilds the whole menu every time it is invalidated, so the mode toggle, suggestions item
	 * and sort icon track current state.
	 */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		menu.clear();
		if ("hasSearchCriteria".equals(getIntent().getAction())) {
			bolId = bolFilter.accept(searchCriteria); 
			if (bolId > 0) {
				com.actionbarsherlock.view.MenuItem bolItem = menu.add(Menu.NONE, 5, Menu.NONE, getText(R.string.bolTitle));
				bolItem.setIcon(R.drawable.ic_menu_bol);
				bolItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
			}
		}
		com.actionbarsherlock.view.MenuItem listItem;
		// The toggle offers the other layout: list mode shows the grid item with id 3, and grid
		// mode shows the list item with id 4.
		if (mode.equals(Mode.GRID)) {
			listItem = menu.add(Menu.NONE, 4, Menu.NONE, getText(R.string.listTitle));
			listItem.setIcon(R.drawable.ic_menu_list);
			listItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		} else {
			listItem = menu.add(Menu.NONE, 3, Menu.NONE, getText(R.string.gridTitle));
			listItem.setIcon(R.drawable.ic_menu_grid);
			listItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		}
		SubMenu sortBySubMenu = menu.addSubMenu(getText(R.string.sortByTitle));
		sortBySubMenu.addSubMenu(Menu.NONE, 7, Menu.NONE, getText(R.string.sortByDate));
		sortBySubMenu.addSubMenu(Menu.NONE, 9, Menu.NONE, getText(R.string.sortByPrice));
		com.actionbarsherlock.view.MenuItem item = sortBySubMenu.getItem();
		if (sort.equals(Sort.ASCENDING)) {
			item.setIcon(R.drawable.ic_menu_ascending);
		} else {
			item.setIcon(R.drawable.ic_menu_descending);
		}
		item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		
		return super.onPrepareOptionsMenu(menu);
	} 
	
	/**
	 * Re-reads the preference so a change made in settings applies to the next page fetch.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		SharedPreferences sharedPreferences = getSharedPreferences("com.valneno.android.app.marktplaats.settings", MODE_PRIVATE);
		showPaidAds = sharedPreferences.getBoolean("showPaidAds", MarktplaatsConstants.SHOWPAIDADS_DEFAULT);
	}
	
	/**
	 * Saves only a non-empty list; otherwise onCreate finds no "adList" and runs the search again
	 * from the intent.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (list != null && list.size() > 0) {
			Ad ads[] = new Ad[list.size()];
			list.toArray(ads);
			outState.putSerializable("adList", ads);
		}
	}
	
	/**
	 * Needs searchCriteria and adPage set by retrieveSearchCriteriaFromIntent; it shows an
	 * indeterminate, cancelable dialog, fetches and filters on a thread, and posts the page to
	 * adPageCallback.
	 */
	private void retrieveAds() {
		progressDialog = ProgressDialog.show(this,
				getText(R.string.retrieveAds),
				getText(R.string.pleaseWait),
				true,
				true);
		Thread thread = new Thread() {
			public void run() {
				try {
					adPage = webPageHelper.extractAdPage(adPage, showPaidAds);
					for (Iterator<Ad> iterator = adPage.getAdList().iterator(); iterator.hasNext();) {
						Ad ad = iterator.next();
						// Drops ads priced above the maximum or below the minimum, through the
						// iterator so the list can shrink while it is walked.
						if (CompareUtils.isPriceLargerMaxPrice(ad.getPrice(), searchCriteria.getMaxPrice().doubleValue())) {
							iterator.remove();
						} else if (CompareUtils.isPriceLowerMinPrice(ad.getPrice(), searchCriteria.getMinPrice().doubleValue())) {
							iterator.remove();
						}
					}
					Message message = adPageCallback.obtainMessage(1, adPage);
					adPageCallback.sendMessage(message);
				} catch (Exception e) {
					Log.e("PullUpAdListActivity", "Retrieving the ads failed", e);
					progressDialog.dismiss();
				}
			}
		};
		thread.start();
	}

	/**
	 * Opens product suggestions with action "hasSuggestion", adding the category and search text
	 * only when present.
	 */
	private void retrieveBolSuggestions() {
		Intent intent = new Intent(this, BolProductListActivity.class);
		intent.setAction("hasSuggestion");
		if (bolId > 0) {
			intent.putExtra("categoryId", String.valueOf(bolId));
		}
		if (!TextUtils.isEmpty(searchCriteria.getContains())) {
			intent.putExtra("contains", searchCriteria.getContains());
		}
		startActivity(intent);
	}

	/**
	 * Price extras arrive as strings and are parsed to ints; a fresh AdPage restarts paging at the
	 * URL built from the new criteria.
	 */
	private void retrieveSearchCriteriaFromIntent(Intent intent) {
		searchCriteria = new SearchCriteria();
		searchCriteria.setCategoryId(intent.getStringExtra("categoryId"));
		searchCriteria.setContains(intent.getStringExtra("contains"));
		searchCriteria.setDistance(intent.getIntExtra("distance", 0));
		searchCriteria.setHasSearchOnTitleAndDescription(intent.getBooleanExtra("searchOnTitleAndDescription", false));
		searchCriteria.setMaxPrice(Integer.parseInt(intent.getStringExtra("maxPrice")));
		searchCriteria.setMinPrice(Integer.parseInt(intent.getStringExtra("minPrice")));
		searchCriteria.setZipCode(intent.getStringExtra("zipCode"));
		adPage = new AdPage();
		adPage.setUrl(WebPageUtils.formatSearchUrl(searchCriteria));
		adPage.setUserAgent(webPageHelper.getUserAgent(this));
	}
	
	/**
	 * Passes the ad count as the argument of the adsTitle pattern.
	 */
	private void setActivityTitle(int size) {
		setTitle(MessageFormat.format(getString(R.string.adsTitle), size));
	}

	private void setViewMode() {
		setViewMode(0);
	}
	
	/**
	 * Installs a new adapter over the shared list on every call, then scrolls to the position and
	 * refreshes the menu for the current mode.
	 */
	private void setViewMode(int position) {
		if (list != null) {
			if (mode.equals(Mode.GRID)) {
				adGridView.setAdapter(new AdGridArrayAdapter(this, R.layout.adgriditem, list, this));
				adGridView.setSelection(position);
			} else {
				adListView.setAdapter(new AdListArrayAdapter(this, R.layout.adlistitem, list, this));
				adListView.setSelection(position);
			}
		}
		supportInvalidateOptionsMenu();
	}

	/**
	 * The dialog cannot be dismissed by back; the positive button opens the appUrl resource in a
	 * view intent.
	 */
	private void showAlertDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(getString(R.string.optionProVersion))
		       .setCancelable(false)
		       .setPositiveButton(R.string.buyNow, new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		        	   dialog.dismiss();
		        	   startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.appUrl))));
		           }
		       })
		       .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		                dialog.cancel();
		           }
		       });
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Same thread-and-handler pattern as retrieveAds, with imageUrlCallback opening the gallery
	 * once URLs are extracted.
	 */
	private void showImageGallery(Ad ad) {
		progressDialog = ProgressDialog.show(this,
				getText(R.string.retrieveImages),
				getText(R.string.pleaseWait),
				true,
				true);
		Thread thread = new Thread() {
			public void run() {
				try {
					List<String> imageUrlList = imageHelper.extractImageUrls(ad);
					Message message = imageUrlCallback.obtainMessage(1, imageUrlList);
					imageUrlCallback.sendMessage(message);
				} catch (Exception e) {
					Log.e("PullUpAdListActivity", "Retrieving the image URLs failed", e);
					progressDialog.dismiss();
				}
			}
		};
		thread.start();
	}

	/**
	 * Loads the next page when the user pulls from the end; with no further pages it returns null
	 * and only stops the refresh indicator.
	 */
	private class GetDataTask extends AsyncTask<Void, Void, AdPage> {

        @Override
        protected AdPage doInBackground(Void... params) {
        	AdPage nextPage = null;
        	if (adPage != null && adPage.hasMore()) {
				nextPage = webPageHelper.extractAdPage(adPage, showPaidAds);
				for (Iterator<Ad> iterator = nextPage.getAdList().iterator(); iterator.hasNext();) {
					Ad ad = iterator.next();
					if (CompareUtils.isPriceLargerMaxPrice(ad.getPrice(), searchCriteria.getMaxPrice().doubleValue())) {
						iterator.remove();
					} else if (CompareUtils.isPriceLowerMinPrice(ad.getPrice(), searchCriteria.getMinPrice().doubleValue())) {
						iterator.remove();
					}
				}
        	}
            return nextPage;
        }

        @Override
        protected void onPostExecute(AdPage result) {
        	// Runs on the main thread; adPage is replaced by the result afterwards so the next
        	// pull continues from the page just loaded.
        	if (result != null && adPage != null && adPage.hasMore()) {
				if (list == null) {
					list = result.getAdList();
				} else {
					list.addAll(result.getAdList());
				}
				sortList();
				setViewMode(list.size() - result.getAdList().size() - 1);
				setActivityTitle(list.size());
				adPage = result;
        	}
        	// The refresh indicator is completed in every case, including when no page was
        	// fetched.
        	if (mode.equals(Mode.GRID)) {
        		pullRefreshAdGridView.onRefreshComplete();
        	} else {
        		pullRefreshAdListView.onRefreshComplete();
        	}
            super.onPostExecute(result);
        }
    }
	
	/**
	 * Which layout is shown; the value picks the view, adapter type and menu toggle.
	 */
	private enum Mode {
		GRID, LIST
	}
	
	/**
	 * Applied after sorting by reversing the comparator order.
	 */
	private enum Sort {
		ASCENDING, DESCENDING
	}
	
	/**
	 * Sort key mapped to a comparator by getComparator.
	 */
	private enum SortBy {
		DATE, PRICE
	}
}
