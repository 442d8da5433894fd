package com.valneno.android.app.marktplaats.utils;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

/**
 * Compares the site's prices and texts. A price is the site's text: a euro sign, a space and a Dutch
 * number ("€ 1.250,00"), or words such as "Bieden" or "Gratis", which are no number and pass both
 * price filters.
 */
public final class CompareUtils {

	private static final String EURO = "\u20ac";

	private CompareUtils() {
	}

	/**
	 * @return true when either price is unset or the maximum is at least the minimum.
	 */
	public static boolean isMaxPriceLargerEqualMinPrice(final Integer maxPrice, final Integer minPrice) {
		return maxPrice == null || minPrice == null || maxPrice.intValue() >= minPrice.intValue();
	}

	/**
	 * @return true only when the price is a number above maxPrice.
	 */
	public static boolean isPriceLargerMaxPrice(final String price, final double maxPrice) {
		final Double value = parsePrice(price);
		return value != null && value.doubleValue() > maxPrice;
	}

	/**
	 * @return true only when the price is a number below minPrice.
	 */
	public static boolean isPriceLowerMinPrice(final String price, final double minPrice) {
		final Double value = parsePrice(price);
		return value != null && value.doubleValue() < minPrice;
	}

	/**
	 * @return true when newValue is set and differs from oldValue.
	 */
	public static boolean hasNewStringValue(final String oldValue, final String newValue) {
		return newValue != null && newValue.trim().length() > 0 && !newValue.equals(oldValue);
	}

	/**
	 * Parses a Dutch number ("1.250,00"); text that is no number gives 0.
	 */
	public static Number parseStringToNumber(final String s) {
		final Number number = parseDutchNumber(s);
		return number == null ? Integer.valueOf(0) : number;
	}

	/**
	 * Parses a plain number ("12.5"); text that is no number, such as "Bieden", gives 0.
	 */
	public static double parseStringToDouble(final String s) {
		if (s != null) {
			try {
				return Double.parseDouble(s.trim());
			} catch (final NumberFormatException e) {
				// no number
			}
		}
		return 0;
	}

	/**
	 * @return the number after the euro sign, or null when the price holds none.
	 */
	private static Double parsePrice(final String price) {
		final int index = price == null ? -1 : price.indexOf(EURO);
		final Number number = index < 0 ? null : parseDutchNumber(price.substring(index + 1));
		return number == null ? null : Double.valueOf(number.doubleValue());
	}

	private static Number parseDutchNumber(final String s) {
		if (s != null) {
			try {
				return NumberFormat.getInstance(new Locale("nl", "NL")).parse(s.replace('\u00a0', ' ').trim());
			} catch (final ParseException e) {
				// no number
			}
		}
		return null;
	}
}
