package com.valneno.android.app.marktplaats.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.valneno.android.app.marktplaats.domain.Ad;

// SKELETON: to be completed (issue 5)
public final class ImageRetriever {
	public static void loadImage(final Activity activity, final ImageView imageView, final Ad ad) { }
}
