package com.valneno.android.app.marktplaats;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.valneno.android.app.marktplaats.db.AdDbAdapter;
import com.valneno.android.app.marktplaats.domain.Ad;
import com.valneno.android.app.marktplaats.domain.Notification;
import com.valneno.android.app.marktplaats.domain.SearchCriteria;
import com.valneno.android.app.marktplaats.utils.ImageHelper;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Lists pending notifications, opens their details and offers the ad context menu.
 */
public class NotificationListActivity extends AbstractSherlockActivity implements
		NotificationArrayAdapter.NotificationArrayAdapterCallback {

	/** List of notifications. */
	private List<Notification> list = new ArrayList<Notification>();

	/** The notification list view. */
	private ListView notificationListView = null;

	/** The progress dialog. */
	private ProgressDialog progressDialog = null;

	/** The ad database adapter. */
	private AdDbAdapter adDbAdapter = null;

	/** The notification manager. */
	private NotificationManager notificationManager = null;

	/** The image helper. */
	private ImageHelper imageHelper = null;

	/** Callback from UI thread. */
	private Handler uiCallback = new Handler() {

		@SuppressWarnings("unchecked")
		public void handleMessage(Message message) {
			progressDialog.dismiss();

			if (message != null) {
				// what == 1 is sent only after a successful load. Any other message just closes
				// the progress dialog.
				if (message.what == 1) {
					list = (List<Notification>) message.obj;
					setListAdapter();
					setActivityTitle(list.size());
				}
			}
		}

	};

	/** Callback from UI thread when images need to be shown. */
	private Handler imageUrlCallback = new Handler() {

		@SuppressWarnings("unchecked")
		public void handleMessage(Message message) {
			progressDialog.dismiss();

			if (message != null) {
				ImageGalleryHelper imageGalleryHelper = new ImageGalleryHelper(
						NotificationListActivity.this,
						(List<String>) message.obj);
				imageGalleryHelper.show();
			}
		}
	};

	/**
	 * Returns the advertisement at the given position of the list.
	 * 
	 * @param position
	 *            the position of the selected advertisement.
	 * @return the advertisement.
	 */
	private Ad getSelectedAd(int position) {
		return (Ad) notificationListView.getAdapter().getItem(position);
	}

	/**
	 * Handle ad update.
	 * 
	 * @param ad
	 *            the advertisement.
	 */
	private void handleAdUpdate(Ad ad) {
		// Inserts the ad when it is not stored yet, otherwise updates it.
		if (adDbAdapter.containsAd(ad)) {
			adDbAdapter.updateAd(ad);
		} else {
			adDbAdapter.insertAd(ad);
		}

		handleNotifyDataSetChanged();
		setActivityTitle(list.size());
	}

	/**
	 * Removes advertisement from favorites list.
	 * 
	 * @param ad
	 *            the advertisement.
	 */
	private void handleDeleteFavorite(Ad ad) {
		handleFavorite(false, ad);
	}

	/**
	 * Removes advertisement from tracking list.
	 * 
	 * @param ad
	 *            the advertisement.
	 */
	private void handleDeleteTracking(Ad ad) {
		handleTracking(false, ad);
	}

	/**
	 * Handles favorites.
	 * 
	 * @param favorite
	 *            the favorite flag.
	 * @param ad
	 *            the advertisement.
	 */
	private void handleFavorite(Boolean favorite, Ad ad) {
		// Set some properties
		ad.setIsFavorite(favorite);

		handleAdUpdate(ad);
	}

	/*
	 * (non-Javadoc)
	 * @see com.valneno.android.app.marktplaats.NotificationArrayAdapter.NotificationArrayAdapterCallback#handleMoreOnClick(android.view.View, com.valneno.android.app.marktplaats.domain.Ad)
	 */
	@Override
	public void handleMoreOnClick(View view, Ad ad) {
		// The tag lets onCreateContextMenu recover the ad for the moreOptions view. Registration
		// must come before opening, because only a registered view calls back into this activity's
		// onCreateContextMenu.
		view.setTag(ad);
		registerForContextMenu(view);
		openContextMenu(view);
	}

	/**
	 * Notifies data set changed.
	 */
	private void handleNotifyDataSetChanged() {
		((NotificationArrayAdapter) notificationListView.getAdapter())
				.notifyDataSetChanged();
	}

	/*
	 * (non-Javadoc)
	 * @see com.valneno.android.app.marktplaats.NotificationArrayAdapter.NotificationArrayAdapterCallback#handleOnClick(com.valneno.android.app.marktplaats.domain.Ad)
	 */
	@Override
	public void handleOnClick(Ad ad) {
		Intent intent = new Intent(this, AdDetailsActivity.class);

		intent.putExtra("notificationId", ad.getId());
		intent.putExtra("notificationType", Notification.type.AD);
		intent.setAction("hasNotification");
		startActivity(intent);

		// The clicked notification leaves the list, and the title count drops by one.
		removeFromList(ad.getId(), Notification.type.AD);
		((NotificationArrayAdapter) notificationListView.getAdapter()).notifyDataSetChanged();
		setActivityTitle(list.size());
	}

	/*
	 * (non-Javadoc)
	 * @see com.valneno.android.app.marktplaats.NotificationArrayAdapter.NotificationArrayAdapterCallback#handleOnClick(com.valneno.android.app.marktplaats.domain.SearchCriteria)
	 */
	@Override
	public void handleOnClick(SearchCriteria searchCriteria) {
		Intent intent = new Intent(this,
				NotificationAdListActivity.class);

		intent.putExtra("notificationId", searchCriteria.getId());
		intent.putExtra("notificationType", Notification.type.SEARCHCRITERIA);
		intent.setAction("hasNotification");
		startActivity(intent);
		
		removeFromList(searchCriteria.getId(), Notification.type.SEARCHCRITERIA);
		((NotificationArrayAdapter) notificationListView.getAdapter()).notifyDataSetChanged();
		setActivityTitle(list.size());
	}

	/**
	 * Adds advertisement to favorites list.
	 * 
	 * @param ad
	 *            the advertisement.
	 */
	private void handleSetFavorite(Ad ad) {
		handleFavorite(true, ad);
	}

	/**
	 * Adds an advertisement to the tracking list.
	 * 
	 * @param ad
	 *            the advertisement.
	 */
	private void handleSetTracking(Ad ad) {
		handleTracking(true, ad);
	}

	/**
	 * Handles tracking.
	 * 
	 * @param tracking
	 *            the tracking status.
	 * @param ad
	 *            the advertisement.
	 */
	private void handleTracking(Boolean tracking, Ad ad) {
		// Set some properties
		ad.setIsTracking(tracking);

		handleAdUpdate(ad);
		notifyService();
	}

	/**
	 * Handles the UI.
	 */
	private void handleView() {
		// Set content view
		setContentView(R.layout.searchcriterialist);

		// Get the list
		notificationListView = (ListView) findViewById(R.id.list);
	}

	/**
	 * Notifies the service.
	 */
	private void notifyService() {
		Intent intent = new Intent(this, AdNotificationService.class);

		// Set some parameters
		intent.setAction(AdNotificationService.ACTION_UPDATE);

		// Check if there are any notifications
		if (adDbAdapter.containsNotification()) {
			// The service is sent the UPDATE action while any notification remains, and is stopped
			// otherwise.
			startService(intent);
		} else {
			stopService(intent);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onConfigurationChanged(android.content.res.Configuration)
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// The layout is set again and the adapter rebuilt over the current list. Notifications are
		// not reloaded from the database.
		handleView();
		setListAdapter();

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.app.Activity#onContextItemSelected(android.view.MenuItem)
	 */
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		boolean returnValue = false;
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item
				.getMenuInfo();
		Ad ad = null;

		// If the selected item is a ContextMenuInfo, then get the selected ad,
		// else get the advertisement from item intent
		if (info != null) {
			ad = getSelectedAd(info.position);
		} else {
			// When the menu came from the moreOptions button, menuInfo is null. The ad is then
			// taken from the intent attached to each item in onCreateContextMenu.
			ad = (Ad) item.getIntent().getSerializableExtra("ad");
		}

		// And actual handle the selected item; ids are the menu item indexes
		switch (item.getItemId()) {
		// Item ids are the indexes into R.array.adMenuItems: 0 set favorite, 1 remove favorite, 2
		// set tracking, 3 remove tracking, 4 images, 5 pro dialog. Reordering that array changes
		// what each entry does.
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
		default:
			break;
		}

		return returnValue;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		// Initialize the imageHelper
		imageHelper = new ImageHelper();

		// Get the ad database adapter
		adDbAdapter = AdDbAdapter.getInstance(this);

		// Create the notification manager
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		// Cancel any pending notifications
		notificationManager.cancel(1);

		// Set content view
		setContentView(R.layout.searchcriterialist);

		// Get the list
		notificationListView = (ListView) findViewById(R.id.list);

		// Loading runs on a worker thread. The list view gets its adapter only when uiCallback
		// receives what == 1.
		retrieveNotifications();
	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onCreateContextMenu(android.view.ContextMenu, android.view.View, android.view.ContextMenu.ContextMenuInfo)
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View view,
									ContextMenu.ContextMenuInfo menuInfo) {
		Ad ad = null;

		// Check whether list or gallery triggered the context menu
		if ((view.getId() == R.id.grid) || (view.getId() == R.id.list)) {
			AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
			ad = getSelectedAd(info.position);
		} else if ((view.getId() == R.id.moreOptions)) {
			ad = (Ad) view.getTag();
		}

		// Clear the menu
		menu.clear();

		// Set the menu header
		menu.setHeaderTitle(ad.getTitle());

		// Get the menu items
		String items[] = getResources().getStringArray(R.array.adMenuItems);

		for (int itemCounter = 0; itemCounter < items.length; itemCounter++) {
			Intent intent = new Intent();
			// Each item carries the ad in its intent so onContextItemSelected can find it when
			// there is no menuInfo.
			intent.putExtra("ad", ad);

			// Only one item of each pair is added, chosen by the ad's current flag, so "set" and
			// "remove" never appear together.
			if (itemCounter == 0 && !ad.isFavorite()) {
				MenuItem menuItem = menu.add(Menu.NONE, itemCounter,
						itemCounter, items[itemCounter]);
				menuItem.setIntent(intent);
			}

			if (itemCounter == 1 && ad.isFavorite()) {
				MenuItem menuItem = menu.add(Menu.NONE, itemCounter,
						itemCounter, items[itemCounter]);
				menuItem.setIntent(intent);
			}

			if (itemCounter == 2 && !ad.isTracking()) {
				MenuItem menuItem = menu.add(Menu.NONE, itemCounter,
						itemCounter, items[itemCounter]);
				menuItem.setIntent(intent);
			}

			if (itemCounter == 3 && ad.isTracking()) {
				MenuItem menuItem = menu.add(Menu.NONE, itemCounter,
						itemCounter, items[itemCounter]);
				menuItem.setIntent(intent);
			}

			if (itemCounter == 4 || itemCounter == 5) {
				MenuItem menuItem = menu.add(Menu.NONE, itemCounter,
						itemCounter, items[itemCounter]);
				menuItem.setIntent(intent);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();

		// A dialog still showing when the activity is destroyed would leak its window.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	/**
	 * Removes the first notification of the given type related to the given id.
	 * 
	 * @param id
	 *            the related id.
	 * @param type
	 *            the notification type.
	 */
	private void removeFromList(Integer id, Notification.type type) {
		Iterator<Notification> iterator = list.iterator();
		
		while (iterator.hasNext()) {
			Notification notification = iterator.next();
			// Matching is by related id and type, as an ad and a search criteria can share an id.
			if (notification.getRelatedId().equals(id) && notification.getNotificationType() == type) {
				iterator.remove();
				break;
			}
		}
	}
	
	/**
	 * Retrieves the notifications.
	 */
	private void retrieveNotifications() {
		// Show the progress dialog
		progressDialog = ProgressDialog.show(this,
				getText(R.string.retrieveAds), getText(R.string.pleaseWait),
				true, true);

		// Get information on the separate thread
		Thread thread = new Thread() {
			@Override
			public void run() {
				try {
					// Collect into a new list; the handler hands it to the adapter on the main thread
					final List<Notification> newList = new ArrayList<Notification>();

					// Get the notification list
					List<Notification> notificationList = adDbAdapter.getNotificationList();
					Iterator<Notification> iterator = notificationList.iterator();
					
					while (iterator.hasNext()) {
						Notification notification = iterator.next();

						switch (notification.getNotificationType()) {
						case AD:
							Ad ad = adDbAdapter.getAd(notification.getRelatedId());
							
							// An ad notification is kept only while the ad still has its
							// notification flag. A search criteria notification is kept only while
							// it has unread ads.
							if (ad.hasNotification()) {
								newList.add(notification);
							}
							
							break;
						case SEARCHCRITERIA:
							if (adDbAdapter.hasUnreadAds(notification.getRelatedId())) {
								newList.add(notification);
							}
							
							break;
						}
					}
					
					// The adapter and title are set from the handler on the main thread, never
					// from this worker thread.
					uiCallback.sendMessage(uiCallback.obtainMessage(1, newList));
				} catch (Exception exception) {
					Log.e("NotificationListActivity", "Loading notifications failed", exception);
					// On failure no message is sent, so the adapter and title are left as they
					// were.
					progressDialog.dismiss();
				}
			}
		};
		thread.start();
	}

	/**
	 * Sets the activity title.
	 * 
	 * @param numberOfNotifications
	 *            the number of notifications.
	 */
	private void setActivityTitle(int numberOfNotifications) {
		// The current list size fills the title pattern, e.g. 3 remaining notifications gives a
		// count of 3.
		setTitle(MessageFormat.format(getString(R.string.notificationTitle),
				numberOfNotifications));
	}

	/**
	 * Sets the list adapter.
	 */
	private void setListAdapter() {
		notificationListView.setAdapter(new NotificationArrayAdapter(this,
				R.layout.searchcriterialistitem, list,
				this));

	}

	/**
	 * Shows the pro version dialog.
	 */
	private void showAlertDialog() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

		alertDialog
				.setMessage(getString(R.string.optionProVersion))
				.setCancelable(false)
				.setPositiveButton(R.string.buyNow,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();
								// Opens the app URL from resources with the default handler for
								// ACTION_VIEW.
								startActivity(new Intent(
										Intent.ACTION_VIEW,
										Uri.parse(getString(R.string.appUrl))));
							}
						})
				.setNegativeButton(android.R.string.cancel,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});

		AlertDialog alert = alertDialog.create();
		alert.show();
	}

	/**
	 * Shows image gallery.
	 * 
	 * @param ad
	 *            the advertisement.
	 */
	private void showImageGallery(final Ad ad) {
		// Show the progress dialog
		progressDialog = ProgressDialog.show(this,
				getText(R.string.retrieveImages), getText(R.string.pleaseWait),
				true, true);

		// Get information on the separate thread
		Thread thread = new Thread() {
			public void run() {
				try {
					List<String> imageUrlList = imageHelper
							.extractImageUrls(ad);
					// obj carries the list of image URLs. imageUrlCallback casts it back to
					// List<String>.
					Message message = imageUrlCallback.obtainMessage(1,
							imageUrlList);
					imageUrlCallback.sendMessage(message);
				} catch (Exception exception) {
					Log.e("NotificationListActivity", "Retrieving images failed", exception);
					progressDialog.dismiss();
				}
			}
		};
		thread.start();
	}

}
