/*
 * The search form screen. On creation it loads the category store on a worker thread behind a
 * progress dialog, then a Handler builds the form and fills it from the in-memory criteria or from
 * the criteria whose id was last stored in shared preferences. Pickers and a category sub-activity
 * write string ids into the categoryId, distanceId, maxPriceId and minPriceId fields.
 * fillSearchCriteria copies those fields and the text inputs into a SearchCriteria for saving
 * through AdDbAdapter, while showAds passes them straight to the ad list as extras. initializeView
 * must run before anything touches the view fields.
 */
package com.valneno.android.app.marktplaats;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.valneno.android.app.marktplaats.db.AdDbAdapter;
import com.valneno.android.app.marktplaats.domain.Category;
import com.valneno.android.app.marktplaats.domain.SearchCriteria;
import com.valneno.android.app.marktplaats.domain.SubCategory;
import com.valneno.android.app.marktplaats.utils.CategoryStore;
import com.valneno.android.app.marktplaats.utils.CompareUtils;

public class MarktplaatsCheckerActivity extends AbstractSherlockActivity {
	
	/**
	 * Positions in the picker arrays, used as the checked item when a picker opens; -1 means
	 * nothing is preselected. Only initializeSearchCriteria and initializeNew change them.
	 */
	private Integer selectedDistanceId = -1;
	private Integer selectedMaxPriceId = -1;
	private Integer selectedMinPriceId = -1;
	
	/**
	 * Current choices as strings, matched against the resource value arrays. initializeNew resets
	 * them to these same defaults, with "99999999" standing for an unlimited maximum price.
	 */
	private String categoryId = "";
	private String distanceId = "0";
	/**
	 * Value arrays loaded in onCreate. Each is read by index together with the matching names
	 * array, so both arrays must have the same order and length.
	 */
	private String[] distanceIds = null;
	private String maxPriceId = "99999999";
	private String[] maxPriceIds = null;
	private String minPriceId = "0";
	private String[] minPriceIds = null;
	
	private Button categoryButton = null;
	private Button distanceButton = null;
	private Button minPriceButton = null;
	private Button maxPriceButton = null;
	
	private EditText containsEditText = null;
	private EditText zipCodeEditText = null;
	private CheckBox searchOnTitleAndDescriptionCheckBox = null;
	
	private ProgressDialog progressDialog = null;
	
	private SearchCriteria searchCriteria = null;
	private AdDbAdapter adDbAdapter = null;
	
	/**
	 * Created on the UI thread, so it runs there. The form is built here only after the worker
	 * thread in retrieveMainCategories has posted message 1.
	 */
	private Handler mainCategoriesCallback = new Handler() {
		public void handleMessage(Message message) {
			progressDialog.dismiss();
			if(message != null) {
				if(searchCriteria == null) {
					handleView();
				} else {
					handleView(searchCriteria);
				}
			}
		}
	};
	
	/**
	 * Falls back to 0 for anything Integer.parseInt rejects, e.g. "abc", null, or an overflowing
	 * "99999999999".
	 */
	private int convertId(final String s) {
		int i = 0;
		try {
			i = Integer.parseInt(s);
		} catch(NumberFormatException e) {
		}
		return i;
	}
	
	private void fillSearchCriteria(final SearchCriteria sc) {
		sc.setCategoryId(categoryId);
		if(containsEditText != null && containsEditText.getText() != null) {
			sc.setContains(containsEditText.getText().toString().trim());
		} else {
			sc.setContains("");
		}
		// The isEmpty check is needed because TextUtils.isDigitsOnly returns true for "". A value
		// like "-5" fails isDigitsOnly and falls back to the default.
		if(TextUtils.isEmpty(distanceId) || !TextUtils.isDigitsOnly(distanceId)) {
			sc.setDistance(0);
		} else {
			sc.setDistance(convertId(distanceId));
		}
		if(TextUtils.isEmpty(maxPriceId) || !TextUtils.isDigitsOnly(maxPriceId)) {
			sc.setMaxPrice(99999999);
		} else {
			sc.setMaxPrice(convertId(maxPriceId));
		}
		if(TextUtils.isEmpty(minPriceId) || !TextUtils.isDigitsOnly(minPriceId)) {
			sc.setMinPrice(0);
		} else {
			sc.setMinPrice(convertId(minPriceId));
		}
		// Unlike the text fields, the checkbox is not null-checked, so initializeView must have
		// run.
		sc.setHasSearchOnTitleAndDescription(searchOnTitleAndDescriptionCheckBox
				.isChecked());
		if(zipCodeEditText != null && zipCodeEditText.getText() != null) {
			sc.setZipCode(zipCodeEditText.getText().toString());
		} else {
			sc.setZipCode("");
		}
	}
	
	private void handleView() {
		initializeView();
		final SharedPreferences settings = this.getSharedPreferences(
				"com.valneno.android.app.marktplaats.settings",
				Context.MODE_PRIVATE);
		// Holds the id written by saveLastSearchCriteria, or 0 when nothing was saved. If no
		// criteria is found, the fresh form stays as built.
		Integer searchCriteriaId = settings.getInt("searchCriteriaId", 0);
		initializeSearchCriteria(searchCriteriaId);
	}
	
	private void handleView(final SearchCriteria searchCriteria) {
		initializeView();
		initializeSearchCriteria(searchCriteria);
	}
	
	/**
	 * Clearing searchCriteria makes the next save insert a new record instead of updating the one
	 * that was loaded.
	 */
	private void initializeNew() {
		categoryId = "";
		distanceId = "0";
		maxPriceId = "99999999";
		minPriceId = "0";
		this.searchCriteria = null;
		selectedDistanceId = -1;
		selectedMaxPriceId = -1;
		selectedMinPriceId = -1;
		categoryButton.setText(R.string.categoryText);
		distanceButton.setText(R.string.distanceText);
		maxPriceButton.setText(R.string.maxPriceText);
		minPriceButton.setText(R.string.minPriceText);
		searchOnTitleAndDescriptionCheckBox.setChecked(false);
		containsEditText.setText(null);
		zipCodeEditText.setText(null);
	}
		
	private void initializeSearchCriteria(final Integer searchCriteriaId) {
		// Replaces the field even when the lookup returns null.
		searchCriteria = adDbAdapter.getSearchCriteria(searchCriteriaId);
		initializeSearchCriteria(searchCriteria);
	}
	
	private void initializeSearchCriteria(final SearchCriteria searchCriteria) {
		if(searchCriteria != null) {
			categoryId = searchCriteria.getCategoryId();
			distanceId = String.valueOf(searchCriteria.getDistance());
			// A stored maximum of 0 means no limit, so it maps to the same default a fresh form
			// uses.
			if(searchCriteria.getMaxPrice() == 0) {
				maxPriceId = "99999999";
			} else {
				maxPriceId = String.valueOf(searchCriteria.getMaxPrice());
			}
			if(searchCriteria.getMinPrice() != null) {
				minPriceId = String.valueOf(searchCriteria.getMinPrice());
			} else {
				minPriceId = "0";
			}
			
			final String distanceNames[] = getResources().getStringArray(R.array.distanceNames);
			final String maxPriceNames[] = getResources().getStringArray(R.array.maxPriceNames);
			final String minPriceNames[] = getResources().getStringArray(R.array.minPriceNames);
			
			// The store may still be unloaded, for example on reload through onNewIntent, so it is
			// initialized synchronously here. An unknown id keeps the button's current label.
			if(categoryId != null && categoryId.length() > 0) {
				if(!CategoryStore.getInstance().isInitialized()) {
					CategoryStore.getInstance().initialize(this);
				}
				final String categoryName = CategoryStore.getInstance().findNameForId(convertId(categoryId));
				if(categoryName != null) {
					categoryButton.setText(categoryName);
				}
			}

			// Each loop maps a stored value back to its picker index by exact string match: a
			// stored distance 5 gives "5", which matches "5" but not "05". With no match, the
			// label and index keep their previous values.
			for(int i = 0; i < distanceIds.length; i++) {
				if(distanceIds[i].equals(distanceId)) {
					distanceButton.setText(distanceNames[i]);
					selectedDistanceId = i;
					break;
				}
			}
			
			for(int i = 0; i < maxPriceIds.length; i++) {
				if(maxPriceIds[i].equals(maxPriceId)) {
					maxPriceButton.setText(maxPriceNames[i]);
					selectedMaxPriceId = i;
					break;
				}
			}
			
			for(int i = 0; i < minPriceIds.length; i++) {
				if(minPriceIds[i].equals(minPriceId)) {
					minPriceButton.setText(minPriceNames[i]);
					selectedMinPriceId = i;
					break;
				}
			}
			
			searchOnTitleAndDescriptionCheckBox.setChecked(searchCriteria.hasSearchOnTitleAndDescription());
			containsEditText.setText(searchCriteria.getContains());
			zipCodeEditText.setText(searchCriteria.getZipCode());
		}
	}
	
	private void initializeView() {
        // setContentView replaces the whole layout, so every view field is reassigned below.
        // References kept from the previous layout would point at views no longer shown.
        setContentView(R.layout.main);
		categoryButton = (Button)this.findViewById(R.id.category);
		categoryButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				selectCategory();
			}
		});
		// Shows a toast that puts the name of the category found for the current id in front of
		// the button label, e.g. "A | B". Returning false when no category is chosen leaves the
		// long click unconsumed.
		categoryButton.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				if (categoryId == null || categoryId.equals("")) {
					return false;
				}
				final Category category = CategoryStore.getInstance().findCategoryForId(convertId(categoryId));
				CharSequence breadCrum = null;
				if(category != null) {
					breadCrum = category.getName() + " | " + categoryButton.getText();
				} else {
					breadCrum = categoryButton.getText();
				}
				final Toast toast = Toast.makeText(MarktplaatsCheckerActivity.this, breadCrum, Toast.LENGTH_SHORT);
				toast.show();
				return true;
			}
		});
		distanceButton = (Button)this.findViewById(R.id.distance);
		distanceButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				selectDistance();
			}
		});
		maxPriceButton = (Button)this.findViewById(R.id.maxPrice);
		maxPriceButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				selectMaxPrice();
			}
		});
		minPriceButton = (Button)this.findViewById(R.id.minPrice);
		minPriceButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				selectMinPrice();
			}
		});
		searchOnTitleAndDescriptionCheckBox = (CheckBox)this.findViewById(R.id.searchOnTitleAndDescription);
		
        containsEditText = (EditText)this.findViewById(R.id.contains);
		zipCodeEditText = (EditText)this.findViewById(R.id.zipCode);
	}
	
	/**
	 * Request code 1 comes from selectCategory and 3 from startSearchCriteriaListActivity.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		switch (requestCode) {
		case 1: {
			if (resultCode == RESULT_OK) {
				if (searchCriteria == null) {
					searchCriteria = new SearchCriteria();
				}
				// This runs before categoryId is updated below, so the criteria keeps the previous
				// id. The new pick reaches it only when fillSearchCriteria runs at save time.
				searchCriteria.setCategoryId(categoryId);
				
				// The result must carry categoryType, because equals on a null value would throw.
				// Any type other than the two handled leaves the category unchanged.
				final String categoryType = intent.getStringExtra("categoryType");
				if(categoryType.equals("categoryTypeCat")) {
					final Category category = (Category) intent.getSerializableExtra("category");
					categoryId = String.valueOf(category.getId());
					categoryButton.setText(category.getName());
				} else if(categoryType.equals("categoryTypeSub")) {
					final SubCategory subCategory = (SubCategory) intent.getSerializableExtra("subCategory");
					categoryId = String.valueOf(subCategory.getId());
					categoryButton.setText(subCategory.getName());
				}
			}
			break;
		}
		case 3: {
			if (resultCode == RESULT_OK) {
				final Integer searchCriteriaId = (Integer) intent.getSerializableExtra("searchCriteriaId");
				// Rebuild, then reset, then load. initializeNew also nulls searchCriteria, so
				// nothing from the old criteria survives if the id is not found.
				initializeView();
				initializeNew();
				initializeSearchCriteria(searchCriteriaId);
			}
			break;
		}
		default: {
		}
		}
	}
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adDbAdapter = AdDbAdapter.getInstance(this);
        // The value arrays must be loaded before retrieveMainCategories, because the Handler it
        // triggers loops over them in initializeSearchCriteria.
        distanceIds = getResources().getStringArray(R.array.distanceValues);
        maxPriceIds = getResources().getStringArray(R.array.maxPriceValues);
        minPriceIds = getResources().getStringArray(R.array.minPriceValues);
        // The view is not built here. The mainCategoriesCallback Handler builds it once the
        // categories have loaded.
        retrieveMainCategories();
        startAdNotificationService();
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.menu, menu);
    	return true;
    }
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	if(progressDialog != null) {
    		progressDialog.dismiss();
    	}
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
    	// Reuses the current layout without calling initializeView, so the form must already have
    	// been built.
    	if(intent != null && intent.getAction() != null) {
    		if(intent.getAction().equals(Intent.ACTION_VIEW)) {
    			final Integer searchCriteriaId = (Integer) intent.getSerializableExtra("searchCriteriaId");    			
    			initializeNew();
    			initializeSearchCriteria(searchCriteriaId);
    		}
    	}
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	Intent intent = null;
        switch (item.getItemId()) {
        case R.id.menuOptionNew:
            initializeNew();
            break;
        case R.id.menuOptionSave:
        	saveSearchCriteria();
            break;
        case R.id.menuOptionSearch:
        	showAds();
            break;
        case R.id.menuOptionSearchCriteria:
        	startSearchCriteriaListActivity();
            break;
        case R.id.menuOptionFavorites:
        	intent = new Intent("com.valneno.android.app.marktplaats.ACTION_FAVORITES", null, this, FavoritesAdListActivity.class);
        	startActivity(intent);
        	break;
        case R.id.menuOptionTracking:
        	intent = new Intent("com.valneno.android.app.marktplaats.ACTION_TRACKING", null, this, TrackingAdListActivity.class);
        	startActivity(intent);
        	break;
        case R.id.menuOptionNotifications:
        	intent = new Intent(this, NotificationListActivity.class);
        	startActivity(intent);
        	break;
        case R.id.menuOptionPreferences:
        	intent = new Intent(this, MarktplaatsPreferencesActivity.class);
        	startActivity(intent);
        	break;
        default:
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
    
    /**
     * Shows a cancelable progress dialog and loads categories on a worker thread. If loading
     * throws, the error is logged, the dialog is dismissed and no view is built.
     */
    private void retrieveMainCategories() {
    	// The last two arguments make the dialog indeterminate and cancelable.
    	progressDialog = ProgressDialog.show(MarktplaatsCheckerActivity.this, getText(R.string.loading), getText(R.string.pleaseWait), true, true);
    	Thread thread = new Thread() {
    		public void run() {
    			try {
    				CategoryStore.getInstance().initialize(MarktplaatsCheckerActivity.this);
    				mainCategoriesCallback.sendEmptyMessage(1);
    			} catch(Exception e) {
    				Log.e("MarktplaatsCheckerActivity", "Loading the categories failed", e);
    				progressDialog.dismiss();
    			}
    		};
    	};
		thread.start();
    }
    
    private void saveLastSearchCriteria(final SearchCriteria searchCriteria) {
    	final SharedPreferences settings = this.getSharedPreferences(
				"com.valneno.android.app.marktplaats.settings",
				Context.MODE_PRIVATE);
		final SharedPreferences.Editor editor = settings.edit();
		editor.putInt("searchCriteriaId", searchCriteria.getId());
		// commit writes synchronously, so handleView reads the new id on the next launch.
		editor.commit();
    }
    
    private void saveSearchCriteria() {
    	final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final EditText nameTextView = (EditText) getLayoutInflater().inflate(R.layout.name, null);
        // The name field is prefilled with the existing name, or otherwise with the keyword text.
        if(searchCriteria != null && !TextUtils.isEmpty(searchCriteria.getName())) {
        	nameTextView.setText(searchCriteria.getName());
        } else {
        	nameTextView.setText(containsEditText.getText().toString().trim());
        }
		builder.setView(nameTextView);
        builder.setTitle(R.string.nameTitle);
    	builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int id) {
    				final String name = nameTextView.getText().toString().trim();
    				// A new SearchCriteria has no id, so saveSearchCriteria inserts it rather than
    				// updating.
    				if(searchCriteria == null) {
    					searchCriteria = new SearchCriteria();
    				}
    				saveSearchCriteria(name, searchCriteria);
    				
		   }
		});

    	builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int id) {
    		}
    	});

    	final AlertDialog alert = builder.create();
    	alert.show();
    }
    
    private void saveSearchCriteria(final String name, final SearchCriteria sc) {
    	// Form values are copied into sc before validation, so the object holds them even when the
    	// save is rejected below.
    	fillSearchCriteria(sc);
    	sc.setName(name);
		
    	// Checks run in order: an empty name shows a message, then a failing CompareUtils check on
    	// the max and min prices shows invalidPrice. Only when both pass is the record written.
    	if(TextUtils.isEmpty(sc.getName()))  {
			Toast.makeText(this, getText(R.string.saveSearchCriteriaMessage), Toast.LENGTH_LONG).show();
		} else if(!CompareUtils.isMaxPriceLargerEqualMinPrice(sc.getMaxPrice(), sc.getMinPrice())) {
			Toast.makeText(this, getText(R.string.invalidPrice), Toast.LENGTH_LONG).show();
		} else {
			if(sc.getId() == null) {
				// The generated id is kept on the object, so later saves of the same criteria take
				// the update branch.
				sc.setId(adDbAdapter.insertSearchCriteria(sc));
				saveLastSearchCriteria(sc);
			} else {
				adDbAdapter.updateSearchCriteria(sc);
				saveLastSearchCriteria(sc);
			}
			
			// After saving, the list opens with request code 3, and its result reloads the form
			// through onActivityResult.
			startSearchCriteriaListActivity();
		}
    }
    
    private void selectCategory() {
    	// If the store is not loaded, loading restarts in the background while the list activity
    	// opens at once, without waiting.
    	if(!CategoryStore.getInstance().isInitialized()) {
    		retrieveMainCategories();
    	}
    	Intent intent = new Intent(this, MainCategoryListActivity.class);
		startActivityForResult(intent, 1);
    }
    
    private void selectDistance() {
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	builder.setTitle(R.string.distanceText);
    	// The click handler never updates selectedDistanceId, so reopening the picker checks the
    	// index last set by initializeSearchCriteria or initializeNew. The same holds for both
    	// price pickers.
    	builder.setSingleChoiceItems(R.array.distanceNames, selectedDistanceId, new DialogInterface.OnClickListener() {
    	    public void onClick(DialogInterface dialog, int item) {
    	    	String[] distanceNames = getResources().getStringArray(R.array.distanceNames);
    	    	// The clicked position indexes the values array in parallel with the names array.
    	    	distanceId = distanceIds[item];
    	    	distanceButton.setText(distanceNames[item]);
    	        dialog.dismiss();
    	    }
    	});
    	AlertDialog alert = builder.create();
    	alert.show();
    }
    
    private void selectMaxPrice() {
      	AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	builder.setTitle(R.string.maxPriceText);
    	builder.setSingleChoiceItems(R.array.maxPriceNames, selectedMaxPriceId, new DialogInterface.OnClickListener() {
    	    public void onClick(DialogInterface dialog, int item) {
    	    	String[] maxPriceNames = getResources().getStringArray(R.array.maxPriceNames);
    	    	maxPriceId = maxPriceIds[item];
    	    	maxPriceButton.setText(maxPriceNames[item]);	
    	    	dialog.dismiss();
    	    }
    	});
    	AlertDialog alert = builder.create();
    	alert.show();
    }
    
    private void selectMinPrice() {
      	AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	builder.setTitle(R.string.minPriceText);
    	builder.setSingleChoiceItems(R.array.minPriceNames, selectedMinPriceId, new DialogInterface.OnClickListener() {
    	    public void onClick(DialogInterface dialog, int item) {
    	    	String[] minPriceNames = getResources().getStringArray(R.array.minPriceNames);
    	    	minPriceId = minPriceIds[item];
    	    	minPriceButton.setText(minPriceNames[item]);	
    	    	dialog.dismiss();
    	    }
    	});
    	AlertDialog alert = builder.create();
    	alert.show();
    }
    
    private void showAds() {
    	final Intent intent = new Intent(this, PullUpAdListActivity.class);
    	// Form values are sent directly, without fillSearchCriteria or the price check used when
    	// saving. Both prices go as strings and the distance as an Integer.
    	intent.setAction("hasSearchCriteria");
    	
    	if(!TextUtils.isEmpty(categoryId)) {
    		intent.putExtra("categoryId", categoryId);
    	}
    	
    	final String contains = containsEditText.getText().toString();
    	if(!TextUtils.isEmpty(contains)) {
    		intent.putExtra("contains", contains);
    	}
    	
    	// distanceId must hold an integer string here, or Integer.valueOf throws
    	// NumberFormatException.
    	intent.putExtra("distance", Integer.valueOf(distanceId));
    	
    	final boolean searchOnTitleAndDescription = searchOnTitleAndDescriptionCheckBox.isChecked();
    	intent.putExtra("searchOnTitleAndDescription", searchOnTitleAndDescription);

    	intent.putExtra("maxPrice", maxPriceId);
    	
    	intent.putExtra("minPrice", minPriceId);
    	
    	final String zipCode = zipCodeEditText.getText().toString();
    	// The zip code is passed only when it is non-empty and all digits; otherwise it is left
    	// out.
    	if(!TextUtils.isEmpty(zipCode) && TextUtils.isDigitsOnly(zipCode)) {
    		intent.putExtra("zipCode", zipCode);
    	}
    	startActivity(intent);
    }
    
    private void startAdNotificationService() {
    	final ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
    	final String serviceName = AdNotificationService.class.getName();
    	// Returns early if the service is already running. Otherwise the service is started when
    	// the database holds any notification, and stopped when it holds none.
    	for(ActivityManager.RunningServiceInfo rsi : am.getRunningServices(Integer.MAX_VALUE) ) {
    		if (serviceName.equals(rsi.service.getClassName())) {
    			return;
    		}
    	}
    	
    	final Intent intent = new Intent(this, AdNotificationService.class);
    	intent.setAction(AdNotificationService.ACTION_UPDATE);
    	if(adDbAdapter.containsNotification()) {
    		startService(intent);
    	} else {
    		stopService(intent);
    	}   	
    }

    private void startSearchCriteriaListActivity() {
    	final Intent intent = new Intent(this, SearchCriteriaListActivity.class);
    	startActivityForResult(intent, 3);
    }
    
}
