package com.valneno.android.app.marktplaats.utils;

import com.valneno.android.app.marktplaats.domain.Ad;

import java.util.List;

// SKELETON: to be completed (issue 5)
public class ImageHelper {
	public List<String> extractImageUrls(final Ad ad) { throw new UnsupportedOperationException(); }
}
