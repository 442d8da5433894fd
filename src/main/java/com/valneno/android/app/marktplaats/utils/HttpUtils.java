package com.valneno.android.app.marktplaats.utils;

// SKELETON: to be completed (issues 3 and 6)
public final class HttpUtils {
	public static String getContent(final String url) { throw new UnsupportedOperationException(); }
	public static String getSearchResult(final String text, final String categoryId, final int offset, final int limit,
			final boolean includeProducts, final boolean includeCategories, final boolean includeRefinements) { throw new UnsupportedOperationException(); }
}
