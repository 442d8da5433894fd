package com.valneno.android.app.marktplaats.utils;

/**
 * Defaults of the settings and the base URLs of the site and of the shop API. The base URLs can be
 * pointed elsewhere (the stand-in in stubs/) with the system properties marktplaats.siteUrl and
 * marktplaats.shopUrl.
 */
public final class MarktplaatsConstants {

	public static final boolean SHOWPAIDADS_DEFAULT = false;

	public static final boolean FILTERONTITLE_DEFAULT = false;

	private MarktplaatsConstants() {
	}

	/**
	 * @return the site's base URL, without a trailing slash.
	 */
	public static String getSiteUrl() {
		return System.getProperty("marktplaats.siteUrl", "http://m.marktplaats.nl");
	}

	/**
	 * @return the shop API's base URL, without a trailing slash.
	 */
	public static String getShopUrl() {
		return System.getProperty("marktplaats.shopUrl", "http://api.bol.com");
	}
}
