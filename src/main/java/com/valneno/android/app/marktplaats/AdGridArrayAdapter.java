/*
 * Builds one grid cell for an ad. It inflates the item layout and fills the info text with the
 * "since" and price values. It tags the clickable views with the ad and checks the local database
 * copy for favorite and tracking flags. Then it wires the base class's click listeners and hands
 * the thumbnail to ImageRetriever.
 */
package com.valneno.android.app.marktplaats;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valneno.android.app.marktplaats.domain.Ad;
import com.valneno.android.app.marktplaats.utils.ImageRetriever;

import java.util.List;

/**
 * Grid variant of the ad adapter; the base class decides when initializeView runs and supplies the
 * database adapter and listener helpers.
 */
public class AdGridArrayAdapter extends AbstractAdArrayAdapter {
	public AdGridArrayAdapter(Context context, int textViewResourceId,
			List<Ad> objects, AdArrayAdapterCallback arrayAdapterCallback) {
		super(context, textViewResourceId, objects, arrayAdapterCallback);
	}

	/**
	 * Joins since and price with a bar, so values "X" and "Y" give "X | Y"; any null object value
	 * is appended as the text null.
	 */
	private String formatInfo(final Ad ad) {
		final StringBuffer stringBuffer = new StringBuffer();

		stringBuffer.append(ad.getSince());
		stringBuffer.append(" | ");
		stringBuffer.append(ad.getPrice());

		return stringBuffer.toString();
	}

	/**
	 * The context must be an Activity, because both the inflater and ImageRetriever cast it;
	 * inflating with attachToRoot false leaves attaching to the grid.
	 */
	@Override
	protected View initializeView(final ViewGroup viewGroup, final Ad ad) {
		// Ophalen Viewobjecten
		final View view = ((Activity) getContext()).getLayoutInflater()
				.inflate(R.layout.adgriditem, viewGroup, false);

		final LinearLayout linearLayout = (LinearLayout) view
				.findViewById(R.id.gridItemLayout);
		final ImageView thumbnailImageView = (ImageView) view
				.findViewById(R.id.thumbnail);
		final ImageButton moreOptionsButton = (ImageButton) view
				.findViewById(R.id.moreOptions);
		final ImageView favoriteImageView = (ImageView) view
				.findViewById(R.id.favorite);
		final ImageView trackingImageView = (ImageView) view
				.findViewById(R.id.tracking);
		final TextView infoTextView = (TextView) view.findViewById(R.id.info);

		infoTextView.setText(formatInfo(ad));

		// Ad meegeven
		linearLayout.setTag(ad);
		// Both views carry the ad as a tag, so handlers that get only the view can still find the
		// ad.
		moreOptionsButton.setTag(ad);

		// Flags are copied from the stored record only when they are true, so a false stored flag
		// leaves the incoming ad unchanged and the icon at its layout default.
		if (getAdDbAdapter().containsAd(ad)) {
			Ad adIntern = getAdDbAdapter().getAd(ad.getId());

			if (adIntern.isFavorite()) {
				ad.setIsFavorite(adIntern.isFavorite());
				favoriteImageView.setBackgroundResource(R.drawable.favorite24x24);
			}
			if (adIntern.isTracking()) {
				ad.setIsTracking(adIntern.isTracking());
				trackingImageView.setBackgroundResource(R.drawable.tracking24x24);
			}
		}

		// Listeners toevoegen
		setMoreOptionsOnClickListener(moreOptionsButton, ad);
		// The cell layout receives the general click and the button receives the options click,
		// each bound to this same ad.
		setViewOnClickListener(linearLayout, ad);

		// Laden afbeelding
		ImageRetriever.loadImage((Activity) getContext(), thumbnailImageView, ad);

		return view;
	}
}
