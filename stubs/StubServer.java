/*
 * Stand-in for the classifieds site and the shop's search API, which can't be reached from here.
 * One small JDK HttpServer: the site's pages (SiteHandler) and the shop API (ShopHandler) are
 * computed from the request and the data files in this folder, read anew on each request.
 * Run: java -cp <classes> stubs.StubServer [port] [dataDir]
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;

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

	public static void main(final String[] args) throws IOException {
		final int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		final File dataDir = new File(args.length > 1 ? args[1] : "stubs");
		System.out.println("Stub server at " + start(port, dataDir).getBaseUrl());
	}
}
