package com.valneno.android.app.marktplaats;

import android.app.Activity;

import java.util.List;

/**
 * Shows a list of image URLs in the ImageGalleryDialog's gallery.
 */
public class ImageGalleryHelper {

	private final Activity activity;
	private final List<String> imageUrlList;

	public ImageGalleryHelper(final Activity activity, final List<String> imageUrlList) {
		this.activity = activity;
		this.imageUrlList = imageUrlList;
	}

	/**
	 * Shows the gallery with an OK button.
	 */
	public void show() {
		final ImageGalleryDialog imageGalleryDialog = new ImageGalleryDialog(activity);
		imageGalleryDialog.setImageUrlList(imageUrlList);
		imageGalleryDialog.onCreateDialog(null).show();
	}
}
