/*
 * Adds a handler that takes a loaded ad list, sorts it by date, binds it and updates the title in
 * the count.
 */
package com.valneno.android.app.marktplaats;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;

import com.valneno.android.app.marktplaats.domain.Ad;
import com.valneno.android.app.marktplaats.domain.AdByDateComparator;

import java.util.Collections;
import java.util.List;

public abstract class AbstractSimpleAdListActivity extends AbstractAdListActivity {

	/**
	 * Subclasses must assign this before a message reaches adListCallback, since the handler
	 * dismisses it unconditionally.
	 */
	protected ProgressDialog progressDialog = null;

	protected Handler adListCallback = new Handler() {

		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(final Message message) {
			progressDialog.dismiss();
			if (message != null) {
				list = (List<Ad>) message.obj;
				Collections.sort(list, new AdByDateComparator());
				setViewMode();
				setActivityTitle(list.size());
			}
		}
	};

	@Override
	protected void onDestroy() {
		// Dismissing the dialog when the activity is destroyed keeps it from outliving its window.
		super.onDestroy();

		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}
}
