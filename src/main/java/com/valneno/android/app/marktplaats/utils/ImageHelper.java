package com.valneno.android.app.marktplaats.utils;

import com.valneno.android.app.marktplaats.domain.Ad;

import java.util.List;

/**
 * Reads an ad's image links (&lt;img class="image"&gt;) from its page on the site.
 */
public class ImageHelper {

	/**
	 * Fetches the ad's page; call it off the UI thread.
	 *
	 * @return the ad's image URLs, empty when the page can't be read or has none.
	 */
	public List<String> extractImageUrls(final Ad ad) {
		final String html = HttpUtils.getContent(WebPageUtils.formatSearchUrl(ad));
		return WebPageUtils.extractAttributes(html == null ? "" : html, "image", "src");
	}
}
