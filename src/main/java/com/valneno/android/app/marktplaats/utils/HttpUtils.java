package com.valneno.android.app.marktplaats.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

// SKELETON: to be completed (issues 3 and 6)
public final class HttpUtils {

	private static final int TIMEOUT = 15000;

	/**
	 * Reads a page over HttpURLConnection as UTF-8 text.
	 *
	 * @return the page's text, or null when it can't be read.
	 */
	public static String getContent(final String url) {
		return getContent(url, null, null);
	}

	/**
	 * Reads a page as getContent(url) does, sending the user agent and referer when set.
	 */
	static String getContent(final String url, final String userAgent, final String referer) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(TIMEOUT);
			connection.setReadTimeout(TIMEOUT);
			if (userAgent != null) {
				connection.setRequestProperty("User-Agent", userAgent);
			}
			if (referer != null) {
				connection.setRequestProperty("Referer", referer);
			}
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			final InputStream inputStream = connection.getInputStream();
			final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			final byte[] buffer = new byte[4096];
			for (int n = inputStream.read(buffer); n >= 0; n = inputStream.read(buffer)) {
				outputStream.write(buffer, 0, n);
			}
			inputStream.close();
			return outputStream.toString("UTF-8");
		} catch (final IOException e) {
			return null;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
	public static String getSearchResult(final String text, final String categoryId, final int offset, final int limit,
			final boolean includeProducts, final boolean includeCategories, final boolean includeRefinements) { throw new UnsupportedOperationException(); }
}
