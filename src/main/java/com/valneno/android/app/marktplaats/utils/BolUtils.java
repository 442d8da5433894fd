package com.valneno.android.app.marktplaats.utils;

import android.content.Context;

import com.valneno.android.app.marktplaats.openapi_3_0.SearchResultsResponse;

// SKELETON: to be completed (issue 6)
public final class BolUtils {
	public static SearchResultsResponse parseSearchResult(final Context context, final String xml) { throw new UnsupportedOperationException(); }
}
