package com.valneno.android.app.marktplaats;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.valneno.android.app.marktplaats.db.AdDbAdapter;
import com.valneno.android.app.marktplaats.domain.Ad;

import java.util.List;

/**
 * An abstract array adapter for {@link Ad} domains objects.
 * 
 */
public abstract class AbstractAdArrayAdapter extends ArrayAdapter<Ad> {

	private AdDbAdapter adDbAdapter = null;

	private AdArrayAdapterCallback adArrayAdapterCallback = null;

	public AbstractAdArrayAdapter(final Context context, final int textViewResourceId, final List<Ad> objects, final AdArrayAdapterCallback arrayAdapterCallback) {
		super(context, textViewResourceId, objects);
		// One shared database adapter per context, handed to subclasses through getAdDbAdapter.
		adDbAdapter = AdDbAdapter.getInstance(context);
		adArrayAdapterCallback = arrayAdapterCallback;
	}

	/**
	 * Extends the default implementation by initializing the view.
	 */
	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		// convertView is not passed on, so every call builds a new view for the item at this
		// position.
		return initializeView(parent, getItem(position));
	}

	/**
	 * Initialize the view and returns it.
	 * 
	 * @param parent
	 *            which contains the view.
	 * @param ad
	 *            a {@link Ad} domain object.
	 * @return {@link View}.
	 */
	protected abstract View initializeView(final ViewGroup parent, final Ad ad);

	protected AdDbAdapter getAdDbAdapter() {
		return adDbAdapter;
	}

	protected void setMoreOptionsOnClickListener(final View view, final Ad ad) {
		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				// The clicked view is passed along so the callback can attach a context menu to
				// it.
				adArrayAdapterCallback.handleMoreOnClick(v, ad);
			}
		});
	}

	protected void setViewOnClickListener(final View view, final Ad ad) {
		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				// The ad is read from the view's tag, so the view must be tagged with its ad
				// before it can be clicked.
				adArrayAdapterCallback.handleOnClick((Ad) v.getTag());
			}
		});
	}

	/**
	 * Callback interface for {@link AbstractAdArrayAdapter}.
	 */
	public interface AdArrayAdapterCallback {
		void handleOnClick(Ad ad);

		void handleMoreOnClick(View view, Ad ad);
	}

}
