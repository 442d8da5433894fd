package com.valneno.android.app.marktplaats.utils;

// SKELETON: to be completed (issues 3 and 6)
public final class HttpUtils {
	public static String getContent(final String url) { throw new UnsupportedOperationException(); }
	/**
	 * Searches the shop API (base URL {@link MarktplaatsConstants#getShopUrl()}) as
	 * <code>/search?text=&amp;categoryId=&amp;offset=&amp;limit=&amp;includeProducts=&amp;includeCategories=&amp;includeRefinements=</code>;
	 * a null text or category id is left out of the query.
	 * 
	 * @return the answer's XML, or null when the API can't be read.
	 */
	public static String getSearchResult(final String text, final String categoryId, final int offset, final int limit,
			final boolean includeProducts, final boolean includeCategories, final boolean includeRefinements) {
		try {
			final StringBuilder url = new StringBuilder(MarktplaatsConstants.getShopUrl()).append("/search?offset=")
					.append(offset).append("&limit=").append(limit).append("&includeProducts=").append(includeProducts)
					.append("&includeCategories=").append(includeCategories).append("&includeRefinements=")
					.append(includeRefinements);
			if (text != null) {
				url.append("&text=").append(java.net.URLEncoder.encode(text, "UTF-8"));
			}
			if (categoryId != null) {
				url.append("&categoryId=").append(java.net.URLEncoder.encode(categoryId, "UTF-8"));
			}
			final java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url.toString())
					.openConnection();
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(15000);
			try (java.io.InputStream inputStream = connection.getInputStream()) {
				final java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
				final byte[] buffer = new byte[8192];
				int count;
				while ((count = inputStream.read(buffer)) != -1) {
					bytes.write(buffer, 0, count);
				}
				return bytes.toString("UTF-8");
			} finally {
				connection.disconnect();
			}
		} catch (final java.io.IOException e) {
			return null;
		}
	}
}
