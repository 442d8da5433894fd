/*
 * Gives a gallery one ImageView per image URL. getView builds each view afresh and starts a thread
 * that fetches the bitmap with ImageRetriever.getBitmap, then posts it to the main thread through
 * the shared handler. The list passed to the constructor is read directly on every call, and a
 * null list counts as empty.
 */
package com.valneno.android.app.marktplaats;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.valneno.android.app.marktplaats.utils.ImageRetriever;

import java.util.List;

/**
 * The image gallery's adapter: one image per URL, loaded off the UI thread.
 */
public class ImageAdapter extends BaseAdapter {

	private final Context context;
	private final List<String> imageUrlList;
	/**
	 * Bound to the main looper, so setImageBitmap always runs on the UI thread, whichever thread
	 * created the adapter.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	public ImageAdapter(final Context context, final List<String> imageUrlList) {
		this.context = context;
		this.imageUrlList = imageUrlList;
	}

	public int getCount() {
		// A null list gives 0, so the gallery shows nothing instead of failing.
		return imageUrlList == null ? 0 : imageUrlList.size();
	}

	public Object getItem(final int position) {
		return imageUrlList.get(position);
	}

	public long getItemId(final int position) {
		return position;
	}

	public View getView(final int position, final View convertView, final ViewGroup parent) {
		// convertView is never reused, so each call makes a new view and starts a new download
		// thread.
		final ImageView imageView = new ImageView(context);
		imageView.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		imageView.setAdjustViewBounds(true);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		final String url = imageUrlList.get(position);
		new Thread() {
			@Override
			public void run() {
				final Bitmap bitmap = ImageRetriever.getBitmap(url);
				// A failed fetch posts nothing and leaves the view empty.
				if (bitmap != null) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							imageView.setImageBitmap(bitmap);
						}
					});
				}
			}
		}.start();
		return imageView;
	}
}
