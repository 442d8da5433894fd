package com.valneno.android.app.marktplaats;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.SubMenu;
import com.valneno.android.app.marktplaats.domain.ProductByPriceComparator;
import com.valneno.android.app.marktplaats.domain.ProductByRatingComparator;
import com.valneno.android.app.marktplaats.domain.SearchCriteria;
import com.valneno.android.app.marktplaats.openapi_3_0.Product;
import com.valneno.android.app.marktplaats.openapi_3_0.SearchResultsResponse;
import com.valneno.android.app.marktplaats.utils.BolUtils;
import com.valneno.android.app.marktplaats.utils.HttpUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * This class represents a list view which shows bol.com products. The user can choose
 * between a grid and list view. Products can be selected for further details.
 * </p>
 * The user can sort the products by price and rating, and switch between ascending and 
 * descending order by selecting the currently active sorting mode.
 */
public class BolProductListActivity extends AbstractSherlockActivity {
	/**
	 * The application is running in list or grid mode. 
	 * 
	 * @see #LIST 
	 * @see #GRID 
	 */
	private enum Mode {
		GRID, LIST
	}

	/**
	 * The products are sorted by ascending or descending order.
	 */
	private enum Sort {
		ASCENDING, DESCENDING
	}

	/**
	 * The products are sorted by price or rating.
	 */
	private enum SortBy {
		PRICE, RATING;
	}

	// Menu item ids.
	private static final int GRID_ID = 3;
	private static final int LIST_ID = 4;
	private static final int PRICE_ID = 9;
	private static final int RATING_ID = 10;

	private Mode mode = Mode.LIST;
	private Sort sort = Sort.ASCENDING;
	private SortBy sortBy = SortBy.PRICE;
	private boolean hasMoreProducts = false;
	private int productOffset = 0;
	private List<Product> list = null;
	private SearchCriteria searchCriteria = null;
	private GridView productGridView = null;
	private ListView productListView = null;
	private ProgressDialog progressDialog = null;
	private PullToRefreshListView pullRefreshProductListView = null;
	private PullToRefreshGridView pullRefreshProductGridView = null;

	/**
	 * Retrieve a comparator for sorting purposes. 
	 *  
	 * @param sortBy the sorting method.
	 * @return the comparator.
	 */
	private Comparator<Product> getComparator(SortBy sortBy) {
		Comparator<Product> comparator = null;
		switch (sortBy) {
		case PRICE:
			comparator = new ProductByPriceComparator();
			break;
		case RATING:
			comparator = new ProductByRatingComparator();
			break;
		}
		return comparator;
	}
	
	/**
	 * Handle the selected product which resides at the specified index within
	 * the internal list.
	 * 
	 * @param index
	 *            the index of the selected product in the list.
	 */
	private void handleProductSelection(int index) {
		// The index must fall within the list. The list is non-null whenever items are shown.
		Product product = list.get(index);
		Intent intent = new Intent(BolProductListActivity.this,
				BolDetailsActivity.class);
		intent.putExtra("product", product);
		intent.setAction(Intent.ACTION_VIEW);
		this.startActivity(intent);
	}

	/**
	 * Handle any incoming intent.
	 */
	private void handleIntent() {
		Intent intent = this.getIntent();
		if (intent != null) {
			String action = intent.getAction();
			if (action != null) {
				// Only the "hasSuggestion" action starts a search. Any other action leaves the
				// view empty.
				if (action.equals("hasSuggestion")) {
					this.retrieveSearchCriteriaFromIntent(intent);
					this.retrieveProducts();
				}
			}
		}
	}
	
	/**
	 * Initialize the grid view. 
	 */
	private void handleGridView() {
		this.mode = Mode.GRID; 
		this.setContentView(R.layout.bolgrid);

		pullRefreshProductGridView = (PullToRefreshGridView) this
				.findViewById(R.id.pull_refresh_grid);
		// Pulling at the end of the view loads the next page instead of refreshing from the top.
		pullRefreshProductGridView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		pullRefreshProductGridView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<GridView>() {
					@Override
					public void onRefresh(
							PullToRefreshBase<GridView> refreshView) {
						new GetDataTask().execute();
					}
				});

		this.productGridView = pullRefreshProductGridView.getRefreshableView();
		this.productGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				BolProductListActivity.this.handleProductSelection(position);
			}
		});		
	}

	/**
	 * Initialize the list view. 
	 */
	private void handleListView() {
		this.mode = Mode.LIST; 
		this.setContentView(R.layout.bollist);

		pullRefreshProductListView = (PullToRefreshListView) this
				.findViewById(R.id.pull_refresh_list);
		pullRefreshProductListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		pullRefreshProductListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
					@Override
					public void onRefresh(PullToRefreshBase<ListView> refreshView) {
						new GetDataTask().execute();
					}
				});
		
		this.productListView = pullRefreshProductListView.getRefreshableView();
		this.productListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The list view has a header row, so the positions are shifted by one.
				BolProductListActivity.this.handleProductSelection(position - 1);
			}
		});
	}
	
	/**
	 * Force the adapter to refresh the current view.
	 */
	private void handleNotifyDataSetChanged() {
		if (mode.equals(Mode.GRID)) {
			((BolProductGridArrayAdapter) productGridView.getAdapter()).notifyDataSetChanged();
		} else {
			((BolProductListArrayAdapter) ((HeaderViewListAdapter) productListView.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
		}
	}

	/**
	 * Handle the sorting of the products.
	 * 
	 * @param newSortBy sort the products by either price or rating.
	 */
	private void handleSorting(SortBy newSortBy) {
		if (this.list != null) {
			// Choosing the sort key that is already active flips the direction; a different key
			// keeps it.
			if (this.sortBy.equals(newSortBy)) {
				if (this.sort.equals(Sort.ASCENDING)) {
					this.sort = Sort.DESCENDING;
				} else {
					this.sort = Sort.ASCENDING;
				}		
			}
			this.sortBy = newSortBy;
			this.sortList();
			this.handleNotifyDataSetChanged();
		}
		
		this.supportInvalidateOptionsMenu();
	}

	/**
	 * Sorts the list ascending by the current key and reverses it when the direction is
	 * descending.
	 */
	private void sortList() {
		Collections.sort(this.list, this.getComparator(this.sortBy));
		if (this.sort.equals(Sort.DESCENDING)) {
			Collections.reverse(this.list);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// setContentView inflates fresh views with no adapter, so the current mode's layout is
		// rebuilt and the adapter is attached again.
		if (this.mode.equals(Mode.GRID)) {
			this.handleGridView();
		} else {
			this.handleListView();
		}
		this.setViewMode();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.handleListView();
		this.handleIntent();
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		// Stores the new intent so that handleIntent reads it instead of the one that started the
		// activity.
		this.setIntent(intent);
		this.handleIntent();
	}
	 
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean processed = false;
		
		switch (item.getItemId()) {
		case GRID_ID: 
			this.handleGridView();
			// The new views have no adapter until setViewMode attaches one.
			this.setViewMode();
			processed = true;
			break;
		case LIST_ID:
			this.handleListView();
			this.setViewMode();
			processed = true;
			break;
		case PRICE_ID:
			this.handleSorting(SortBy.PRICE);
			processed = true;
			break;
		case RATING_ID:
			this.handleSorting(SortBy.RATING);
			processed = true;
			break;
		}
		if (!processed) {
			processed = super.onOptionsItemSelected(item);
		}
		return processed;
	};

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// The menu is rebuilt on every prepare, so the toggle always offers the mode that is not
		// active.
		menu.clear();

		// View mode sub menu
		MenuItem menuItem;
		if (this.mode.equals(Mode.GRID)) {
			menuItem = menu.add(Menu.NONE, LIST_ID, Menu.NONE, this.getText(R.string.listTitle));
			menuItem.setIcon(R.drawable.ic_menu_list);
			menuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		} else {
			menuItem = menu.add(Menu.NONE, GRID_ID, Menu.NONE, this.getText(R.string.gridTitle));
			menuItem.setIcon(R.drawable.ic_menu_grid);
			menuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		}

		// Sort sub menu
		SubMenu sortBySubMenu = menu.addSubMenu(this.getText(R.string.sortByTitle));

		// Sort by price/rating menu items
		sortBySubMenu.addSubMenu(Menu.NONE, PRICE_ID, Menu.NONE, this.getText(R.string.sortByPrice));
		sortBySubMenu.addSubMenu(Menu.NONE, RATING_ID, Menu.NONE, this.getText(R.string.sortByRating));
		// The icon on the "sort by" entry itself shows the current direction.
		menuItem = sortBySubMenu.getItem();
		if (sort.equals(Sort.ASCENDING)) {
			menuItem.setIcon(R.drawable.ic_menu_ascending);
		} else {
			menuItem.setIcon(R.drawable.ic_menu_descending);
		}
		menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);

		return super.onPrepareOptionsMenu(menu);
	}

	/**
	 * Handler for bol.com product lookup results.
	 */
	private Handler bolListCallback = new Handler() {
		@Override
		public void handleMessage(Message message) {
			progressDialog.dismiss();
			if (message != null) {
				// what 0 means no results. Any other value carries the product list in obj.
				if (message.what == 0) {
					Toast.makeText(BolProductListActivity.this,
							R.string.noSearchResults, Toast.LENGTH_LONG).show();
				} else {
					// This replaces the list rather than appending to it. Later pages loaded by
					// pull to refresh are appended in GetDataTask.
					list = (List<Product>) message.obj;
					// The next page request starts after the products already shown. For example,
					// a first page of 15 products gives offset 15.
					BolProductListActivity.this.productOffset = list.size();
					// New results are sorted by the current key and direction.
					BolProductListActivity.this.sortList();
					BolProductListActivity.this.setViewMode();
					BolProductListActivity.this.setActivityTitle(list.size());
				}
			}
       }
   };

   /**
    * A spawned thread asynchronously queries the bol.com API to lookup the specified
    * search criteria. The found products will be passed to the {@link BolProductListActivity#bolListCallback}
    */
   private void retrieveProducts() {
       progressDialog = ProgressDialog.show(BolProductListActivity.this,	this.getText(R.string.retrieveProducts), this.getText(R.string.pleaseWait), true, true);
       Thread thread = new Thread() {
    	   @Override 
    	   public void run() {
               try {
            	   SearchResultsResponse searchResultsResponse = BolUtils.parseSearchResult(BolProductListActivity.this, 
    					HttpUtils.getSearchResult(searchCriteria.getContains(), searchCriteria.getCategoryId(), productOffset, 15, true, true, true));
            	   
            	   Message msg = bolListCallback.obtainMessage();
 					// A null response, a null product list or an empty product list all report "no
 					// results" as what 0.
 					if (searchResultsResponse == null || searchResultsResponse.getProduct() == null || searchResultsResponse.getProduct().isEmpty()) {
						msg.what = 0;
					} else {
						msg.obj = searchResultsResponse.getProduct();
						msg.what = 1;
						// More pages exist when the total exceeds the products received plus the offset
						// they start at. For example, total 40 and 15 received at offset 0 gives 40
						// > 15, so true.
						if (searchResultsResponse.getTotalResultSize() > (searchResultsResponse.getProduct().size() + productOffset)) {
							hasMoreProducts = true;
						} else {
							hasMoreProducts = false;
						}
					}
					bolListCallback.sendMessage(msg);
               } catch (Exception e) {
               	// On any failure the error is logged and the dialog dismissed; no message reaches
               	// the callback.
               	Log.e("BolProductListActivity", "Retrieving the products failed", e);
               	progressDialog.dismiss();
               }
           }
       };
       thread.start();
   }

   /**
    * Construct a {@link SearchCriteria} on basis of the provided intent.
    * 
    * @param intent
    *            the intent containing the search criteria.
    */
   private void retrieveSearchCriteriaFromIntent(Intent intent) {
       this.searchCriteria = new SearchCriteria();
       this.searchCriteria.setCategoryId(intent.getStringExtra("categoryId"));
       this.searchCriteria.setContains(intent.getStringExtra("contains"));
       // A new search starts again at the first page.
       this.productOffset = 0;
   }

   /**
    * Set the activity title, showing the number of found products.
    *  
    * @param size the number of found products.
    */
   private void setActivityTitle(int size) {
   	this.setTitle(MessageFormat.format(this.getString(R.string.adsTitle), size));
   }	

   /**
	 * Initialize the view with the found products.
	 */
	private void setViewMode() {
		// With no list yet, no adapter is set, but the menu is still invalidated.
		if (this.list != null) {
			if (this.mode.equals(Mode.GRID)) {
				// The adapter wraps the same list object, so in-place sorting shows up through
				// notifyDataSetChanged.
				this.productGridView.setAdapter(new BolProductGridArrayAdapter(this, R.layout.bolgriditem, this.list));
			} else {
				this.productListView.setAdapter(new BolProductListArrayAdapter(this, R.layout.bollistitem, this.list));
			}
		}
		this.supportInvalidateOptionsMenu();
	}

	/**
	 * Handle the pull to refresh events.
	 */
	private class GetDataTask extends
			AsyncTask<Void, Void, SearchResultsResponse> {

		@Override
		protected SearchResultsResponse doInBackground(Void... params) {
			SearchResultsResponse searchResultsResponse = null; 
			// Without further pages nothing is fetched, null is returned, and only the refresh
			// indicator is cleared.
			if (hasMoreProducts) {
				searchResultsResponse = BolUtils.parseSearchResult(
						BolProductListActivity.this, HttpUtils
								.getSearchResult(searchCriteria.getContains(),
										searchCriteria.getCategoryId(),
										productOffset, 15, true, true, true));
			}
			return searchResultsResponse;
		}

		@Override
		protected void onPostExecute(SearchResultsResponse searchResultsResponse) {
			// Call onRefreshComplete when the list has been refreshed.
			if (hasMoreProducts && searchResultsResponse != null) {
				List<Product> products = searchResultsResponse.getProduct();
				if (list == null) {
					list = products;
				} else {
					list.addAll(products);
				}
				sortList();
				setViewMode();
				BolProductListActivity.this.setActivityTitle(list.size());
				// Advances the offset past all products now held, ready for the next pull.
				productOffset = list.size();
				hasMoreProducts = searchResultsResponse.getTotalResultSize() > list.size();
			}
			
			// Only the view of the current mode was pulled, so only that one is completed.
			if (mode.equals(Mode.GRID)) {
				pullRefreshProductGridView.onRefreshComplete();
			} else {
				pullRefreshProductListView.onRefreshComplete();
			}
			super.onPostExecute(searchResultsResponse);
		}
	}	
}
