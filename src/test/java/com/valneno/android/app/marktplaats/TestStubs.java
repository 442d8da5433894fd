package com.valneno.android.app.marktplaats;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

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

	/**
	 * Runs the main looper until the condition holds, for work that the app hands to its own
	 * threads; fails after ten seconds.
	 */
	public static void waitFor(final BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 400; i++) {
			ShadowLooper.idleMainLooper();
			if (condition.getAsBoolean()) {
				return;
			}
			Thread.sleep(25);
		}
		throw new AssertionError("condition not met in time");
	}
}
