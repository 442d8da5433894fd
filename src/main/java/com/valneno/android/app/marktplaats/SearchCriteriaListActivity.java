/*
 * Shows the saved search criteria in a list and lets the user pick one, switch its notification on
 * or off, or delete it. Each row is built fresh by the inner adapter, and a tap or a context-menu
 * choice leads into the handle methods. These methods write the change through AdDbAdapter,
 * refresh the adapter and then call notifyService, so the background service runs only while the
 * database still holds a notification. The list field is loaded once in onCreate and backs every
 * adapter that handleView makes, so it is the shared state between rebuilt views.
 */
package com.valneno.android.app.marktplaats;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.valneno.android.app.marktplaats.db.AdDbAdapter;
import com.valneno.android.app.marktplaats.domain.SearchCriteria;

import java.text.MessageFormat;
import java.util.List;

public class SearchCriteriaListActivity extends AbstractSherlockActivity {
	/**
	 * Inner class used for displaying a list of searchCritera.
	 * 
	 */
	private class SearchCriteriaArrayAdapter extends
			ArrayAdapter<SearchCriteria> {

		public SearchCriteriaArrayAdapter(Context context, int textViewResourceId,
				List<SearchCriteria> objects) {
			super(context, textViewResourceId, objects);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// do not use a view from the cache as convert view
			View row = ((Activity) getContext()).getLayoutInflater().inflate(
					R.layout.searchcriterialistitem, parent, false);

			// the position represents the order of the SearchCriteria in the list
			SearchCriteria searchCriteria = getItem(position);

			// The tag on the row layout is how the click listener below finds its criterion,
			// because one listener class serves every row.
			LinearLayout linearLayout = (LinearLayout) row
					.findViewById(R.id.listItemLayout);
			linearLayout.setTag(searchCriteria);
			ImageButton showMoreOptions = (ImageButton) row
					.findViewById(R.id.moreOptions);
			showMoreOptions.setTag(searchCriteria);

			ImageView icon = (ImageView) row.findViewById(R.id.icon);
			TextView name = ((TextView) row.findViewById(R.id.name));
			name.setText(searchCriteria.getName());
			// A criterion with a notification gets the enabled icon and a bold name, so active
			// notifications stand out.
			if (searchCriteria.hasNotification()) {
				icon.setBackgroundResource(R.drawable.notification_enabled48x48);
				name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			} else {
				icon.setBackgroundResource(R.drawable.notification_disabled48x48);
				name.setTypeface(Typeface.DEFAULT);
			}

			linearLayout.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					handleOnClick((SearchCriteria) view.getTag());
				}
			});

			showMoreOptions.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					// The tag is set again before the menu opens because onCreateContextMenu reads
					// the criterion from the button's tag when the view id is moreOptions.
					view.setTag(searchCriteria);
					registerForContextMenu(view);
					openContextMenu(view);
				}
			});

			return (row);
		}
	}

	/**
	 * Backing list loaded from the database in onCreate, reused by each adapter handleView creates
	 * so rows survive a rebuild.
	 */
	private List<SearchCriteria> list = null;
	private AdDbAdapter adDbAdapter = null;
	private ListView searchCriteriaListView = null;

	/**
	 * Clears the flag in memory and in the database, then lets notifyService start or stop the
	 * service based on the new database state.
	 */
	private void handleDeleteNotification(
			final SearchCriteria searchCriteria) {
		searchCriteria.setHasNotification(false);
		adDbAdapter.updateSearchCriteria(searchCriteria);
		notifyService();

		// refresh the view
		SearchCriteriaArrayAdapter adapter = (SearchCriteriaArrayAdapter) searchCriteriaListView
				.getAdapter();
		adapter.notifyDataSetChanged();
	}

	/**
	 * Clearing the notification first makes the service update run before the row disappears; ads
	 * are deleted before their search criteria.
	 */
	private void handleDeleteSearchCriteria(
			SearchCriteria searchCriteria) {
		// first remove the notification when it is set
		if (searchCriteria.hasNotification()) {
			handleDeleteNotification(searchCriteria);
		}
		adDbAdapter.deleteAdsForSearchCriteria(searchCriteria);
		adDbAdapter.deleteSearchCriteria(searchCriteria);
		SearchCriteriaArrayAdapter adapter = (SearchCriteriaArrayAdapter) searchCriteriaListView
				.getAdapter();
		// Removing through the adapter also drops the item from its backing data, so the count
		// passed to the title is the new size.
		adapter.remove(searchCriteria);
		setActivityTitle(adapter.getCount());
		adapter.notifyDataSetChanged();
	}

	/**
	 * Hands the chosen criterion's id back as the activity result, to the parent activity when
	 * this one is nested, then closes this screen.
	 */
	private void handleOnClick(SearchCriteria searchCriteria) {
		Intent intent = new Intent(this, MarktplaatsCheckerActivity.class);
		intent.putExtra("searchCriteriaId", searchCriteria.getId());
		// return the selected search criteria to the caller
		if (getParent() == null) {
			setResult(Activity.RESULT_OK, intent);
		} else {
			getParent().setResult(Activity.RESULT_OK, intent);
		}
		finish();
	}

	private void handleSetNotification(
			SearchCriteria searchCriteria) {
		SearchCriteriaArrayAdapter adapter = (SearchCriteriaArrayAdapter) searchCriteriaListView
				.getAdapter();
		
		// count the number of notifications if the full version is used
		if (getPackageName().equals("com.valneno.android.app.marktplaats")) {
			int notifications = 0;
			int count = adapter.getCount();
			for (int x = 0; x < count; x++) {
				if (adapter.getItem(x).hasNotification()) {
					notifications++;
				}
			}
			// With three or more notifications already on, another one is refused and a dialog
			// offers to open the app link instead.
			if (notifications >= 3) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setMessage(getString(R.string.tooManySearchCriteria)).setCancelable(
						false).setPositiveButton(R.string.buyNow,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse(getString(R.string.appUrl))));
							}
						}).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            		public void onClick(DialogInterface dialog, int id) {
                	dialog.cancel();
            		}
        		});
				AlertDialog alert = builder.create();
				alert.show();
				return;
			}
			// Below the limit the flag is saved and the service is told, as in
			// handleDeleteNotification.
			searchCriteria.setHasNotification(true);
			adDbAdapter.updateSearchCriteria(searchCriteria);
			notifyService();
			// refresh the view
			adapter = (SearchCriteriaArrayAdapter) searchCriteriaListView
					.getAdapter();
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Creates a new custom list on every orientation change
	 */
	private void handleView() {
		// Inflates the layout and wires a new adapter over the same list, so it can run both at
		// creation and after a configuration change.
		setContentView(R.layout.searchcriterialist);
		searchCriteriaListView = (ListView) findViewById(R.id.list);
		searchCriteriaListView
				.setAdapter(new SearchCriteriaArrayAdapter(this,
						R.layout.searchcriterialistitem, list));
		searchCriteriaListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		searchCriteriaListView
				.setOnItemClickListener(new ListView.OnItemClickListener() {
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						SearchCriteriaArrayAdapter adapter = (SearchCriteriaArrayAdapter) parent
								.getAdapter();
						SearchCriteria searchCriteria = adapter
								.getItem(position);
						// Tapping a row through the list's own item listener takes the same path
						// as the row layout's click listener.
						handleOnClick(searchCriteria);
					}
				});
	}

	/**
	 * Notify the AdNotificationService that the search criteria has changed
	 */
	private void notifyService() {
		// The ACTION_UPDATE intent starts the service while any criterion in the database has a
		// notification and stops it once none do.
		Intent intent = new Intent(this, AdNotificationService.class);
		intent.setAction(AdNotificationService.ACTION_UPDATE);
		if (adDbAdapter.containsNotification()) {
			startService(intent);
		} else {
			stopService(intent);
		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		boolean returnValue = false;
		AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item
				.getMenuInfo();
		SearchCriteria searchCriteria = null;
		// Menus opened by a long press on the list carry adapter info with the row position; menus
		// from the more-options button have none, so the criterion comes from the intent each menu
		// item carries.
		if (menuInfo != null) {
			searchCriteria = (SearchCriteria) searchCriteriaListView.getAdapter()
					.getItem(menuInfo.position);
		} else {
			// the context menu from the moreOptions button
			searchCriteria = (SearchCriteria) item.getIntent()
					.getSerializableExtra("searchCriteria");
		}
		// The item ids match the index into the searchCriteriaMenuItems array: 0 sets the
		// notification, 1 removes it and 2 deletes the criterion.
		switch (item.getItemId()) {
		case 0:
			handleSetNotification(searchCriteria);
			returnValue = true;
			break;

		case 1:
			handleDeleteNotification(searchCriteria);
			returnValue = true;
			break;

		case 2:
			handleDeleteSearchCriteria(searchCriteria);
			returnValue = true;
			break;

		default:
			break;

		}
		return (returnValue);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// this is called when the orientation changes so update the items in
		// the view
		// note that you can receive this event by setting the
		// configChanges="orientation"
		// for the activity in the manifest
		super.onConfigurationChanged(newConfig);
		handleView();
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		adDbAdapter = AdDbAdapter.getInstance(this);
		list = adDbAdapter.getSearchCriteriaList();

		handleView();
		setActivityTitle(list.size());
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		SearchCriteria searchCriteria = null;
		if (v.getId() == R.id.list) {
			AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
			searchCriteria = (SearchCriteria) searchCriteriaListView
					.getAdapter().getItem(info.position);
		} else if (v.getId() == R.id.moreOptions) {
			searchCriteria = (SearchCriteria) v.getTag();
		}
		// Each entry gets an intent holding the criterion so onContextItemSelected can find it
		// when no adapter position exists. Entry 0 appears only without a notification and entry 1
		// only with one, so exactly one of the two shows; every entry from index 2 on is always
		// added.
		menu.clear();
		menu.setHeaderTitle(searchCriteria.getName());
		String[] menuItems = getResources().getStringArray(
				R.array.searchCriteriaMenuItems);
		for (int x = 0; x < menuItems.length; x++) {
			Intent intent = new Intent();
			intent.putExtra("searchCriteria", searchCriteria);
			if (x == 0 && !searchCriteria.hasNotification()) {
				// set notification
				MenuItem menuItem = menu.add(Menu.NONE, x, x, menuItems[x]);
				menuItem.setIntent(intent);
			} else if (x == 1 && searchCriteria.hasNotification()) {
				// remove notification
				MenuItem menuItem = menu.add(Menu.NONE, x, x, menuItems[x]);
				menuItem.setIntent(intent);
			} else if (x > 1) {
				MenuItem menuItem = menu.add(Menu.NONE, x, x, menuItems[x]);
				menuItem.setIntent(intent);
			}
		}
	}

	/**
	 * The parameter represents the number of searchCriteria entries 
	 * @param numberOfSearchCriteria search criteria that have been found.
	 */
	private void setActivityTitle(int numberOfSearchCriteria) {
		// The count fills the placeholder of the title pattern, so a pattern with {0} and 4
		// criteria puts 4 there.
		setTitle(MessageFormat.format(getString(R.string.searchCriteriaTitle),
				numberOfSearchCriteria));
	}
}
