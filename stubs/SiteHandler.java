/*
 * Stand-in for the classifieds site's mobile pages. Every answer is computed from the request and the
 * ads of stubs/site-ads.txt (read on each request). Plain HTML, which the app's WebPageHelper,
 * WebPageUtils and ImageHelper read:
 *   GET /search?q=&categoryId=&titleAndDescription=&zipCode=&distance=&priceFrom=&priceTo=&page=
 *       a page of PAGE_SIZE ads, newest first, each
 *       <li class="ad[ paid]" data-id="ID"> with <a class="title" href="AD_URL">, <img class="thumb">,
 *       <span class="price|bid|date|place|distance">; then <a class="next" href="..."> if more follow.
 *   GET /ad?id=ID        the ad: <div class="ad" data-id="ID"> with title, price, bid, date, place,
 *                        description and <img class="image" src="..."> per image.
 *   GET /image?id=ID&nr=N a generated 64x48 PNG.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class SiteHandler implements HttpHandler {

	static final String DATA_FILE = "site-ads.txt";
	static final int PAGE_SIZE = 10;

	private final File dataDir;
	private final StubServer server;

	SiteHandler(final File dataDir, final StubServer server) {
		this.dataDir = dataDir;
		this.server = server;
	}

	@Override
	public void handle(final HttpExchange exchange) throws IOException {
		try {
			final String path = exchange.getRequestURI().getPath();
			final Map<String, String> params = StubServer.query(exchange.getRequestURI().getRawQuery());
			if (path.equals("/search")) {
				StubServer.send(exchange, 200, "text/html; charset=utf-8", searchPage(params).getBytes(StandardCharsets.UTF_8));
				return;
			}
			final SiteAd ad = params.containsKey("id") ? findAd(params.get("id")) : null;
			if (ad != null && path.equals("/ad")) {
				StubServer.send(exchange, 200, "text/html; charset=utf-8", adPage(ad).getBytes(StandardCharsets.UTF_8));
			} else if (ad != null && path.equals("/image") && number(params.get("nr")) >= 1
					&& number(params.get("nr")) <= ad.images) {
				StubServer.send(exchange, 200, "image/png", StubServer.png(64, 48, (x, y) -> (ad.id * 37 + (int) number(params.get("nr")) * 91) & 0xffffff));
			} else {
				StubServer.send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
			}
		} catch (final RuntimeException e) {
			StubServer.send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		}
	}

	private String searchPage(final Map<String, String> params) throws IOException {
		final String[] words = params.getOrDefault("q", "").toLowerCase(Locale.ROOT).trim().split("\\s+");
		final boolean inDescription = "true".equals(params.get("titleAndDescription"));
		final String categoryId = params.getOrDefault("categoryId", "");
		final String zipCode = params.getOrDefault("zipCode", "");
		final double distance = number(params.get("distance"));
		final double priceFrom = number(params.get("priceFrom"));
		final double priceTo = params.containsKey("priceTo") ? number(params.get("priceTo")) : Double.MAX_VALUE;
		final List<SiteAd> hits = new ArrayList<>();
		for (final SiteAd ad : readAds()) {
			final String text = (ad.title + (inDescription ? " " + ad.description : "")).toLowerCase(Locale.ROOT);
			boolean match = categoryId.isEmpty() || categoryId.equals(ad.mainCategory) || categoryId.equals(ad.subCategory);
			for (final String word : words) {
				match &= text.contains(word);
			}
			if (!zipCode.isEmpty() && distance > 0) {
				match &= ad.distance(zipCode) <= distance;
			}
			if (ad.price != null) {
				match &= ad.price >= priceFrom && ad.price <= priceTo;
			}
			if (match) {
				hits.add(ad);
			}
		}
		// Newest first.
		hits.sort((a, b) -> b.date.compareTo(a.date) != 0 ? b.date.compareTo(a.date) : a.id - b.id);

		final int page = Math.max(1, (int) number(params.getOrDefault("page", "1")));
		final StringBuilder html = new StringBuilder(head("Zoekresultaten"));
		html.append("<p class=\"count\">").append(hits.size()).append(" resultaten</p>\n<ul class=\"results\">\n");
		for (final SiteAd ad : hits.subList(Math.min(hits.size(), (page - 1) * PAGE_SIZE), Math.min(hits.size(), page * PAGE_SIZE))) {
			html.append("<li class=\"ad").append(ad.paid ? " paid" : "").append("\" data-id=\"").append(ad.id).append("\">\n");
			html.append("<a class=\"title\" href=\"").append(StubServer.escape(adUrl(ad))).append("\">").append(StubServer.escape(ad.title)).append("</a>\n");
			if (ad.images > 0) {
				html.append("<img class=\"thumb\" src=\"").append(StubServer.escape(imageUrl(ad, 1))).append("\" alt=\"\">\n");
			}
			appendDetails(html, ad);
			if (!zipCode.isEmpty()) {
				html.append("<span class=\"distance\">").append(ad.distance(zipCode)).append(" km</span>\n");
			}
			html.append("</li>\n");
		}
		html.append("</ul>\n");
		if (hits.size() > page * PAGE_SIZE) {
			params.put("page", String.valueOf(page + 1));
			final StringBuilder next = new StringBuilder(server.getBaseUrl()).append("/search");
			String separator = "?";
			for (final Map.Entry<String, String> entry : params.entrySet()) {
				next.append(separator).append(entry.getKey()).append('=').append(URLEncoder.encode(entry.getValue(), StandardCharsets.UTF_8));
				separator = "&";
			}
			html.append("<a class=\"next\" href=\"").append(StubServer.escape(next.toString())).append("\">Volgende</a>\n");
		}
		return html.append("</body></html>\n").toString();
	}

	private String adPage(final SiteAd ad) {
		final StringBuilder html = new StringBuilder(head(StubServer.escape(ad.title)));
		html.append("<div class=\"ad\" data-id=\"").append(ad.id).append("\">\n");
		html.append("<h1 class=\"title\">").append(StubServer.escape(ad.title)).append("</h1>\n");
		appendDetails(html, ad);
		html.append("<p class=\"description\">").append(StubServer.escape(ad.description)).append("</p>\n<ul class=\"images\">\n");
		for (int nr = 1; nr <= ad.images; nr++) {
			html.append("<li><img class=\"image\" src=\"").append(StubServer.escape(imageUrl(ad, nr))).append("\" alt=\"\"></li>\n");
		}
		return html.append("</ul>\n</div>\n</body></html>\n").toString();
	}

	private static String head(final String title) {
		return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>\n";
	}

	/** Price, highest bid (only when there is one), date (yyyy-MM-dd) and place. */
	private static void appendDetails(final StringBuilder html, final SiteAd ad) {
		html.append("<span class=\"price\">").append(StubServer.escape(ad.price == null ? ad.priceText : euros(ad.price))).append("</span>\n");
		if (ad.highestBid != null) {
			html.append("<span class=\"bid\">").append(euros(ad.highestBid)).append("</span>\n");
		}
		html.append("<span class=\"date\">").append(ad.date).append("</span>\n");
		html.append("<span class=\"place\">").append(StubServer.escape(ad.place)).append("</span>\n");
	}

	private String adUrl(final SiteAd ad) {
		return server.getBaseUrl() + "/ad?id=" + ad.id;
	}

	private String imageUrl(final SiteAd ad, final int nr) {
		return server.getBaseUrl() + "/image?id=" + ad.id + "&nr=" + nr;
	}

	/** A Dutch price: "€ 1.250,00". */
	private static String euros(final double value) {
		return "\u20ac " + new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(new Locale("nl", "NL"))).format(value);
	}


	private static double number(final String s) {
		try {
			return Double.parseDouble(s.trim());
		} catch (final RuntimeException e) {
			return 0;
		}
	}


	private SiteAd findAd(final String id) throws IOException {
		for (final SiteAd ad : readAds()) {
			if (String.valueOf(ad.id).equals(id.trim())) {
				return ad;
			}
		}
		return null;
	}

	private List<SiteAd> readAds() throws IOException {
		final List<SiteAd> ads = new ArrayList<>();
		for (final String line : Files.readAllLines(new File(dataDir, DATA_FILE).toPath(), StandardCharsets.UTF_8)) {
			if (!line.isBlank() && !line.startsWith("#")) {
				ads.add(new SiteAd(line.split("\\|", -1)));
			}
		}
		return ads;
	}



	/** One line of the data file. */
	private static final class SiteAd {
		final int id;
		final String mainCategory;
		final String subCategory;
		final String title;
		final String description;
		final String priceText;
		final Double price;
		final String date;
		final String place;
		final String zipCode;
		final boolean paid;
		final Double highestBid;
		final int images;

		SiteAd(final String[] f) {
			id = Integer.parseInt(f[0].trim());
			final String[] category = f[1].trim().split("/");
			mainCategory = category[0];
			subCategory = category.length > 1 ? category[1] : category[0];
			title = f[2].trim();
			description = f[3].trim();
			priceText = f[4].trim();
			price = priceText.matches("[0-9.]+") ? Double.valueOf(priceText) : null;
			date = f[5].trim();
			place = f[6].trim();
			zipCode = f[7].trim();
			paid = f[8].trim().equals("yes");
			highestBid = f[9].trim().matches("[0-9.]+") ? Double.valueOf(f[9].trim()) : null;
			images = Integer.parseInt(f[10].trim());
		}

		/** Kilometres, simply from the zip codes' four digits. */
		int distance(final String otherZipCode) {
			// Unlike a real distance, this is a tenth of the gap between the first four zip
			// digits: 1012 and 3511 give |1012 - 3511| / 10 = 249 km. A zip code without digits
			// counts as 0.
			return Math.abs(zip(zipCode) - zip(otherZipCode)) / 10;
		}

		private static int zip(final String zipCode) {
			final String digits = zipCode.replaceAll("[^0-9]", "");
			return digits.isEmpty() ? 0 : Integer.parseInt(digits.substring(0, Math.min(4, digits.length())));
		}
	}
}
