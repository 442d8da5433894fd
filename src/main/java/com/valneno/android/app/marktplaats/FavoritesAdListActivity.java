package com.valneno.android.app.marktplaats;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Message;
import android.util.Log;

/**
 * This activity presents the user with a favorites list.
 */
public class FavoritesAdListActivity extends AbstractSimpleAdListActivity {	

	@Override
	protected void handleIntent(Intent intent) {
		// The intent must carry a non-null action. Only the favorites action starts loading.
		if (intent.getAction().equals("com.valneno.android.app.marktplaats.ACTION_FAVORITES")) {
			retrieveFavorites();
		}
	}
	
	/**
	 * Initiate the retrieval of the favorites from the database.
	 */
    private void retrieveFavorites() {
        progressDialog = ProgressDialog.show(FavoritesAdListActivity.this, this.getText(R.string.retrieveFavorites), this.getText(R.string.pleaseWait), true, true);
        Thread thread = new Thread() {
            @Override 
            public void run() {
                try {
                	// Passes what 1 with the favorites list as obj to adListCallback.
                	Message msg = FavoritesAdListActivity.this.adListCallback.obtainMessage(1, FavoritesAdListActivity.this.adDbAdapter.getAdFavoritesList());
		            FavoritesAdListActivity.this.adListCallback.sendMessage(msg);
                } catch (Exception e) {
                	// On failure the error is logged and the progress dialog is dismissed.
                	Log.e("FavoritesAdListActivity", "Retrieving the favorites failed", e);
                	FavoritesAdListActivity.this.progressDialog.dismiss();
                }
            }
        };
        thread.start();
    }	
}
