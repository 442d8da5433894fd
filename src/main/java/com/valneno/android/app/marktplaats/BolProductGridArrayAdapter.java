/*
 * Grid adapter for products. Each cell gets an info line with the rating and the highest price
 * among new offers. The image is taken from the BolStore cache when it is there. Otherwise a
 * background thread downloads it and posts the bitmap through a Handler, so the ImageView is
 * updated on the thread that created the Handler.
 */
package com.valneno.android.app.marktplaats;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valneno.android.app.marktplaats.openapi_3_0.Offer;
import com.valneno.android.app.marktplaats.openapi_3_0.Offers;
import com.valneno.android.app.marktplaats.openapi_3_0.Product;
import com.valneno.android.app.marktplaats.utils.BolStore;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.NumberFormat;
import java.util.List;

public class BolProductGridArrayAdapter extends ArrayAdapter<Product> {
	/**
	 * Shared formatter for the default locale with exactly two decimals, so 24.5 prints as "24.50"
	 * or "24,50" depending on the locale.
	 */
	private static final NumberFormat NUMBER_FORMAT = NumberFormat
			.getInstance();

	static {
		NUMBER_FORMAT.setMinimumFractionDigits(2);
		NUMBER_FORMAT.setMaximumFractionDigits(2);
	}

	public BolProductGridArrayAdapter(Context context, int textViewResourceId,
			List<Product> objects) {
		super(context, textViewResourceId, objects);
	}

	/**
	 * Expects non-null offers; an empty or null offer list leaves both prices at 0.
	 */
	private String formatInfo(final Product product) {
		final StringBuffer stringBuffer = new StringBuffer();

		Offers offers = product.getOffers();
		List<Offer> offerList = offers.getOffer();

		double secondHandPrice = 0;
		double newPrice = 0;

		if (offerList != null && !offerList.isEmpty()) {
			for (Offer offer : offerList) {
				// An offer counts as new only when isSecondHand is explicitly false; null or true
				// goes to the second-hand maximum.
				if (offer.isSecondHand() != null && !offer.isSecondHand()) {
					if (offer.getPrice() > newPrice) {
						newPrice = offer.getPrice();
					}
				} else {
					if (offer.getPrice() > secondHandPrice) {
						secondHandPrice = offer.getPrice();
					}
				}
			}
		}

		stringBuffer.append("Rating: ");
		// The rating is divided by ten, so a stored 45 shows as 4.5; a null rating shows a dash.
		stringBuffer.append(product.getRating() == null ? "-" : product
				.getRating().doubleValue() / 10D);
		stringBuffer.append(" | ");
		stringBuffer.append("Nieuw: ");
		// A new price of 0 means no new offer was found and shows a dash; offers at 19.99 and 24.5
		// give "Nieuw: €24.50".
		if (newPrice == 0) {
			stringBuffer.append("-");
		} else {
			stringBuffer.append("€");
			stringBuffer.append(NUMBER_FORMAT.format(newPrice));
		}

		return stringBuffer.toString();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Ophalen Viewobjecten
		final View view = ((Activity) getContext()).getLayoutInflater()
				.inflate(R.layout.bolgriditem, parent, false);

		final ImageView tumbnailImageView = (ImageView) view
				.findViewById(R.id.tumbnail);
		final TextView infoTextView = (TextView) view.findViewById(R.id.info);

		// Ophalen product
		final Product product = getItem(position);

		infoTextView.setText(formatInfo(product));

		// Laden afbeelding
		loadImage(tumbnailImageView, product);

		return view;
	}

	private void loadImage(final ImageView imageView, final Product product) {
		// The Handler is bound to the calling thread's looper, so handleMessage sets the bitmap
		// there rather than on the download thread.
		final Handler handler = new Handler() {
			@Override
			public void handleMessage(Message message) {
				imageView.setImageBitmap((Bitmap) message.obj);
			}
		};

		Runnable imageLoaderRunnable = new Runnable() {
			public void run() {
				HttpURLConnection conn = null;
				try {
					URL imageUrl = new URL(product.getImages().getLarge());
					conn = (HttpURLConnection) imageUrl
							.openConnection();
					// Both timeouts are 15 seconds, so a stalled download ends in an exception
					// instead of blocking the thread.
					conn.setConnectTimeout(15000);
					conn.setReadTimeout(15000);
					conn.setInstanceFollowRedirects(true);
					InputStream is = conn.getInputStream();
					Bitmap bitmap = BitmapFactory.decodeStream(is);
					is.close();
					// Message code 1 carries the decoded bitmap as obj; on any exception no
					// message is sent and the view stays empty.
					handler.sendMessage(handler.obtainMessage(1, bitmap));
				} catch (Exception e) {
				} finally {
					if (conn != null) {
						conn.disconnect();
					}
				}
			}
		};

		Bitmap bitmap = null;

		// The cache is asked only when a large image URL exists; without one the thread still
		// starts, new URL(null) throws, and the exception is caught.
		if (product.getImages() != null && product.getImages().getLarge() != null) {
			bitmap = BolStore.getInstance().getBitmap(
					product.getImages().getLarge());
		}

		if (bitmap == null) {
			new Thread(imageLoaderRunnable).start();
		} else {
			imageView.setImageBitmap(bitmap);
		}
	}
}
