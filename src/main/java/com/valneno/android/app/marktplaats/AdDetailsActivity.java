/*
 * Shows a single ad's page, taking the ad either from the intent extra or, when the screen is
 * opened from a notification, from the database.
 */
package com.valneno.android.app.marktplaats;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.valneno.android.app.marktplaats.db.AdDbAdapter;
import com.valneno.android.app.marktplaats.domain.Ad;

/**
 * Class that shows detail information about an Ad.
 * 
 */
public class AdDetailsActivity extends AbstractDetailsActivity {

	private AdDbAdapter adDbAdapter = null;

	private NotificationManager notificationManager = null;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		// Both fields are assigned before super.onCreate, so they are ready for any handleIntent
		// call made while the parent is being created.
		adDbAdapter = AdDbAdapter.getInstance(this);
		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

		super.onCreate(savedInstanceState);
	}

	@Override
	protected void handleIntent() {
		final Intent intent = getIntent();
		if (intent != null && intent.getAction() != null) {
			final Ad ad;
			// For a notification tap, notification 1 is cancelled, the ad is loaded by the id
			// extra, and its notification flag is cleared and saved.
			if (intent.getAction().equals("hasNotification")) {
				notificationManager.cancel(1);
				final Integer adId = (Integer) intent.getSerializableExtra("notificationId");
				ad = adDbAdapter.getAd(adId);
				ad.setHasNotification(false);
				adDbAdapter.updateAd(ad);
			} else {
				ad = (Ad) intent.getSerializableExtra("ad");
			}
			setTitle(ad.getTitle());
			loadUrl(ad.getAdUrl());
		}
	}

	@Override
	protected boolean viewDeskTop() {
		return false;
	}

}
