/*
 * Shows the ads behind a notification. For a "hasNotification" intent it cancels status-bar
 * notification 1, then on a worker thread loads the ads stored for the criteria id, marks them
 * read and posts the list to the inherited adListCallback. progressDialog, adDbAdapter and
 * adListCallback belong to the parent class.
 */
package com.valneno.android.app.marktplaats;

import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.valneno.android.app.marktplaats.domain.Ad;

import java.util.List;

public class NotificationAdListActivity extends AbstractSimpleAdListActivity {
	
	@Override
    protected void handleIntent(final Intent intent) {
		// The intent must carry an action, because equals on a null action would throw.
		if(intent.getAction().equals("hasNotification")) {
			notificationManager.cancel(1);
			final Integer id = (Integer) intent.getSerializableExtra("notificationId");
			retrieveSearchCriteriaFromNotification(id);
		}
	}
	
	private NotificationManager notificationManager = null;
	
	@Override
    protected void onCreate(final Bundle savedInstanceState) {
		// Assigned before super.onCreate, so the field is already set should handleIntent be
		// reached during the parent's setup.
		notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
		super.onCreate(savedInstanceState);
	}
	
	private void retrieveSearchCriteriaFromNotification(final Integer searchCriteriaId) {
		progressDialog = ProgressDialog.show(NotificationAdListActivity.this, getText(R.string.retrieveAds), getText(R.string.pleaseWait), true, true);
    	Thread thread = new Thread() {
    		public void run() {
    			try {
   					final List<Ad> notificationList = adDbAdapter.getAdList(searchCriteriaId);
   					// The list is fetched before the ads are marked read, so it reflects their
   					// state as it was before marking.
   					adDbAdapter.markAdsAsRead(searchCriteriaId);
   					
   					// The message uses what 1 and carries the list as its obj.
   					final Message msg = adListCallback.obtainMessage(1, notificationList);
   					adListCallback.sendMessage(msg);
    			} catch(Exception e) {
    				Log.e("NotificationAdListActivity", "Retrieving ads failed", e);
    				progressDialog.dismiss();
    			}
    		};
    	};
		thread.start();
	}
	
}
