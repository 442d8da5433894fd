package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;

// SKELETON: to be completed
final class SiteHandler implements HttpHandler {

	private final File dataDir;
	private final StubServer server;

	SiteHandler(final File dataDir, final StubServer server) {
		this.dataDir = dataDir;
		this.server = server;
	}

	@Override
	public void handle(final HttpExchange exchange) throws IOException {
		exchange.sendResponseHeaders(404, -1);
		exchange.close();
	}
}
