/*
 * Ad list screen that loads the tracking list when started with the tracking action, doing the
 * database read on a background thread behind a cancelable progress dialog.
 */
package com.valneno.android.app.marktplaats;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Message;
import android.util.Log;

/** Shows a tracking list */
public class TrackingAdListActivity extends AbstractSimpleAdListActivity {
	
	@Override
	protected void handleIntent(Intent intent) {
		if (intent.getAction().equals("com.valneno.android.app.marktplaats.ACTION_TRACKING")) {
			retrieveTracking();
		}
	}
	
	private void retrieveTracking() {
		progressDialog = ProgressDialog.show(this,
				getText(R.string.retrieveTracking), getText(R.string.pleaseWait), true, true);
		Thread thread = new Thread() {
			@Override
			public void run() {
				try {
					// The tracking list travels as message code 1 to the inherited handler, which
					// handles it on its own thread; on failure only the dialog is dismissed.
					Message message = adListCallback.obtainMessage(1,
							adDbAdapter.getAdTrackingList());
					adListCallback.sendMessage(message);
				} catch (Exception e) {
					Log.e("TrackingAdListActivity", "Retrieving the tracking list failed", e);
					// dismiss the dialog
					progressDialog.dismiss();
				}
			}
		};
		thread.start();
	}
}
