package com.valneno.android.app.marktplaats;

import java.io.File;

import stubs.StubServer;

/**
 * Starts the stand-in of stubs/ once per JVM and points the app's base URLs at it.
 */
public final class TestStubs {

	private TestStubs() {
	}

	public static synchronized String start() throws Exception {
		String url = System.getProperty("marktplaats.siteUrl");
		if (url == null) {
			url = StubServer.start(0, new File("stubs")).getBaseUrl();
			System.setProperty("marktplaats.siteUrl", url);
			System.setProperty("marktplaats.shopUrl", url + "/shop");
		}
		return url;
	}
}
