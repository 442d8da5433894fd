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

/**
 * This class is responsible for displaying one search hit retrieved from the
 * bol.com OpenAPI in the product list.
 */
public class BolProductListArrayAdapter extends ArrayAdapter<Product> {
	/**
	 * Shared format with exactly two fraction digits in the default locale. For example, 12.5
	 * becomes "12.50", or "12,50" under a comma locale.
	 */
	private final static NumberFormat NUMBER_FORMAT = NumberFormat.getInstance();

	static {
		NUMBER_FORMAT.setMinimumFractionDigits(2);
		NUMBER_FORMAT.setMaximumFractionDigits(2);
	}

	/**
	 * Construct an adapter instance.
	 * 
	 * @param context
	 *            the application context.
	 * @param textViewResourceId
	 *            the id in the layout resources.
	 * @param objects
	 *            the product list.
	 */
	public BolProductListArrayAdapter(Context context, int textViewResourceId,
			List<Product> objects) {
		super(context, textViewResourceId, objects);
	}

	/**
	 * Based on the Rating and the new price the info text will be constructed.
	 * <p/>
	 * The shown rating is the product rating divided by 10. The new price is the
	 * highest price among the offers that are not second hand.
	 * 
	 * @param product
	 *            the product retrieved from the bol.com OpenAPI.
	 * @return the composed info string.
	 */
	private String formatInfo(final Product product) {
		StringBuffer stringBuffer = new StringBuffer();
		// The product must have non-null offers, or this fails.
		Offers offers = product.getOffers();
		List<Offer> offerList = offers.getOffer();

		double newPrice = 0;
		if (offerList != null && !offerList.isEmpty()) {
			for (Offer offer : offerList) {
				// An offer with a null second-hand flag counts as new. The highest new price is
				// kept, and prices of 0 or below never replace the starting 0.
				if ((offer.isSecondHand() == null || !offer.isSecondHand()) && offer.getPrice() > newPrice) {
					newPrice = offer.getPrice();
				}
			}
		}

		stringBuffer.append("Rating: ");
		// The rating is shown divided by 10. For example, 45 is shown as 4.5.
		stringBuffer.append(product.getRating() == null ? "-" : product.getRating().doubleValue() / 10.0d);
		stringBuffer.append(" | ");
		stringBuffer.append("Nieuw: ");
		// A price of 0 means no new offer with a positive price was found.
		if (newPrice == 0) {
			stringBuffer.append("-");
		} else {
			stringBuffer.append("\u20ac");
			stringBuffer.append(NUMBER_FORMAT.format(newPrice));
		}
		return stringBuffer.toString();
	}

	/**
	 * Construct the product view containing an icon, info text and title text.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated on every call, and the context must be an Activity for the cast.
		View row = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.bollistitem, parent, false);

		final ImageView tumbnailImageView = (ImageView) row.findViewById(R.id.tumbnail);
		TextView infoTextView = (TextView) row.findViewById(R.id.info);
		TextView titleTextView = (TextView) row.findViewById(R.id.title);

		final Product product = getItem(position);
		infoTextView.setText(this.formatInfo(product));
		titleTextView.setText(product.getTitle());

		loadImage(tumbnailImageView, product);

		return row;
	}

	/**
	 * An asynchronous image loader thread loads the bol.com product image.
	 * 
	 * @param imageView
	 *            the imageView to assign the image to.
	 * @param product
	 *            the product to be loaded.
	 */
	private void loadImage(final ImageView imageView, final Product product) {
		// Handler to assign the loaded bitmap to the corresponding
		// imageView.
		final Handler handler = new Handler() {
			@Override
			public void handleMessage(Message message) {
				// This handler is created on the thread that runs getView, so the bitmap is set on
				// that thread.
				imageView.setImageBitmap((Bitmap) message.obj);
			}
		};

		// Spawned thread to load the bitmap from the bol.com OpenAPI and send
		// it to the handler.
		Runnable imageLoaderRunnable = new Runnable() {
			@Override
			public void run() {
				HttpURLConnection conn = null;
				try {
					URL imageUrl = new URL(product.getImages().getMedium());
					conn = (HttpURLConnection) imageUrl.openConnection();
					// Both the connect and read waits are limited to 15 seconds.
					conn.setConnectTimeout(15000);
					conn.setReadTimeout(15000);
					conn.setInstanceFollowRedirects(true);
					InputStream is = conn.getInputStream();
					Bitmap bitmap = BitmapFactory.decodeStream(is);
					is.close();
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
		// Bitmaps are looked up by their medium image URL. On a miss, the image is downloaded on a
		// new thread.
		if (product.getImages() != null && product.getImages().getMedium() != null) {
			bitmap = BolStore.getInstance().getBitmap(product.getImages().getMedium());
		}
		if (bitmap == null) {
			Thread imageLoader = new Thread(imageLoaderRunnable);
			imageLoader.start();
		} else {
			imageView.setImageBitmap(bitmap);
		}
	}
}
