/*
 * Stand-in for the shop's search API (mounted at /shop by StubServer). Every answer is computed from
 * the request and stubs/shop-products.txt, read anew on each request:
 *   GET /shop/search?text=&categoryId=&offset=&limit=&includeProducts=&includeCategories=&includeRefinements=
 *       the matching products (all words of text in the title, the category id equal) as the XML that the
 *       app's openapi_3_0 classes read: SearchResultsResponse with TotalResultSize, the page of Products,
 *       and on request the Categories and a RefinementGroup of the matches' product types;
 *   GET /shop/images/<name>-<pixels>.png  a generated square PNG, its colour taken from the name;
 *   GET /shop/product/<id>                 a small HTML page of the product.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ShopHandler implements HttpHandler {

	private static final String DATA_FILE = "shop-products.txt";
	private static final Pattern IMAGE = Pattern.compile("/shop/images/([A-Za-z0-9_]+)-([0-9]{1,3})\\.png");
	private static final Pattern PRODUCT = Pattern.compile("/shop/product/([0-9]+)");

	private final File dataDir;
	private final StubServer server;

	ShopHandler(final File dataDir, final StubServer server) {
		this.dataDir = dataDir;
		this.server = server;
	}

	/** One product line of the data file. */
	private static final class Product {
		String id;
		String categoryId;
		String type;
		String title;
		String ean;
		String rating;
		String[] newPrices;
		String[] secondHandPrices;
		String mainUrl;
		String mediumImage;
		String largeImage;
	}

	@Override
	public void handle(final HttpExchange exchange) throws IOException {
		try {
			final String path = exchange.getRequestURI().getPath();
			final Matcher image = IMAGE.matcher(path);
			final Matcher product = PRODUCT.matcher(path);
			if (!"GET".equals(exchange.getRequestMethod())) {
				StubServer.send(exchange, 405, "text/plain", "GET only");
			} else if (path.equals("/shop/search")) {
				StubServer.send(exchange, 200, "application/xml; charset=UTF-8", search(exchange));
			} else if (image.matches()) {
				// Unlike the shop's real product pictures, every image here is a generated square
				// with a border, coloured from the name's hash; a size of 0 becomes 1 pixel.
				final int size = Math.max(1, Integer.parseInt(image.group(2)));
				StubServer.send(exchange, 200, "image/png", png(size, image.group(1).hashCode()));
			} else if (product.matches()) {
				final Product found = find(product.group(1), baseUrl(exchange));
				if (found == null) {
					StubServer.send(exchange, 404, "text/plain", "no product " + product.group(1));
				} else {
					StubServer.send(exchange, 200, "text/html; charset=UTF-8", "<html><head><title>" + StubServer.escape(found.title)
							+ "</title></head><body><h1>" + StubServer.escape(found.title) + "</h1><p>EAN " + StubServer.escape(found.ean)
							+ "</p><img src=\"" + StubServer.escape(found.largeImage) + "\"/></body></html>");
				}
			} else {
				StubServer.send(exchange, 404, "text/plain", "not found: " + path);
			}
		} catch (final NumberFormatException e) {
			StubServer.send(exchange, 400, "text/plain", "bad number: " + e.getMessage());
		} catch (final IOException | RuntimeException e) {
			StubServer.send(exchange, 500, "text/plain", String.valueOf(e));
		}
	}

	private String search(final HttpExchange exchange) throws IOException {
		final Map<String, String> query = StubServer.query(exchange.getRequestURI().getRawQuery());
		final String text = query.getOrDefault("text", "").trim().toLowerCase(Locale.ROOT);
		final String categoryId = query.get("categoryId");
		final int offset = Math.max(0, Integer.parseInt(query.getOrDefault("offset", "0")));
		final int limit = Math.max(0, Math.min(100, Integer.parseInt(query.getOrDefault("limit", "10"))));

		final Map<String, String> categoryNames = new HashMap<String, String>();
		final List<Product> matches = new ArrayList<Product>();
		for (final Product product : read(baseUrl(exchange), categoryNames)) {
			if ((categoryId == null || categoryId.isEmpty() || categoryId.equals(product.categoryId))
					&& containsAllWords(product.title.toLowerCase(Locale.ROOT), text)) {
				matches.add(product);
			}
		}

		final StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<SearchResultsResponse>\n");
		out.append("  <SessionId>stub-").append(Integer.toHexString(exchange.getRequestURI().hashCode())).append("</SessionId>\n");
		out.append("  <TotalResultSize>").append(matches.size()).append("</TotalResultSize>\n");
		if (Boolean.parseBoolean(query.get("includeProducts"))) {
			for (int i = offset; i < matches.size() && i < offset + limit; i++) {
				appendProduct(out, matches.get(i));
			}
		}
		if (Boolean.parseBoolean(query.get("includeCategories"))) {
			for (final Map.Entry<String, Integer> entry : count(matches, true).entrySet()) {
				out.append("  <Category><Id>").append(StubServer.escape(entry.getKey())).append("</Id><Name>")
						.append(StubServer.escape(categoryNames.getOrDefault(entry.getKey(), entry.getKey()))).append("</Name><ProductCount>")
						.append(entry.getValue()).append("</ProductCount></Category>\n");
			}
		}
		if (Boolean.parseBoolean(query.get("includeRefinements")) && !matches.isEmpty()) {
			out.append("  <RefinementGroup><Id>type</Id><Name>Type</Name><ProductCount>").append(matches.size())
					.append("</ProductCount>");
			for (final Map.Entry<String, Integer> entry : count(matches, false).entrySet()) {
				out.append("<Refinement><Id>").append(StubServer.escape(entry.getKey())).append("</Id><Name>").append(StubServer.escape(entry.getKey()))
						.append("</Name><ProductCount>").append(entry.getValue()).append("</ProductCount></Refinement>");
			}
			out.append("</RefinementGroup>\n");
		}
		return out.append("</SearchResultsResponse>\n").toString();
	}

	private static void appendProduct(final StringBuilder out, final Product product) {
		out.append("  <Product>\n    <Id>").append(StubServer.escape(product.id)).append("</Id><Title>").append(StubServer.escape(product.title))
				.append("</Title><Type>").append(StubServer.escape(product.type)).append("</Type><Ean>").append(StubServer.escape(product.ean))
				.append("</Ean>");
		if (!product.rating.isEmpty()) {
			out.append("<Rating>").append(StubServer.escape(product.rating)).append("</Rating>");
		}
		out.append("\n    <Offers>\n");
		int offer = 0;
		for (final String price : product.newPrices) {
			out.append("      <Offer><Id>").append(product.id).append('-').append(++offer)
					.append("</Id><State>new</State><Price>").append(StubServer.escape(price))
					.append("</Price><AvailabilityDescription>Op voorraad</AvailabilityDescription><SecondHand>false</SecondHand></Offer>\n");
		}
		for (final String price : product.secondHandPrices) {
			out.append("      <Offer><Id>").append(product.id).append('-').append(++offer)
					.append("</Id><State>used</State><Price>").append(StubServer.escape(price))
					.append("</Price><SecondHand>true</SecondHand><Seller><Id>").append(offer)
					.append("</Id><DisplayName>Verkoper ").append(offer)
					.append("</DisplayName><SellerType>Particuliere verkoper</SellerType></Seller></Offer>\n");
		}
		out.append("      <OfferTotals><Bol.com>").append(product.newPrices.length).append("</Bol.com><Plaza>0</Plaza><SecondHand>")
				.append(product.secondHandPrices.length).append("</SecondHand></OfferTotals>\n    </Offers>\n");
		out.append("    <Urls><Main>").append(StubServer.escape(product.mainUrl)).append("</Main></Urls>\n");
		out.append("    <Images><Medium>").append(StubServer.escape(product.mediumImage)).append("</Medium><Large>")
				.append(StubServer.escape(product.largeImage)).append("</Large></Images>\n  </Product>\n");
	}

	/** The matches counted by category id (true) or by product type (false), in order of appearance. */
	private static Map<String, Integer> count(final List<Product> products, final boolean byCategory) {
		final Map<String, Integer> counts = new LinkedHashMap<String, Integer>();
		for (final Product product : products) {
			counts.merge(byCategory ? product.categoryId : product.type, 1, Integer::sum);
		}
		return counts;
	}

	private static boolean containsAllWords(final String title, final String text) {
		for (final String word : text.split("\\s+")) {
			if (!word.isEmpty() && !title.contains(word)) {
				return false;
			}
		}
		return true;
	}

	private Product find(final String id, final String baseUrl) throws IOException {
		for (final Product product : read(baseUrl, new HashMap<String, String>())) {
			if (product.id.equals(id)) {
				return product;
			}
		}
		return null;
	}

	/** Reads the data file; fills categoryNames and returns the products in file order. */
	private List<Product> read(final String baseUrl, final Map<String, String> categoryNames) throws IOException {
		final List<Product> products = new ArrayList<Product>();
		for (final String line : Files.readAllLines(new File(dataDir, DATA_FILE).toPath(), StandardCharsets.UTF_8)) {
			final String[] fields = line.split("\\|", -1);
			if (fields[0].equals("category") && fields.length == 3) {
				categoryNames.put(fields[1], fields[2]);
			} else if (fields[0].equals("product") && fields.length == 12) {
				final Product product = new Product();
				product.id = fields[1];
				product.categoryId = fields[2];
				product.type = fields[3];
				product.title = fields[4];
				product.ean = fields[5];
				product.rating = fields[6];
				product.newPrices = prices(fields[7]);
				product.secondHandPrices = prices(fields[8]);
				product.mainUrl = absolute(baseUrl, fields[9]);
				product.mediumImage = absolute(baseUrl, fields[10]);
				product.largeImage = absolute(baseUrl, fields[11]);
				products.add(product);
			}
		}
		return products;
	}

	private static String[] prices(final String field) {
		return field.isEmpty() ? new String[0] : field.split(";");
	}

	private static String absolute(final String baseUrl, final String url) {
		return url.contains("://") ? url : baseUrl + url;
	}

	/** This server's /shop/ as the client reached it. */
	private String baseUrl(final HttpExchange exchange) {
		final String host = exchange.getRequestHeaders().getFirst("Host");
		return (host == null ? server.getBaseUrl() : "http://" + host) + "/shop/";
	}



	/** A size x size PNG: a square in a colour taken from seed, with a darker border. */
	private static byte[] png(final int size, final int seed) throws IOException {
		final int rgb = (64 + (seed & 0x7f)) << 16 | (64 + ((seed >> 8) & 0x7f)) << 8 | (64 + ((seed >> 16) & 0x7f));
		final int border = Math.max(1, size / 16);
		return StubServer.png(size, size, (x, y) -> x < border || y < border || x >= size - border || y >= size - border
				? (rgb >> 1) & 0x7f7f7f : rgb);
	}




}
