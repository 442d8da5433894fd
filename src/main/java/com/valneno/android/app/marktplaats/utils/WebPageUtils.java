package com.valneno.android.app.marktplaats.utils;

import com.valneno.android.app.marktplaats.domain.Ad;
import com.valneno.android.app.marktplaats.domain.SearchCriteria;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The site's addresses and the reading of its ad page. A search page is
 * /search?q=&categoryId=&titleAndDescription=&zipCode=&distance=&priceFrom=&priceTo=, an ad page
 * /ad?id=, on the base URL of MarktplaatsConstants.getSiteUrl().
 */
public final class WebPageUtils {

	private static final Pattern AD_PAGE = Pattern.compile("<div class=\"ad\" data-id=\"(\\d+)\">(.*?)</div>", Pattern.DOTALL);

	private WebPageUtils() {
	}

	/**
	 * @return the address of the search page for every criterion that is set.
	 */
	public static String formatSearchUrl(final SearchCriteria searchCriteria) {
		final StringBuilder url = new StringBuilder(MarktplaatsConstants.getSiteUrl()).append("/search?q=");
		if (searchCriteria.getContains() != null) {
			url.append(encode(searchCriteria.getContains().trim()));
		}
		if (searchCriteria.getCategoryId() != null && searchCriteria.getCategoryId().length() > 0) {
			url.append("&categoryId=").append(encode(searchCriteria.getCategoryId()));
		}
		url.append("&titleAndDescription=").append(Boolean.TRUE.equals(searchCriteria.hasSearchOnTitleAndDescription()));
		if (searchCriteria.getZipCode() != null && searchCriteria.getZipCode().length() > 0) {
			url.append("&zipCode=").append(encode(searchCriteria.getZipCode()));
			if (searchCriteria.getDistance() != null && searchCriteria.getDistance() > 0) {
				url.append("&distance=").append(searchCriteria.getDistance());
			}
		}
		if (searchCriteria.getMinPrice() != null) {
			url.append("&priceFrom=").append(searchCriteria.getMinPrice());
		}
		if (searchCriteria.getMaxPrice() != null) {
			url.append("&priceTo=").append(searchCriteria.getMaxPrice());
		}
		return url.toString();
	}

	/**
	 * @return the address of the ad's page, which shows its current price and highest bid.
	 */
	public static String formatSearchUrl(final Ad ad) {
		return MarktplaatsConstants.getSiteUrl() + "/ad?id=" + ad.getId();
	}

	/**
	 * Reads an ad page into an Ad with id, price and highest bid (null without bids).
	 *
	 * @return a list with that ad, empty when the page is missing or holds no ad.
	 */
	public static List<Ad> extractStatus(final String html) {
		final List<Ad> ads = new ArrayList<Ad>();
		final Matcher matcher = html == null ? null : AD_PAGE.matcher(html);
		if (matcher != null && matcher.find()) {
			final Ad ad = new Ad();
			ad.setId(Integer.valueOf(matcher.group(1)));
			ad.setPrice(extractText(matcher.group(2), "price"));
			ad.setHighestBid(extractText(matcher.group(2), "bid"));
			ads.add(ad);
		}
		return ads;
	}

	/**
	 * @return the unescaped text of the first element with the given class, or null.
	 */
	static String extractText(final String html, final String cssClass) {
		final Matcher matcher = Pattern.compile("<(\\w+) class=\"" + cssClass + "\"[^>]*>(.*?)</\\1>", Pattern.DOTALL).matcher(html);
		return matcher.find() ? unescape(matcher.group(2).trim()) : null;
	}

	/**
	 * @return the unescaped values of the attribute of every element with the given class.
	 */
	static List<String> extractAttributes(final String html, final String cssClass, final String attribute) {
		final List<String> values = new ArrayList<String>();
		final Matcher matcher = Pattern.compile("<\\w+ class=\"" + cssClass + "\"[^>]*? " + attribute + "=\"([^\"]*)\"").matcher(html);
		while (matcher.find()) {
			values.add(unescape(matcher.group(1)));
		}
		return values;
	}

	static String unescape(final String s) {
		return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
	}

	private static String encode(final String s) {
		try {
			return URLEncoder.encode(s, "UTF-8");
		} catch (final UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
