/*
 * Stand-in for the classifieds site and the shop's search API, which can't be reached from here.
 * One small JDK HttpServer: the site's pages (SiteHandler) and the shop API (ShopHandler) are
 * computed from the request and the data files in this folder, read anew on each request.
 * Run: java -cp <classes> stubs.StubServer [port] [dataDir]
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.IntBinaryOperator;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class StubServer {

	private final HttpServer server;

	private StubServer(final HttpServer server) {
		this.server = server;
	}

	/**
	 * Starts the server on 127.0.0.1; port 0 takes a free one.
	 */
	public static StubServer start(final int port, final File dataDir) throws IOException {
		final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		final StubServer stubServer = new StubServer(server);
		server.createContext("/", new SiteHandler(dataDir, stubServer));
		server.createContext("/shop", new ShopHandler(dataDir, stubServer));
		server.start();
		return stubServer;
	}

	public String getBaseUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** The decoded parameters of a raw query string. */
	static Map<String, String> query(final String rawQuery) {
		final Map<String, String> params = new LinkedHashMap<>();
		if (rawQuery != null) {
			for (final String pair : rawQuery.split("&")) {
				final int i = pair.indexOf('=');
				if (i > 0) {
					params.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
							URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return params;
	}

	/** Text escaped for HTML and XML. */
	static String escape(final String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	static void send(final HttpExchange exchange, final int status, final String type, final String body) throws IOException {
		send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
	}

	static void send(final HttpExchange exchange, final int status, final String type, final byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** An RGB PNG whose pixel (x, y) has the colour rgb.applyAsInt(x, y). */
	static byte[] png(final int width, final int height, final IntBinaryOperator rgb) throws IOException {
		final ByteArrayOutputStream raw = new ByteArrayOutputStream();
		try (DeflaterOutputStream deflater = new DeflaterOutputStream(raw)) {
			for (int y = 0; y < height; y++) {
				deflater.write(0);
				for (int x = 0; x < width; x++) {
					final int colour = rgb.applyAsInt(x, y);
					deflater.write(new byte[] { (byte) (colour >> 16), (byte) (colour >> 8), (byte) colour });
				}
			}
		}
		final ByteArrayOutputStream header = new ByteArrayOutputStream();
		final DataOutputStream ihdr = new DataOutputStream(header);
		ihdr.writeInt(width);
		ihdr.writeInt(height);
		ihdr.write(new byte[] { 8, 2, 0, 0, 0 });
		final ByteArrayOutputStream png = new ByteArrayOutputStream();
		png.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' });
		chunk(png, "IHDR", header.toByteArray());
		chunk(png, "IDAT", raw.toByteArray());
		chunk(png, "IEND", new byte[0]);
		return png.toByteArray();
	}

	private static void chunk(final ByteArrayOutputStream png, final String type, final byte[] data) throws IOException {
		final DataOutputStream out = new DataOutputStream(png);
		final CRC32 crc = new CRC32();
		crc.update(type.getBytes(StandardCharsets.US_ASCII));
		crc.update(data);
		out.writeInt(data.length);
		out.writeBytes(type);
		out.write(data);
		out.writeInt((int) crc.getValue());
	}

	public static void main(final String[] args) throws IOException {
		final int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		final File dataDir = new File(args.length > 1 ? args[1] : "stubs");
		System.out.println("Stub server at " + start(port, dataDir).getBaseUrl());
	}
}
