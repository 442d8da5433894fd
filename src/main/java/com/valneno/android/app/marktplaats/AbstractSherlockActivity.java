/*
 * Shared base for the action bar screens: it applies a theme before creation and sends the action
 * bar home item back to the main activity.
 */
package com.valneno.android.app.marktplaats;

import android.content.Intent;
import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

public class AbstractSherlockActivity extends SherlockActivity {

	private void handleHome() {
		final Intent intent = new Intent(this, MarktplaatsCheckerActivity.class); 
		// With CLEAR_TOP, if the main activity is already in the task, the activities above it are
		// closed rather than a second copy being stacked.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		// The theme is set before super.onCreate so that it applies to the window and action bar
		// being created.
		setTheme(R.style.Theme_Sherlock_Light_ForceOverflow);

		super.onCreate(savedInstanceState);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean returnValue;

		switch (item.getItemId()) {
		case android.R.id.home:
			handleHome();
			returnValue = true;
			break;
		default:
			returnValue = super.onOptionsItemSelected(item);
			break;
		}
		return returnValue;
	}
}
