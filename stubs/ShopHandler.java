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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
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
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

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
				send(exchange, 405, "text/plain", "GET only");
			} else if (path.equals("/shop/search")) {
				send(exchange, 200, "application/xml; charset=UTF-8", search(exchange));
			} else if (image.matches()) {
				final int size = Math.max(1, Integer.parseInt(image.group(2)));
				sendBytes(exchange, 200, "image/png", png(size, image.group(1).hashCode()));
			} else if (product.matches()) {
				final Product found = find(product.group(1), baseUrl(exchange));
				if (found == null) {
					send(exchange, 404, "text/plain", "no product " + product.group(1));
				} else {
					send(exchange, 200, "text/html; charset=UTF-8", "<html><head><title>" + xml(found.title)
							+ "</title></head><body><h1>" + xml(found.title) + "</h1><p>EAN " + xml(found.ean)
							+ "</p><img src=\"" + xml(found.largeImage) + "\"/></body></html>");
				}
			} else {
				send(exchange, 404, "text/plain", "not found: " + path);
			}
		} catch (final NumberFormatException e) {
			send(exchange, 400, "text/plain", "bad number: " + e.getMessage());
		} catch (final IOException | RuntimeException e) {
			send(exchange, 500, "text/plain", String.valueOf(e));
		}
	}

	private String search(final HttpExchange exchange) throws IOException {
		final Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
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
				out.append("  <Category><Id>").append(xml(entry.getKey())).append("</Id><Name>")
						.append(xml(categoryNames.getOrDefault(entry.getKey(), entry.getKey()))).append("</Name><ProductCount>")
						.append(entry.getValue()).append("</ProductCount></Category>\n");
			}
		}
		if (Boolean.parseBoolean(query.get("includeRefinements")) && !matches.isEmpty()) {
			out.append("  <RefinementGroup><Id>type</Id><Name>Type</Name><ProductCount>").append(matches.size())
					.append("</ProductCount>");
			for (final Map.Entry<String, Integer> entry : count(matches, false).entrySet()) {
				out.append("<Refinement><Id>").append(xml(entry.getKey())).append("</Id><Name>").append(xml(entry.getKey()))
						.append("</Name><ProductCount>").append(entry.getValue()).append("</ProductCount></Refinement>");
			}
			out.append("</RefinementGroup>\n");
		}
		return out.append("</SearchResultsResponse>\n").toString();
	}

	private static void appendProduct(final StringBuilder out, final Product product) {
		out.append("  <Product>\n    <Id>").append(xml(product.id)).append("</Id><Title>").append(xml(product.title))
				.append("</Title><Type>").append(xml(product.type)).append("</Type><Ean>").append(xml(product.ean))
				.append("</Ean>");
		if (!product.rating.isEmpty()) {
			out.append("<Rating>").append(xml(product.rating)).append("</Rating>");
		}
		out.append("\n    <Offers>\n");
		int offer = 0;
		for (final String price : product.newPrices) {
			out.append("      <Offer><Id>").append(product.id).append('-').append(++offer)
					.append("</Id><State>new</State><Price>").append(xml(price))
					.append("</Price><AvailabilityDescription>Op voorraad</AvailabilityDescription><SecondHand>false</SecondHand></Offer>\n");
		}
		for (final String price : product.secondHandPrices) {
			out.append("      <Offer><Id>").append(product.id).append('-').append(++offer)
					.append("</Id><State>used</State><Price>").append(xml(price))
					.append("</Price><SecondHand>true</SecondHand><Seller><Id>").append(offer)
					.append("</Id><DisplayName>Verkoper ").append(offer)
					.append("</DisplayName><SellerType>Particuliere verkoper</SellerType></Seller></Offer>\n");
		}
		out.append("      <OfferTotals><Bol.com>").append(product.newPrices.length).append("</Bol.com><Plaza>0</Plaza><SecondHand>")
				.append(product.secondHandPrices.length).append("</SecondHand></OfferTotals>\n    </Offers>\n");
		out.append("    <Urls><Main>").append(xml(product.mainUrl)).append("</Main></Urls>\n");
		out.append("    <Images><Medium>").append(xml(product.mediumImage)).append("</Medium><Large>")
				.append(xml(product.largeImage)).append("</Large></Images>\n  </Product>\n");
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

	private static Map<String, String> query(final String rawQuery) {
		final Map<String, String> query = new HashMap<String, String>();
		if (rawQuery != null) {
			for (final String pair : rawQuery.split("&")) {
				final int equals = pair.indexOf('=');
				if (equals > 0) {
					query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
							URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return query;
	}

	private static String xml(final String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	/** A size x size RGB PNG: a square in a colour taken from seed, with a darker border. */
	private static byte[] png(final int size, final int seed) throws IOException {
		final int red = 64 + (seed & 0x7f);
		final int green = 64 + ((seed >> 8) & 0x7f);
		final int blue = 64 + ((seed >> 16) & 0x7f);
		final int border = Math.max(1, size / 16);
		final ByteArrayOutputStream pixels = new ByteArrayOutputStream();
		try (DeflaterOutputStream deflater = new DeflaterOutputStream(pixels)) {
			for (int y = 0; y < size; y++) {
				deflater.write(0);
				for (int x = 0; x < size; x++) {
					final boolean edge = x < border || y < border || x >= size - border || y >= size - border;
					deflater.write(edge ? red / 2 : red);
					deflater.write(edge ? green / 2 : green);
					deflater.write(edge ? blue / 2 : blue);
				}
			}
		}
		final ByteArrayOutputStream png = new ByteArrayOutputStream();
		png.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' });
		final byte[] header = { 0, 0, (byte) (size >> 8), (byte) size, 0, 0, (byte) (size >> 8), (byte) size, 8, 2, 0, 0, 0 };
		chunk(png, "IHDR", header);
		chunk(png, "IDAT", pixels.toByteArray());
		chunk(png, "IEND", new byte[0]);
		return png.toByteArray();
	}

	private static void chunk(final ByteArrayOutputStream out, final String type, final byte[] data) throws IOException {
		final byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
		writeInt(out, data.length);
		out.write(typeBytes);
		out.write(data);
		final CRC32 crc = new CRC32();
		crc.update(typeBytes);
		crc.update(data);
		writeInt(out, (int) crc.getValue());
	}

	private static void writeInt(final ByteArrayOutputStream out, final int value) {
		out.write(value >>> 24);
		out.write(value >>> 16);
		out.write(value >>> 8);
		out.write(value);
	}

	private static void send(final HttpExchange exchange, final int status, final String type, final String body)
			throws IOException {
		sendBytes(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
	}

	private static void sendBytes(final HttpExchange exchange, final int status, final String type, final byte[] body)
			throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
