/*
 * Background service that polls stored notification entries, which are either a watched ad or a
 * saved search. A receiver gets the system's minute tick. Every step minutes, counted from install
 * time, it starts a worker thread for the entry at index and advances index round-robin, so one
 * full round takes about interval minutes. The worker fetches results, filters them, and updates
 * or inserts database rows. If anything changed, it posts one status-bar notification. Preference
 * changes reload the settings and broadcast ACTION_UPDATE, which reloads the entry list and resets
 * the round. A watchdog alarm restarts the service if checks stop.
 */
package com.valneno.android.app.marktplaats;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.text.format.DateUtils;

import com.valneno.android.app.marktplaats.db.AdDbAdapter;
import com.valneno.android.app.marktplaats.domain.Ad;
import com.valneno.android.app.marktplaats.domain.Notification;
import com.valneno.android.app.marktplaats.domain.SearchCriteria;
import com.valneno.android.app.marktplaats.utils.CompareUtils;
import com.valneno.android.app.marktplaats.utils.HttpUtils;
import com.valneno.android.app.marktplaats.utils.MarktplaatsConstants;
import com.valneno.android.app.marktplaats.utils.WebPageHelper;
import com.valneno.android.app.marktplaats.utils.WebPageUtils;

import java.util.Iterator;
import java.util.List;

public class AdNotificationService extends Service implements
		SharedPreferences.OnSharedPreferenceChangeListener {
	/**
	 * Broadcast action that makes the receiver reload settings and the entry list; a start intent
	 * with this action reloads only the list.
	 */
	public static final String ACTION_UPDATE = "com.valneno.android.app.marktplaats.action.UPDATE";
	/**
	 * Action of the alarm intent that WatchDogServiceReceiver turns into a new startService call.
	 */
	public static final String ACTION_WATCHDOG_OF_SERVICE = "com.valneno.android.apps.marktplaats.action.WATCHDOG_OF_SERVICE";

	/**
	 * TIME_TICK is sent by the system once a minute and reaches only receivers registered in code,
	 * as this one is in onCreate.
	 */
	private static final IntentFilter intentFilter = new IntentFilter();

	static {
		intentFilter.addAction(Intent.ACTION_TIME_TICK);
		intentFilter.addAction(ACTION_UPDATE);
	}

	private WebPageHelper webPageHelper = null;

	/**
	 * Parsed from a preference string and assigned to the notification's defaults bitmask; 0
	 * requests none of the sound, vibration or light defaults.
	 */
	private int feedback = 0;
	/**
	 * Position in notificationList of the next entry to check; wraps back to 0 after the last
	 * entry.
	 */
	private int index = 0;
	/**
	 * Milliseconds of first install, used as the base of the minute count; stays 0 if the package
	 * lookup fails.
	 */
	private long installTime = 0L;
	private boolean filterOnTitle = false;
	private boolean showPaidAds = false;
	/**
	 * Minutes for one full round over all entries; step is the number of minutes between single
	 * checks.
	 */
	private int interval = 60;
	private int step = interval;

	private List<Notification> notificationList = null;

	private AdDbAdapter adDbAdapter = null;
	private NotificationManager notificationManager = null;
	private SharedPreferences sharedPreferences = null;

	/**
	 * Both actions end in update, so an ACTION_UPDATE broadcast can also start a check when the
	 * current minute happens to match step.
	 */
	public final BroadcastReceiver adNotificationReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(final Context context, final Intent intent) {
			if (intent.getAction().equals(ACTION_UPDATE)) {
				// Laden Settings en Initialiseren notificatie Service
				initSettings();
				initNotification();
			}

			// Updaten van notificaties
			update(context);
		}
	};

	@Override
	public int onStartCommand(final Intent intent, final int flags,
			final int startId) {

		if (intent != null && intent.getAction() != null
				&& intent.getAction().equals(ACTION_UPDATE)) {
			// Reloads the list and restarts the round, so step follows the number of entries.
			initNotification();
		}
		// START_STICKY asks the system to recreate the service after it is killed.
		return Service.START_STICKY;
	}

	/**
	 * Verwijderen Ads buiten de prijsgrenzen van de zoekcriteria
	 *
	 * @param notification
	 * @param ads
	 */
	private void filterPrice(final Notification notification, final List<Ad> ads) {
		// Prices are filtered only when a maximum is set; in that case the minimum is also
		// unboxed, so both must be present.
		SearchCriteria searchCriteria = adDbAdapter.getSearchCriteria(notification.getRelatedId());

		if (searchCriteria.getMaxPrice() != null) {
			// Removing through the iterator avoids a ConcurrentModificationException while the
			// list is walked.
			for (Iterator<Ad> i = ads.iterator(); i.hasNext();) {
				final Ad ad = i.next();
				if (CompareUtils.isPriceLargerMaxPrice(ad
						.getPrice(), searchCriteria.getMaxPrice().doubleValue())) {
					i.remove();
				} else {
					if (CompareUtils.isPriceLowerMinPrice(ad
							.getPrice(), searchCriteria.getMinPrice().doubleValue())) {
						i.remove();
					}
				}
			}
		}
	}

	/**
	 * Verwijderen Ads indien filterOnTitle actief en titel al aanwezig is
	 *
	 * @param notification
	 * @param ads
	 */
	private void filterTitle(final Notification notification, final List<Ad> ads) {
		// Drops every ad whose title already exists in the database, so reposts under a new id are
		// not reported again.
		for (Iterator<Ad> i = ads.iterator(); i.hasNext();) {
			final Ad ad = i.next();

			if (this.adDbAdapter.containsAdByTitle(ad)) {
				i.remove();
			}
		}
	}

	/**
	 * Ophalen van de installatiedatum van de applicatie (alleen eerste keer)
	 *
	 * @param context
	 */
	private void getInstallTime(final Context context) {
		// The first install time is read for this app's fixed package name; a missing package is
		// ignored and keeps the previous value.
		PackageManager packageManager = context.getPackageManager();
		try {
			PackageInfo packageInfo = packageManager.getPackageInfo(
					"com.valneno.android.app.marktplaats", PackageManager.GET_INSTRUMENTATION);
			if (packageInfo != null) {
				installTime = packageInfo.firstInstallTime;
			}
		} catch (PackageManager.NameNotFoundException e) {
		}
	}

	/**
	 * Verwerken Notificaties
	 *
	 * @param context
	 * @param notification
	 */
	private void handleNotification(final Context context, final Notification notification) {
		// Runs on a worker thread and handles only the notification chosen when it started.
		boolean hasNewAds = false;
		int numberOfNewNotifications = 0;

		// Verwerken Notifications
		String searchUrl = null;
		// The search URL comes from the stored ad for AD entries and from the saved criteria for
		// SEARCHCRITERIA entries.
		switch (notification.getNotificationType()) {
			case AD:
				searchUrl = WebPageUtils.formatSearchUrl(adDbAdapter
						.getAd(notification.getRelatedId()));
				break;
			case SEARCHCRITERIA:
				searchUrl = WebPageUtils.formatSearchUrl(adDbAdapter
						.getSearchCriteria(notification.getRelatedId()));
				break;
			default:
				break;
		}

		// Opvragen data (call naar Marktplaats)
		List<Ad> ads = null;
		// AD entries parse the status of one ad page, while searches extract a result list and
		// then apply price and optional title filters.
		switch (notification.getNotificationType()) {
			case AD:
				String result = HttpUtils.getContent(searchUrl);
				ads = WebPageUtils.extractStatus(result);
				break;
			case SEARCHCRITERIA:
				ads = webPageHelper.extractAds(searchUrl, this.showPaidAds);
				filterPrice(notification, ads);
				if (filterOnTitle) {
					filterTitle(notification, ads);
				}
				break;
			default:
				break;
		}

		// Toevoegen Ads
		for (final Ad ad : ads) {
			Ad storedAd = null;
			// The change counter is shared across the whole loop, so for AD entries any earlier
			// change also counts toward the more-than-one check.
			switch (notification.getNotificationType()) {
				case AD:
					storedAd = adDbAdapter.getAd(notification.getRelatedId());

					// Vergelijken hoogste bod
					if (CompareUtils.hasNewStringValue(storedAd
							.getHighestBid(), ad.getHighestBid())) {
						storedAd.setHighestBid(ad.getHighestBid());
						storedAd.setHasNotification(true);
						storedAd.setStatus("Nieuw hoogste bod van: "
								+ ad.getHighestBid());
						adDbAdapter.updateAd(storedAd);

						hasNewAds = true;
						numberOfNewNotifications++;
					}

					// Vergelijken ask price
					if (CompareUtils.hasNewStringValue(storedAd
							.getPrice(), ad.getPrice())) {
						storedAd.setPrice(ad.getPrice());
						storedAd.setHasNotification(true);
						storedAd.setStatus("Nieuwe vraag prijs van: "
								+ ad.getPrice());
						adDbAdapter.updateAd(storedAd);

						hasNewAds = true;
						numberOfNewNotifications++;
					}

					// When both the bid and the price changed, the count is 2 and the status is
					// replaced by the multiple-changes text.
					if (numberOfNewNotifications > 1) {
						storedAd.setStatus("Meerdere wijzigingen.");
						adDbAdapter.updateAd(storedAd);
					}
					break;
				case SEARCHCRITERIA:
					// Only ads not yet stored are inserted, linked to the criteria id, so each new
					// result is counted once.
					if (!adDbAdapter.containsAd(ad)) {
						ad.setSearchCriteriaId(notification.getRelatedId());
						adDbAdapter.insertAd(ad);
						hasNewAds = true;
						numberOfNewNotifications++;
					}
					break;
				default:
					break;
			}
		}

		// Verzenden Notification
		if (hasNewAds) {
			// One notification per run carries the total count of changes or inserted ads.
			sendNotification(context, numberOfNewNotifications, notification);
		}
	}

	private void initNotification() {
		// Laden van de notificatielijst
		notificationList = adDbAdapter.getNotificationList();
		index = 0;

		// Bepalen stapgewijze refresh van notificaties
		if (notificationList.size() > 0) {
			// For example, interval 60 with 4 entries gives step 15, and 100 entries give 0, which
			// is raised to 1.
			step = interval / notificationList.size();
			if (step <= 0) {
				step = 1;
			}
		} else {
			// With no entries, step falls back to interval; update then stops the service on its
			// next tick.
			step = interval;
		}
	}

	private void initSettings() {
		// Preferences are opened once and reused, and later calls only reread the values.
		if (this.sharedPreferences == null) {
			this.sharedPreferences = getSharedPreferences("com.valneno.android.app.marktplaats.settings",
					MODE_PRIVATE);
		}

		// Numeric settings are stored as text; Integer.parseInt throws NumberFormatException if
		// the stored text is not a number.
		this.feedback = Integer.parseInt(this.sharedPreferences.getString(
				"notificationFeedback", "0"));

		this.filterOnTitle = this.sharedPreferences.getBoolean(
				"filterOnTitle", MarktplaatsConstants.FILTERONTITLE_DEFAULT);

		this.interval = Integer.parseInt(this.sharedPreferences.getString(
				"refreshInterval", "60"));

		this.showPaidAds = this.sharedPreferences.getBoolean(
			"showPaidAds", MarktplaatsConstants.SHOWPAIDADS_DEFAULT);
	}

	@Override
	public IBinder onBind(final Intent intent) {
		// Returning null means the service can only be started, not bound.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// Settings must load before initNotification, because step is derived from interval, and
		// the list must exist before the receiver can call update.
		this.adDbAdapter = AdDbAdapter.getInstance(this);
		this.webPageHelper = new WebPageHelper();

		getInstallTime(this);
		initSettings();
		initNotification();

		// Registreren Receiver voor tijd- en update-broadcasts
		registerReceiver(adNotificationReceiver, intentFilter);

		this.notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

		// Registreren Listener voor wijzigen SharedPreferences
		this.sharedPreferences.registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Undoes both registrations from onCreate so the receiver and listener do not outlive the
		// service.
		unregisterReceiver(adNotificationReceiver);
		this.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
	}

	@Override
	public void onSharedPreferenceChanged(
			final SharedPreferences sharedPreferences, final String key) {
		// Settings are reloaded here and again by the receiver, which also rebuilds the list so
		// step follows a new interval.
		initSettings();
		this.sendBroadcast(new Intent(ACTION_UPDATE));
	}

	private void sendNotification(final Context context,
			final int numberOfNewAds, final Notification notification) {
		// For example, 3 new ads for an entry named N give "3 Nieuwe notificatie voor: N".
		String info = numberOfNewAds + " Nieuwe notificatie voor: "
				+ notification.getName();

		android.app.Notification n = new android.app.Notification(
				R.drawable.notification, info, System.currentTimeMillis());

		Intent notificationIntent = new Intent(context,
				NotificationListActivity.class);

		PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
				notificationIntent, 0);

		n.defaults = this.feedback;

		n.setLatestEventInfo(context, context.getText(R.string.app_name), info,
				contentIntent);

		if (notificationManager != null) {
			// A fixed id of 1 means each new notification replaces the previous one in the status
			// bar.
			notificationManager.notify(1, n);
		}
	}

	private void setServiceWatchdogTimer() {
		// For example, interval 60 arms the alarm 3,590,000 ms ahead, which is 60 minutes minus 10
		// seconds.
		if (interval >= 5) {
			Intent intent = new Intent();
			intent.setAction(ACTION_WATCHDOG_OF_SERVICE);
			intent.setClass(this, WatchDogServiceReceiver.class);
			// The same request code with FLAG_UPDATE_CURRENT yields a matching PendingIntent, so
			// each check re-arms the one alarm, and it fires only if checks stop for almost a full
			// interval.
			PendingIntent pi = PendingIntent.getBroadcast(this, 0, intent,
					PendingIntent.FLAG_UPDATE_CURRENT);
			AlarmManager mgr = (AlarmManager) getSystemService(Service.ALARM_SERVICE);
			mgr.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()
					+ interval * 60 * 1000 - 10000, pi);
		}
	}

	/**
	 * Update lijst Notificaties.
	 *
	 * @param context
	 */
	private void update(final Context context) {
		final long currentTime = System.currentTimeMillis();

		// For example, 125 minutes after install with step 5 gives 125 % 5 == 0, so the entry at
		// index is checked.
		if (((currentTime - installTime) / DateUtils.MINUTE_IN_MILLIS) % step == 0
				&& notificationList.size() > 0) {
			// The runnable reads notificationList.get(index) when it is constructed, so it must be
			// created before index moves on.
			new Thread(new AdRetrieveRunnable(context)).start();

			if (index < notificationList.size() - 1) {
				index++;
			} else {
				index = 0;
			}

			setServiceWatchdogTimer();
		} else {
			if (notificationList.size() == 0) {
				// With an empty list the service stops itself until it is started again.
				stopSelf();
			}
		}
	}

	private final class AdRetrieveRunnable implements Runnable {
		private Context context = null;
		/**
		 * The field initializer runs on the caller's thread, fixing the entry before update
		 * advances index.
		 */
		private final Notification notification = notificationList.get(index);

		public AdRetrieveRunnable(final Context context) {
			this.context = context;
		}

		@Override
		public void run() {
			handleNotification(this.context, this.notification);
		}
	}

	public static class AdNotificationBootReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(final Context context, final Intent intent) {
			// Initialiseren notificatie Service
			if (intent.getAction().equals(
					Intent.ACTION_BOOT_COMPLETED)) {
				// Starts the service once the device has finished booting, so polling resumes
				// without opening the app.
				context.startService(new Intent(context,
						AdNotificationService.class));
			}
		}
	}

	public static class WatchDogServiceReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(final Context context, final Intent intent) {
			if (intent.getAction().equals(ACTION_WATCHDOG_OF_SERVICE)) {
			    // Calling startService on a running service only delivers another onStartCommand,
			    // so the watchdog does no harm when the service is alive.
			    context.startService(new Intent(context, AdNotificationService.class));
			}
		}
	}
}
