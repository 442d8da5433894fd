package com.valneno.android.app.marktplaats.utils;

import com.valneno.android.app.marktplaats.domain.Ad;
import com.valneno.android.app.marktplaats.domain.SearchCriteria;

import java.util.List;

// SKELETON: to be completed (issue 3)
public final class WebPageUtils {
	public static String formatSearchUrl(final SearchCriteria searchCriteria) { throw new UnsupportedOperationException(); }
	public static String formatSearchUrl(final Ad ad) { throw new UnsupportedOperationException(); }
	public static List<Ad> extractStatus(final String html) { throw new UnsupportedOperationException(); }
}
