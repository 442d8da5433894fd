package com.valneno.android.app.marktplaats;

import android.app.Activity;

import java.util.List;

// SKELETON: to be completed (issue 5)
public class ImageGalleryHelper {
	public ImageGalleryHelper(final Activity activity, final List<String> imageUrlList) { }
	public void show() { }
}
