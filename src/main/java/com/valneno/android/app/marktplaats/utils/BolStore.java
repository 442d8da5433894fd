package com.valneno.android.app.marktplaats.utils;

import android.graphics.Bitmap;

// SKELETON: to be completed (issue 6)
public final class BolStore {
	private static final BolStore INSTANCE = new BolStore();
	public static BolStore getInstance() { return INSTANCE; }
	public Bitmap getBitmap(final String url) { return null; }
}
