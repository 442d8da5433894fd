package com.valneno.android.app.marktplaats.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.valneno.android.app.marktplaats.domain.Ad;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Loads images off the UI thread; the adapters build their rows anew on each call, so recent images
 * are kept in a small cache.
 */
public final class ImageRetriever {

	private static final int TIMEOUT = 15000;
	private static final int CACHE_SIZE = 40;

	private static final Map<String, Bitmap> CACHE = new LinkedHashMap<String, Bitmap>(CACHE_SIZE, 0.75f, true) {
		private static final long serialVersionUID = 1L;

		@Override
		protected boolean removeEldestEntry(final Map.Entry<String, Bitmap> eldest) {
			return size() > CACHE_SIZE;
		}
	};

	private ImageRetriever() {
	}

	/**
	 * Loads the ad's image URL off the UI thread and sets the bitmap on the UI thread; an ad without
	 * one is left as it is.
	 */
	public static void loadImage(final Activity activity, final ImageView imageView, final Ad ad) {
		final String url = ad.getImageUrl();
		if (url == null) {
			return;
		}
		new Thread() {
			@Override
			public void run() {
				final Bitmap bitmap = getBitmap(url);
				if (bitmap != null) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							imageView.setImageBitmap(bitmap);
						}
					});
				}
			}
		}.start();
	}

	/**
	 * Fetches an image; call it off the UI thread.
	 *
	 * @return the bitmap, or null when it can't be read.
	 */
	public static Bitmap getBitmap(final String url) {
		synchronized (CACHE) {
			if (CACHE.containsKey(url)) {
				return CACHE.get(url);
			}
		}
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(TIMEOUT);
			connection.setReadTimeout(TIMEOUT);
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			final InputStream inputStream = connection.getInputStream();
			final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
			inputStream.close();
			if (bitmap != null) {
				synchronized (CACHE) {
					CACHE.put(url, bitmap);
				}
			}
			return bitmap;
		} catch (final IOException e) {
			return null;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
