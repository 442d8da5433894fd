package com.valneno.android.app.marktplaats.utils;

// SKELETON: to be completed (issue 3)
public final class CompareUtils {
	public static boolean isMaxPriceLargerEqualMinPrice(final Integer maxPrice, final Integer minPrice) { throw new UnsupportedOperationException(); }
	public static boolean isPriceLargerMaxPrice(final String price, final double maxPrice) { throw new UnsupportedOperationException(); }
	public static boolean isPriceLowerMinPrice(final String price, final double minPrice) { throw new UnsupportedOperationException(); }
	public static boolean hasNewStringValue(final String oldValue, final String newValue) { throw new UnsupportedOperationException(); }
	public static Number parseStringToNumber(final String s) { throw new UnsupportedOperationException(); }
	public static double parseStringToDouble(final String s) { throw new UnsupportedOperationException(); }
}
