package com.valneno.android.app.marktplaats.utils;

import android.content.Context;

import com.valneno.android.app.marktplaats.openapi_3_0.SearchResultsResponse;

import org.simpleframework.xml.core.Persister;

/**
 * Reads the shop API's answers.
 */
public final class BolUtils {

	private BolUtils() {
	}

	/**
	 * Reads a search answer with Simple XML; elements the classes don't know are skipped.
	 * 
	 * @param context
	 *            the caller's context.
	 * @param xml
	 *            the answer of {@link HttpUtils#getSearchResult}.
	 * @return the search result, or null when the XML is missing or can't be read.
	 */
	public static SearchResultsResponse parseSearchResult(final Context context, final String xml) {
		SearchResultsResponse searchResultsResponse = null;
		if (xml != null) {
			try {
				searchResultsResponse = new Persister().read(SearchResultsResponse.class, xml, false);
			} catch (final Exception e) {
				searchResultsResponse = null;
			}
		}
		return searchResultsResponse;
	}
}
