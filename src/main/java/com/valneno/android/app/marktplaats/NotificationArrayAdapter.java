package com.valneno.android.app.marktplaats;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valneno.android.app.marktplaats.db.AdDbAdapter;
import com.valneno.android.app.marktplaats.domain.Ad;
import com.valneno.android.app.marktplaats.domain.Notification;
import com.valneno.android.app.marktplaats.domain.SearchCriteria;
import com.valneno.android.app.marktplaats.utils.ImageRetriever;

import java.text.MessageFormat;
import java.util.List;

/**
 * Shows a list of mixed notifications: each row is either one ad or one search criteria with its
 * unread count. Clicks are passed on to the callback given at construction.
 */
public class NotificationArrayAdapter extends ArrayAdapter<Notification> {

	private AdDbAdapter adDbAdapter = null;
	private NotificationArrayAdapterCallback notificationArrayAdapterCallback = null;

	/**
	 * Implemented by the hosting activity to receive row clicks and more-options clicks.
	 */
	public interface NotificationArrayAdapterCallback {
		/*
		 * Handles more options on click.
		 * 
		 * @param view the view.
		 */
		public void handleMoreOnClick(View view, Ad ad);

		/**
		 * Handles on click.
		 * 
		 * @param ad
		 *            the advertisement.
		 */
		public void handleOnClick(Ad ad);

		/**
		 * Handles on click.
		 * 
		 * @param searchCriteria
		 *            the search criteria.
		 */
		public void handleOnClick(SearchCriteria searchCriteria);
	}

	public NotificationArrayAdapter(Context context, int textViewResourceId,
			List<Notification> objects,
			NotificationArrayAdapterCallback arrayAdapterCallback) {
		super(context, textViewResourceId, objects);
		// Uses the shared adapter instance from getInstance, the same one the activity obtains.
		adDbAdapter = AdDbAdapter.getInstance(context);
		notificationArrayAdapterCallback = arrayAdapterCallback;
	}

	/**
	 * Formats the additional advertisement information.
	 * 
	 * @param ad
	 *            the advertisement.
	 * @return formatted information.
	 */
	private String formatAdInfo(Ad ad) {
		StringBuffer stringBuffer = new StringBuffer();

		// A null place is shown as "-". Since and price are appended as they are. For example, a
		// null place gives "- | <since> | <price>".
		stringBuffer.append(ad.getPlace() == null ? "-" : ad.getPlace());
		stringBuffer.append(" | ");
		stringBuffer.append(ad.getSince());
		stringBuffer.append(" | ");
		stringBuffer.append(ad.getPrice());

		return stringBuffer.toString();
	}

	/**
	 * Formats the advertisements search criteria information.
	 * 
	 * @param searchCriteria
	 *            the search criteria.
	 * @return formatted information.
	 */
	private String formatSearchCriteriaInfo(SearchCriteria searchCriteria) {
		// The unread count is formatted by MessageFormat, so large counts get locale grouping,
		// e.g. 1234 may show as "1,234".
		return MessageFormat.format(
				getContext().getString(R.string.notificationSearchCriteria),
				adDbAdapter.countUnreadAds(searchCriteria.getId()));
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		View view = null;
		// The context given to the constructor must be an Activity; any other Context makes this
		// cast throw.
		LayoutInflater layoutInflater = ((Activity) getContext())
				.getLayoutInflater();
		Notification notification = getItem(position);

		// Create an appropriate view
		switch (notification.getNotificationType()) {
		case AD:
			// convertView is never reused. A fresh row is inflated on every call, so an ad layout
			// is never handed a search criteria notification or the other way round.
			view = layoutInflater.inflate(R.layout.adlistitem, viewGroup, false);
			initializeAdView(view, adDbAdapter.getAd(notification
					.getRelatedId()));
			break;
		case SEARCHCRITERIA:
			view = layoutInflater.inflate(R.layout.notificationlistitem,
					viewGroup, false);
			initializeSearchCriteriaView(view, adDbAdapter
					.getSearchCriteria(notification.getRelatedId()));
			break;
		}

		return view;
	}

	/**
	 * Initialize the ad view.
	 * 
	 * @param view
	 *            the view.
	 * @param ad
	 *            the advertisement.
	 */
	private void initializeAdView(View view, Ad ad) {
		LinearLayout linearLayout = (LinearLayout) view
				.findViewById(R.id.listItemLayout);
		ImageButton moreOptionsButton = (ImageButton) view
				.findViewById(R.id.moreOptions);
		ImageView thumbnailImageView = (ImageView) view
				.findViewById(R.id.thumbnail);
		ImageView favoriteImageView = (ImageView) view
				.findViewById(R.id.favorite);
		ImageView trackingImageView = (ImageView) view
				.findViewById(R.id.tracking);
		TextView infoTextView = (TextView) view.findViewById(R.id.info);
		TextView titleTextView = (TextView) view.findViewById(R.id.title);

		// Set some properties
		infoTextView.setText(formatAdInfo(ad));
		// The row's click listener reads the ad back from this tag, not from the captured
		// argument. Without this tag handleOnClick would receive null.
		linearLayout.setTag(ad);
		moreOptionsButton.setTag(ad);
		titleTextView.setText(ad.getTitle());

		// Set some flags
		if (adDbAdapter.containsAd(ad)) {
			// Get more information
			Ad storedAd = adDbAdapter.getAd(ad.getId());

			// Flags are copied onto the ad only when the stored value is true. A false stored flag
			// leaves the ad's flag and the layout's default icon as they were.
			if (storedAd.isFavorite()) {
				ad.setIsFavorite(storedAd.isFavorite());
				favoriteImageView
						.setBackgroundResource(R.drawable.favorite24x24);
			}

			if (storedAd.isTracking()) {
				ad.setIsTracking(storedAd.isTracking());
				trackingImageView
						.setBackgroundResource(R.drawable.tracking24x24);
			}
		}

		// Set the listeners
		setMoreOptionsOnClickListener(moreOptionsButton, ad);
		setViewOnClickListener(linearLayout, ad);

		// Set images
		ImageRetriever.loadImage((Activity) getContext(), thumbnailImageView,
				ad);
	}

	/**
	 * Initialize the advertisement search criteria view.
	 * 
	 * @param view
	 *            the inflated view.
	 * @param searchCriteria
	 *            the search criteria.
	 */
	private void initializeSearchCriteriaView(View view,
			SearchCriteria searchCriteria) {
		ViewGroup viewGroupLayout = (ViewGroup) view
				.findViewById(R.id.contentLayout);
		ImageView imageView = (ImageView) view.findViewById(R.id.icon);
		TextView nameTextView = (TextView) view.findViewById(R.id.name);
		TextView infoTextView = (TextView) view.findViewById(R.id.info);

		// Set some properties
		nameTextView.setText(searchCriteria.getName());
		imageView
				.setBackgroundResource(R.drawable.notification_enabled48x48);
		infoTextView.setText(formatSearchCriteriaInfo(searchCriteria));

		// Set the listener
		setViewOnClickListener(viewGroupLayout, searchCriteria);
	}

	/**
	 * Set advertisement more options on click listener. Note this is used to
	 * hold the on click listener in the advertisements list view
	 * 
	 * @param view
	 *            the view that will "listen" to more options on click.
	 * @param ad
	 *            the advertisement the listener is associated with.
	 */
	protected void setMoreOptionsOnClickListener(View view, final Ad ad) {
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The clicked button is passed along so the receiver can open a context menu
				// anchored on it. The callback must be non-null by the time of the click.
				notificationArrayAdapterCallback.handleMoreOnClick(view, ad);
			}

		});
	}

	/**
	 * Set advertisement on click listener. The advertisement is taken from
	 * the tag of the clicked view.
	 * 
	 * @param view
	 *            the view that will "listen" to on clicks.
	 * @param ad
	 *            the advertisement the listener is associated with.
	 */
	protected void setViewOnClickListener(View view, Ad ad) {
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				notificationArrayAdapterCallback.handleOnClick((Ad) view
						.getTag());
			}

		});
	}

	/**
	 * Set advertisement search criteria on click listener.
	 * 
	 * @param view
	 *            the view to listen for clicks.
	 * @param searchCriteria
	 *            the search criteria.
	 */
	protected void setViewOnClickListener(View view,
			final SearchCriteria searchCriteria) {
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				notificationArrayAdapterCallback.handleOnClick(searchCriteria);
			}

		});
	}
}
