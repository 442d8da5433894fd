/*
 * Runs AdNotificationService against the served ads and checks what a poll writes to AdDbAdapter
 * and posts as notification 1. Each test sets the settings and the install time, stores saved
 * searches or tracked ads, then starts the service with ACTION_UPDATE and broadcasts a time tick.
 * Results show up later, so they are awaited with TestStubs.waitFor. Whether a tick polls depends
 * on the minutes since install and refreshInterval divided by the number of entries, so each test
 * picks those numbers to make a tick poll or skip.
 */
package com.valneno.android.app.marktplaats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ListView;
import android.widget.TextView;

import com.valneno.android.app.marktplaats.db.AdDbAdapter;
import com.valneno.android.app.marktplaats.domain.Ad;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

/**
 * J10 against the ads of stubs/site-ads.txt: the service polls when the minutes since install are a
 * multiple of refreshInterval / number of notifications.
 */
@RunWith(RobolectricTestRunner.class)
public class AdNotificationServiceTest {

	/**
	 * These four are set again in setUp before every test.
	 */
	private Context context;
	private AdDbAdapter db;
	private SharedPreferences settings;
	private NotificationManager notificationManager;

	@Before
	public void setUp() throws Exception {
		TestStubs.start();
		context = RuntimeEnvironment.getApplication();
		// Closes any adapter an earlier test left open before getInstance is called again, so db
		// is the adapter obtained in this test.
		AdDbAdapter.getInstance(context).closeAdDbAdapter();
		db = AdDbAdapter.getInstance(context);
		// The settings file from which refreshInterval, filterOnTitle and notificationFeedback are
		// put for the service.
		settings = context.getSharedPreferences("com.valneno.android.app.marktplaats.settings", Context.MODE_PRIVATE);
		notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	/** Sets the install time so that the given number of whole minutes has passed (for a minute). */
	private void minutesSinceInstall(final int minutes) {
		// For example, 15 minutes sets firstInstallTime to now minus 900000 ms; the long constant
		// keeps the multiplication from overflowing int.
		shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).firstInstallTime =
				System.currentTimeMillis() - minutes * 60000L;
	}

	/** Starts the service the way the app does, then lets a minute tick arrive. */
	private AdNotificationService startServiceAndTick() {
		Intent intent = new Intent(context, AdNotificationService.class).setAction(AdNotificationService.ACTION_UPDATE);
		// startCommand(0, 1) passes flags 0 and start id 1, as after a startService call.
		AdNotificationService service = Robolectric.buildService(AdNotificationService.class, intent).create()
				.startCommand(0, 1).get();
		// The tick gives the service the moment to check whether this minute polls; idling the
		// main looper delivers the broadcast.
		context.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
		ShadowLooper.idleMainLooper();
		return service;
	}

	private Notification posted() {
		// The service posts under id 1; this is null until a poll has something to report.
		return shadowOf(notificationManager).getNotification(1);
	}

	private List<Integer> adIds(final int searchId) {
		List<Integer> ids = new ArrayList<Integer>();
		for (Ad ad : db.getAdList(searchId)) {
			ids.add(ad.getId());
		}
		return ids;
	}

	@Test
	public void newAdsOfSavedSearchAreStoredAndNotificationLeadsToThem() throws Exception {
		// notificationFeedback "1" goes with the DEFAULT_SOUND asserted below.
		settings.edit().putString("notificationFeedback", "1").commit();
		// Minute 0 is a multiple of every interval, so the first tick polls.
		minutesSinceInstall(0);
		int searchId = db.insertSearchCriteria(NotificationListActivityTest.searchCriteria("fiets", true));

		startServiceAndTick();
		TestStubs.waitFor(() -> posted() != null);
		// 1017, 1018 and 1019 match "fiets"; getAdList gives the highest id first.
		assertEquals(List.of(1019, 1018, 1017), adIds(searchId));
		Notification notification = posted();
		// The text leads with the count 3, one for each new ad of the search.
		assertEquals("3 Nieuwe notificatie voor: fiets", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(Notification.DEFAULT_SOUND, notification.defaults);

		// The saved intent of the pending intent tells which screen a tap opens; building that
		// screen checks it lists the one search with its count of new ads.
		Intent open = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(NotificationListActivity.class.getName(), open.getComponent().getClassName());
		NotificationListActivity list = Robolectric.buildActivity(NotificationListActivity.class, open).setup().get();
		ListView listView = (ListView) list.findViewById(R.id.list);
		TestStubs.waitFor(() -> listView.getAdapter() != null);
		assertEquals(1, listView.getAdapter().getCount());
		TextView info = (TextView) listView.getAdapter().getView(0, null, listView).findViewById(R.id.info);
		assertEquals("3 nieuwe advertenties", info.getText().toString());
	}

	@Test
	public void trackedAdGetsChangedPriceAndBid() throws Exception {
		minutesSinceInstall(0);
		// The stand-in has 1013 at "€ 150,00" with a highest bid of "€ 120,00".
		Ad tracked = NotificationListActivityTest.ad(1013, null, "Playstation 3 spelcomputer");
		tracked.setPrice("\u20ac 175,00");
		tracked.setHighestBid("\u20ac 100,00");
		tracked.setIsTracking(true);
		db.insertAd(tracked);

		startServiceAndTick();
		TestStubs.waitFor(() -> posted() != null);
		Ad ad = db.getAd(1013);
		assertEquals("\u20ac 150,00", ad.getPrice());
		assertEquals("\u20ac 120,00", ad.getHighestBid());
		// Both price and bid changed, so the status names several changes and the notification
		// count is 2.
		assertEquals("Meerdere wijzigingen.", ad.getStatus());
		assertTrue(ad.hasNotification());
		assertEquals("2 Nieuwe notificatie voor: Playstation 3 spelcomputer",
				posted().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
	}

	@Test
	public void changedSettingsAreReadAgainAndFilterOnTitleDropsStoredTitles() throws Exception {
		// refreshInterval 60 with one saved search means a poll every 60 minutes, so the tick at
		// minute 1 skips.
		settings.edit().putString("refreshInterval", "60").putBoolean("filterOnTitle", false).commit();
		minutesSinceInstall(1);
		int searchId = db.insertSearchCriteria(NotificationListActivityTest.searchCriteria("fiets", true));
		// A favourite with the title of 1017 under another id.
		Ad favorite = NotificationListActivityTest.ad(999, null, "Gazelle racefiets");
		// Stored as favourite so its title counts as already stored once filterOnTitle is on.
		favorite.setIsFavorite(true);
		db.insertAd(favorite);

		// Minute 1 is no multiple of 60 / 1: this tick does not poll.
		startServiceAndTick();
		// Every minute polls from now on, and titles already stored are skipped.
		settings.edit().putString("refreshInterval", "1").putBoolean("filterOnTitle", true).commit();
		// Idling delivers the settings change; the test expects the next poll to use
		// refreshInterval 1 without a restart of the service.
		ShadowLooper.idleMainLooper();
		TestStubs.waitFor(() -> posted() != null && adIds(searchId).size() == 2);
		assertEquals(List.of(1019, 1018), adIds(searchId));
		// 1017 has the favourite's title, so it was dropped instead of stored under the search.
		assertFalse(db.containsAd(NotificationListActivityTest.ad(1017, null, null)));
	}

	@Test
	public void updateStartWithMoreEntriesPollsAtTheNewPace() throws Exception {
		settings.edit().putString("refreshInterval", "60").commit();
		// 15 is no multiple of 60 / 1 = 60, but it is of 60 / 4 = 15 once four searches exist.
		minutesSinceInstall(15);
		db.insertSearchCriteria(NotificationListActivityTest.searchCriteria("fiets", true));
		// Minute 15 is no multiple of 60 / 1: no poll.
		AdNotificationService service = startServiceAndTick();
		for (String text : new String[] { "camera", "laptop", "televisie" }) {
			db.insertSearchCriteria(NotificationListActivityTest.searchCriteria(text, true));
		}
		// The screens tell the service with UPDATE: with 4 entries, minute 15 polls.
		service.onStartCommand(new Intent(context, AdNotificationService.class).setAction(AdNotificationService.ACTION_UPDATE), 0, 2);
		// This tick comes within the same minute 15, now with four entries.
		context.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
		TestStubs.waitFor(() -> posted() != null);
	}

	@Test
	public void bootAndWatchdogAlarmStartTheService() throws Exception {
		minutesSinceInstall(0);
		db.insertSearchCriteria(NotificationListActivityTest.searchCriteria("fiets", true));
		// A boot broadcast makes the app request AdNotificationService, which
		// getNextStartedService shows.
		context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		ShadowLooper.idleMainLooper();
		assertEquals(AdNotificationService.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

		// A poll with refreshInterval 60 sets the watchdog 10 s before the hour ends.
		long now = System.currentTimeMillis();
		startServiceAndTick();
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
				.getNextScheduledAlarm();
		// 60 minutes are 3600000 ms, 10 s less gives 3590000; the 5000 ms delta allows for the
		// time the tick took.
		assertEquals(now + 3590000, alarm.getTriggerAtMs(), 5000);
		// Firing the alarm's pending intent must start the service again, which then polls.
		alarm.operation.send();
		ShadowLooper.idleMainLooper();
		assertEquals(AdNotificationService.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
		TestStubs.waitFor(() -> posted() != null);
	}
}
