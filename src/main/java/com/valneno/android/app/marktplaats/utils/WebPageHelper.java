package com.valneno.android.app.marktplaats.utils;

import android.content.Context;
import android.os.Build;

import com.valneno.android.app.marktplaats.domain.Ad;
import com.valneno.android.app.marktplaats.domain.AdPage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the site's search pages into ads. Each ad is a &lt;li class="ad"&gt; (class "ad paid" for
 * a paid ad) with its id, title and ad URL, thumbnail, price, highest bid, date, place and distance;
 * a link of class "next" leads to the next page.
 */
public class WebPageHelper {

	private static final Pattern AD = Pattern.compile("<li class=\"ad( paid)?\" data-id=\"(\\d+)\">(.*?)</li>", Pattern.DOTALL);

	/**
	 * Fetches the page's url with its user agent and referer.
	 *
	 * @return a page with the ads (paid ones only when showPaidAds), hasMore and, as url, the next
	 *         page's address; without ads and more when the page can't be read.
	 */
	public AdPage extractAdPage(final AdPage adPage, final boolean showPaidAds) {
		final String html = HttpUtils.getContent(adPage.getUrl(), adPage.getUserAgent(), adPage.getReferer());
		final AdPage nextPage = new AdPage();
		nextPage.setUserAgent(adPage.getUserAgent());
		nextPage.setReferer(adPage.getUrl());
		nextPage.setAdList(parseAds(html, showPaidAds));
		final List<String> next = html == null ? new ArrayList<String>() : WebPageUtils.extractAttributes(html, "next", "href");
		nextPage.setHasMore(!next.isEmpty());
		nextPage.setUrl(next.isEmpty() ? null : next.get(0));
		return nextPage;
	}

	/**
	 * @return the ads of one search page, paid ones only when showPaidAds; empty when the page
	 *         can't be read.
	 */
	public List<Ad> extractAds(final String url, final boolean showPaidAds) {
		return parseAds(HttpUtils.getContent(url), showPaidAds);
	}

	/**
	 * @return a mobile browser's user agent, so the site serves its mobile pages.
	 */
	public String getUserAgent(final Context context) {
		return "Mozilla/5.0 (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL
				+ ") AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30 " + context.getPackageName();
	}

	private List<Ad> parseAds(final String html, final boolean showPaidAds) {
		final List<Ad> ads = new ArrayList<Ad>();
		final Matcher matcher = AD.matcher(html == null ? "" : html);
		while (matcher.find()) {
			if (matcher.group(1) == null || showPaidAds) {
				final String item = matcher.group(3);
				final Ad ad = new Ad();
				ad.setId(Integer.valueOf(matcher.group(2)));
				ad.setTitle(WebPageUtils.extractText(item, "title"));
				ad.setAdUrl(first(WebPageUtils.extractAttributes(item, "title", "href")));
				ad.setImageUrl(first(WebPageUtils.extractAttributes(item, "thumb", "src")));
				ad.setPrice(WebPageUtils.extractText(item, "price"));
				ad.setHighestBid(WebPageUtils.extractText(item, "bid"));
				ad.setSince(formatDate(WebPageUtils.extractText(item, "date")));
				ad.setPlace(WebPageUtils.extractText(item, "place"));
				ad.setDistance(WebPageUtils.extractText(item, "distance"));
				ads.add(ad);
			}
		}
		return ads;
	}

	private static String first(final List<String> values) {
		return values.isEmpty() ? null : values.get(0);
	}

	/**
	 * Turns the site's yyyy-MM-dd into "dd MMM ''yy" with English month names, which
	 * AdByDateComparator reads whatever the phone's language.
	 */
	private static String formatDate(final String date) {
		try {
			return date == null ? null : new SimpleDateFormat("dd MMM ''yy", Locale.US).format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
		} catch (final ParseException e) {
			return date;
		}
	}
}
