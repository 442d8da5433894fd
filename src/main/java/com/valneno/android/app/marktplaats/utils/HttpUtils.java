package com.valneno.android.app.marktplaats.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Reads the site's pages and the shop API's answers over HttpURLConnection.
 */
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

	/**
	 * Searches the shop API (base URL {@link MarktplaatsConstants#getShopUrl()}) as
	 * <code>/search?offset=&amp;limit=&amp;includeProducts=&amp;includeCategories=&amp;includeRefinements=&amp;text=&amp;categoryId=</code>;
	 * a null text or category id is left out of the query.
	 *
	 * @return the answer's XML, or null when the API can't be read.
	 */
	public static String getSearchResult(final String text, final String categoryId, final int offset, final int limit,
			final boolean includeProducts, final boolean includeCategories, final boolean includeRefinements) {
		final StringBuilder url = new StringBuilder(MarktplaatsConstants.getShopUrl()).append("/search?offset=")
				.append(offset).append("&limit=").append(limit).append("&includeProducts=").append(includeProducts)
				.append("&includeCategories=").append(includeCategories).append("&includeRefinements=")
				.append(includeRefinements);
		try {
			if (text != null) {
				url.append("&text=").append(URLEncoder.encode(text, "UTF-8"));
			}
			if (categoryId != null) {
				url.append("&categoryId=").append(URLEncoder.encode(categoryId, "UTF-8"));
			}
		} catch (final UnsupportedEncodingException e) {
			return null;
		}
		return getContent(url.toString());
	}
}
