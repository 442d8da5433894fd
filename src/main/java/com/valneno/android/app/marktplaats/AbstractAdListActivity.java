/*
 * Base screen for a list of ads that can be shown either as a list or as a grid, re-sorted by date
 * or price, and acted on through a per-ad context menu. Subclasses fill the shared list field and
 * call setViewMode, which binds a new adapter over that list to whichever view the current mode
 * created. Context-menu choices change an ad's favorite or tracking flags, write the change to the
 * database through handleAdUpdate, and then refresh the adapter and the title. Option-menu choices
 * switch the layout or the sorting, and each ends by rebuilding the action bar menu.
 */
package com.valneno.android.app.marktplaats;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.SubMenu;
import com.valneno.android.app.marktplaats.db.AdDbAdapter;
import com.valneno.android.app.marktplaats.domain.Ad;
import com.valneno.android.app.marktplaats.domain.AdByDateComparator;
import com.valneno.android.app.marktplaats.domain.AdByPriceComparator;
import com.valneno.android.app.marktplaats.domain.SearchCriteria;
import com.valneno.android.app.marktplaats.utils.ImageHelper;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class AbstractAdListActivity extends AbstractSherlockActivity implements AbstractAdArrayAdapter.AdArrayAdapterCallback {

	private enum Mode {
		GRID, LIST
	};

	private enum Sort {
		ASCENDING, DESCENDING
	};

	private enum SortBy {
		DATE, PRICE
	};

	/**
	 * Current layout; handleGridView and handleListView set it, and every later lookup (selected
	 * ad, adapter refresh, rebinding) uses it to pick the matching view.
	 */
	private Mode mode = Mode.LIST;

	private Sort sort = Sort.ASCENDING;

	private SortBy sortBy = SortBy.DATE;

	/**
	 * Shared with subclasses; every adapter is built directly on this list, so sorting it in place
	 * and then calling notifyDataSetChanged reorders what is shown.
	 */
	protected List<Ad> list = null;

	private SearchCriteria searchCriteria = null;

	private GridView adGridView = null;

	private ListView adListView = null;

	private ProgressDialog progressDialog = null;

	protected AdDbAdapter adDbAdapter = null;
	
	private ImageHelper imageHelper = null;

	/**
	 * Created when the activity is constructed on the UI thread, so handleMessage runs there. It
	 * receives the URL list from showImageGallery's worker thread, closes the progress dialog and
	 * then opens the gallery.
	 */
	private Handler imageUrlCallback = new Handler() {

		@Override
		public void handleMessage(final Message message) {
			progressDialog.dismiss();
			if (message != null) {
				@SuppressWarnings("unchecked")
				final List<String> urls = (List<String>) message.obj;
				final ImageGalleryHelper imageGalleryHelper = new ImageGalleryHelper(AbstractAdListActivity.this, urls);
				imageGalleryHelper.show();
			}
		}
	};

	/**
	 * Returns null only if a SortBy value is added without a case here.
	 */
	private Comparator<Ad> getComparator(final SortBy sortBy) {
		Comparator<Ad> comparator = null;
		switch (sortBy) {
		case DATE:
			comparator = new AdByDateComparator();
			break;
		case PRICE:
			comparator = new AdByPriceComparator();
			break;
		}
		return comparator;
	}

	/**
	 * Reads the ad from the adapter of whichever view matches the current mode, so the position
	 * must come from that same view.
	 */
	protected Ad getSelectedAd(final int position) {
		final Ad ad;
		if (this.mode.equals(Mode.GRID)) {
			ad = (Ad) adGridView.getAdapter().getItem(position);
		} else {
			ad = (Ad) adListView.getAdapter().getItem(position);
		}
		return ad;
	}

	protected void handleAdSelection(final int position) {
		final Ad ad = list.get(position);

		handleOnClick(ad);
	}

	/**
	 * Keeps the database in step with the ad's flags. A stored ad is updated if it is a favorite,
	 * is tracked or has no search criteria id; a stored ad with none of these is deleted. An ad
	 * that is not yet stored is always inserted, whatever its flags.
	 */
	private void handleAdUpdate(final Ad ad) {
		if (adDbAdapter.containsAd(ad)) {
			if (ad.isFavorite() || ad.isTracking() || ad.getSearchCriteriaId() == null) {
				adDbAdapter.updateAd(ad);
			} else {
				adDbAdapter.deleteAd(ad);
			}
		} else {
			adDbAdapter.insertAd(ad);
		}
		handleNotifyDataSetChanged();
		setActivityTitle(list.size());
	}

	private void handleDeleteFavorite(final Ad ad) {
		handleFavorite(false, ad);
	}

	private void handleDeleteTracking(final Ad ad) {
		handleTracking(false, ad);
	}

	private void handleFavorite(final Boolean isFavorite, final Ad ad) {
		ad.setIsFavorite(isFavorite);
		handleAdUpdate(ad);
	}

	/**
	 * Only an intent with a non-null action is passed on to the subclass.
	 */
	private void handleIntent() {
		final Intent intent = getIntent();
		if (intent != null && intent.getAction() != null) {
			handleIntent(intent);
		}
	}

	protected abstract void handleIntent(final Intent intent);

	/**
	 * Inflating a new layout replaces any previous view, so the grid view reference and its click
	 * listener are set up again each time.
	 */
	protected void handleGridView() {
		this.mode = Mode.GRID;
		setContentView(R.layout.adgrid);

		adGridView = (GridView) findViewById(R.id.grid);
		adGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
				handleAdSelection(position);
			}
		});
	}

	protected void handleListView() {
		this.mode = Mode.LIST;
		setContentView(R.layout.adlist);

		adListView = (ListView) findViewById(R.id.list);
		adListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
				handleAdSelection(position);
			}
		});
	}

	/**
	 * Tags the button with its ad so that onCreateContextMenu can read it back, then registers the
	 * button and opens the menu at once.
	 */
	@Override
	public void handleMoreOnClick(final View view, final Ad ad) {
		view.setTag(ad);
		registerForContextMenu(view);
		openContextMenu(view);
	}

	private void handleNotifyDataSetChanged() {
		if (mode.equals(Mode.GRID)) {
			((AdGridArrayAdapter) adGridView.getAdapter()).notifyDataSetChanged();
		} else {
			((AdListArrayAdapter) adListView.getAdapter()).notifyDataSetChanged();
		}
	}

	@Override
	public void handleOnClick(final Ad ad) {
		final Intent intent = new Intent(AbstractAdListActivity.this, AdDetailsActivity.class);
		intent.putExtra("ad", ad);
		intent.setAction(Intent.ACTION_VIEW);
		startActivity(intent);
	}

	private void handleSetFavorite(final Ad ad) {
		handleFavorite(true, ad);
	}

	private void handleSetTracking(final Ad ad) {
		handleTracking(true, ad);
	}

	/**
	 * The list is always sorted in the comparator's order first and reversed afterwards when the
	 * direction is descending. Picking the same key again flips the direction, while picking a new
	 * key keeps it. Example: starting from DATE and ASCENDING, choosing DATE sorts by date,
	 * switches to DESCENDING and reverses the list; choosing PRICE next sorts by price and, still
	 * being DESCENDING, reverses that result.
	 */
	protected void handleSorting(final SortBy newSortBy) {
		if (list != null) {
			Collections.sort(list, getComparator(newSortBy));
			if (sortBy.equals(newSortBy)) {
				if (sort.equals(Sort.ASCENDING)) {
					sort = Sort.DESCENDING;
				} else {
					sort = Sort.ASCENDING;
				}
			}
			if (sort.equals(Sort.DESCENDING)) {
				Collections.reverse(list);
			}
			sortBy = newSortBy;

			handleNotifyDataSetChanged();
		}
		// Runs even when the list is null, so the menu is rebuilt in either case.
		super.supportInvalidateOptionsMenu();
	}

	private void handleTracking(final Boolean isTracking, final Ad ad) {
		ad.setIsTracking(isTracking);
		handleAdUpdate(ad);
		notifyService();
	}

	/**
	 * Both branches use the same intent; the service is started while the database holds any
	 * notification and stopped once it holds none.
	 */
	private void notifyService() {
		final Intent intent = new Intent(AbstractAdListActivity.this, AdNotificationService.class);
		intent.setAction(AdNotificationService.ACTION_UPDATE);

		if (adDbAdapter.containsNotification()) {
			startService(intent);
		} else {
			stopService(intent);
		}
	}

	/**
	 * Setting the content view again for the current mode and then rebinding the adapter at
	 * position 0 means the view scrolls back to the top.
	 */
	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (mode.equals(Mode.GRID)) {
			handleGridView();
		} else {
			handleListView();
		}
		setViewMode();
	}

	@Override
	public boolean onContextItemSelected(final MenuItem item) {
		boolean returnValue = false;

		final AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		final Ad ad;
		// The menu info is null when the menu was opened from a row's more-options button rather
		// than from a long press on the list or grid, so the ad is taken from the extra that
		// onCreateContextMenu stored on the item.
		if (info != null) {
			ad = getSelectedAd(info.position);
		} else {
			ad = (Ad) item.getIntent().getSerializableExtra("ad");
		}

		// Item ids are the indexes into the adMenuItems array used in onCreateContextMenu: 0 and 1
		// set or clear the favorite flag, 2 and 3 set or clear tracking, 4 opens the image gallery
		// and 5 shows the buy dialog.
		switch (item.getItemId()) {
		case 0:
			handleSetFavorite(ad);
			returnValue = true;
			break;
		case 1:
			handleDeleteFavorite(ad);
			returnValue = true;
			break;
		case 2:
			handleSetTracking(ad);
			returnValue = true;
			break;
		case 3:
			handleDeleteTracking(ad);
			returnValue = true;
			break;
		case 4:
			showImageGallery(ad);
			returnValue = true;
			break;
		case 5:
			showAlertDialog();
			returnValue = true;
			break;
		}
		return returnValue;
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adDbAdapter = AdDbAdapter.getInstance(this);
		imageHelper = new ImageHelper();
		
		handleListView();

		// A saved list takes priority over the intent, so a restored activity does not reload its
		// ads.
		if (savedInstanceState != null && savedInstanceState.containsKey("adList")) {
			final Serializable serializable = savedInstanceState.getSerializable("adList");
			if (serializable != null && serializable instanceof Ad[]) {
				// Arrays.asList gives a fixed-size list backed by the array; sorting and reversing
				// still work because they only replace elements.
				list = Arrays.asList((Ad[]) serializable);
				Collections.sort(list, new AdByDateComparator());
				setViewMode();
				setActivityTitle(list.size());
			}
			// Clearing the bundle means the saved ad array is not offered again later in this
			// restore.
			savedInstanceState.clear();
		} else {
			handleIntent();
		}
	}

	@Override
	public void onCreateContextMenu(final ContextMenu menu, final View v, final ContextMenu.ContextMenuInfo menuInfo) {
		final Ad ad;
		// A long press on the grid or list gives the position through the menu info; the
		// more-options button has the ad set as its tag by handleMoreOnClick.
		if (v.getId() == R.id.grid || v.getId() == R.id.list) {
			final AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
			ad = getSelectedAd(info.position);
		} else if (v.getId() == R.id.moreOptions) {
			ad = (Ad) v.getTag();
		} else {
			ad = null;
		}

		menu.clear();
		menu.setHeaderTitle(ad.getTitle());

		final String[] menuItems = getResources().getStringArray(R.array.adMenuItems);
		// Each array index becomes both the item id and the order. Indexes 0 and 1 are mutually
		// exclusive depending on the favorite flag, as are 2 and 3 for tracking; 4 and 5 are
		// always added; and any further entries are skipped.
		for (int i = 0; i < menuItems.length; i++) {
			final Intent intent = new Intent();
			intent.putExtra("ad", ad);
			if (i == 0 && !ad.isFavorite()) {
				final MenuItem menuItem = menu.add(Menu.NONE, i, i, menuItems[i]);
				menuItem.setIntent(intent);
			}
			if (i == 1 && ad.isFavorite()) {
				final MenuItem menuItem = menu.add(Menu.NONE, i, i, menuItems[i]);
				menuItem.setIntent(intent);
			}
			if (i == 2 && !ad.isTracking()) {
				final MenuItem menuItem = menu.add(Menu.NONE, i, i, menuItems[i]);
				menuItem.setIntent(intent);
			}
			if (i == 3 && ad.isTracking()) {
				final MenuItem menuItem = menu.add(Menu.NONE, i, i, menuItems[i]);
				menuItem.setIntent(intent);
			}
			if (i == 4 || i == 5) {
				final MenuItem menuItem = menu.add(Menu.NONE, i, i, menuItems[i]);
				menuItem.setIntent(intent);
			}
		}
	}

	@Override
	protected void onNewIntent(final Intent intent) {
		setIntent(intent);
		handleIntent();
	}

	@Override
	public boolean onOptionsItemSelected(final com.actionbarsherlock.view.MenuItem item) {

		switch (item.getItemId()) {
		case 3:
			handleGridView();
			setViewMode();
			break;
		case 4:
			handleListView();
			setViewMode();
			break;
		case 7:
			handleSorting(SortBy.DATE);
			break;
		case 9:
			handleSorting(SortBy.PRICE);
			break;
		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(final Menu menu) {
		menu.clear();

		prepareOptionsMenu(menu);

		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		// An empty or null list saves nothing, so on restore the intent is handled again.
		if (list != null && list.size() > 0) {
			Ad[] adArray = new Ad[list.size()];
			list.toArray(adArray);
			outState.putSerializable("adList", adArray);
		}
	}

	protected void prepareOptionsMenu(final Menu menu) {
		com.actionbarsherlock.view.MenuItem menuItem;
		// Offers only the mode that is not current; ids 4 and 3 are the ones onOptionsItemSelected
		// uses to switch to list or grid.
		if (mode.equals(Mode.GRID)) {
			menuItem = menu.add(Menu.NONE, 4, Menu.NONE, getText(R.string.listTitle));
			menuItem.setIcon(R.drawable.ic_menu_list);
			menuItem.setShowAsActionFlags(com.actionbarsherlock.view.MenuItem.SHOW_AS_ACTION_IF_ROOM | com.actionbarsherlock.view.MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		} else {
			menuItem = menu.add(Menu.NONE, 3, Menu.NONE, getText(R.string.gridTitle));
			menuItem.setIcon(R.drawable.ic_menu_grid);
			menuItem.setShowAsActionFlags(com.actionbarsherlock.view.MenuItem.SHOW_AS_ACTION_IF_ROOM | com.actionbarsherlock.view.MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		}

		final SubMenu sortBySubMenu = menu.addSubMenu(getText(R.string.sortByTitle));
		// Ids 7 and 9 go to handleSorting with DATE and PRICE in onOptionsItemSelected.
		sortBySubMenu.addSubMenu(Menu.NONE, 7, Menu.NONE, getText(R.string.sortByDate));
		sortBySubMenu.addSubMenu(Menu.NONE, 9, Menu.NONE, getText(R.string.sortByPrice));

		// The submenu's icon reflects the current direction, which is why sorting ends by
		// invalidating the menu.
		menuItem = sortBySubMenu.getItem();
		if (sort.equals(Sort.ASCENDING)) {
			menuItem.setIcon(R.drawable.ic_menu_ascending);
		} else {
			menuItem.setIcon(R.drawable.ic_menu_descending);
		}
		menuItem.setShowAsAction(com.actionbarsherlock.view.MenuItem.SHOW_AS_ACTION_ALWAYS | com.actionbarsherlock.view.MenuItem.SHOW_AS_ACTION_WITH_TEXT);
	}

	protected void retrieveSearchCriteriaFromIntent(final Intent intent) {
		searchCriteria = new SearchCriteria();
		searchCriteria.setCategoryId(intent.getStringExtra("categoryId"));
		searchCriteria.setContains(intent.getStringExtra("contains"));
		searchCriteria.setDistance(intent.getIntExtra("distance", 0));
		searchCriteria.setMaxPrice(Integer.parseInt(intent.getStringExtra("maxPrice")));
		searchCriteria.setZipCode(intent.getStringExtra("zipCode"));
	}

	protected void setActivityTitle(final int numberOfAds) {
		final String adsTitle = getString(R.string.adsTitle);
		setTitle(MessageFormat.format(adsTitle, numberOfAds));
	}

	protected void setViewMode() {
		setViewMode(0);
	}

	/**
	 * Every call builds a new adapter over the shared list and scrolls to the given position;
	 * nothing is bound while the list is null.
	 */
	protected void setViewMode(final int position) {
		if (list != null) {
			if (mode.equals(Mode.GRID)) {
				adGridView.setAdapter(new AdGridArrayAdapter(this, R.layout.adgriditem, list, this));
				adGridView.setSelection(position);
			} else {
				adListView.setAdapter(new AdListArrayAdapter(this, R.layout.adlistitem, list, this));
				adListView.setSelection(position);
			}
		}
		super.supportInvalidateOptionsMenu();
	}

	private void showAlertDialog() {
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(getString(R.string.optionProVersion)).setCancelable(false).setPositiveButton(R.string.buyNow, new DialogInterface.OnClickListener() {

			public void onClick(final DialogInterface dialog, final int id) {
				dialog.dismiss();
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.appUrl))));
			}
		}).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
			public void onClick(final DialogInterface dialog, final int id) {
				dialog.cancel();
			}
		});
		final AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Image URLs are fetched off the UI thread and handed back through imageUrlCallback. On an
	 * exception it is logged, the dialog is dismissed and no gallery opens.
	 */
	private void showImageGallery(final Ad ad) {
		progressDialog = ProgressDialog.show(this, getText(R.string.retrieveImages), getText(R.string.pleaseWait), true, true);

		final Thread thread = new Thread() {

			@Override
			public void run() {
				try {
					final List<String> imageUrlList = imageHelper.extractImageUrls(ad);

					// Message code 1 carries the URL list as its object to the UI-thread handler.
					final Message message = imageUrlCallback.obtainMessage(1, imageUrlList);
					imageUrlCallback.sendMessage(message);
				} catch (Exception e) {
					Log.e("AbstractAdListActivity", "Retrieving the image URLs failed", e);
					progressDialog.dismiss();
				}
			}
		};
		thread.start();
	}
}
