package com.valneno.android.app.marktplaats.utils;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The one store of product images, by image URL; the product adapters look an image up here
 * before downloading it.
 */
public final class BolStore {

	private static final BolStore INSTANCE = new BolStore();

	private final Map<String, Bitmap> bitmaps = new ConcurrentHashMap<String, Bitmap>();

	private BolStore() {
	}

	public static BolStore getInstance() {
		return INSTANCE;
	}

	/**
	 * @param url
	 *            the image URL.
	 * @return the stored image, or null when it isn't stored.
	 */
	public Bitmap getBitmap(final String url) {
		return url == null ? null : bitmaps.get(url);
	}
}
