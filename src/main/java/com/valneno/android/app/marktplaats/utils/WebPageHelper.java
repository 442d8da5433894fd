package com.valneno.android.app.marktplaats.utils;

import android.content.Context;

import com.valneno.android.app.marktplaats.domain.Ad;
import com.valneno.android.app.marktplaats.domain.AdPage;

import java.util.List;

// SKELETON: to be completed (issue 3)
public class WebPageHelper {
	public AdPage extractAdPage(final AdPage adPage, final boolean showPaidAds) { throw new UnsupportedOperationException(); }
	public List<Ad> extractAds(final String url, final boolean showPaidAds) { throw new UnsupportedOperationException(); }
	public String getUserAgent(final Context context) { throw new UnsupportedOperationException(); }
}
