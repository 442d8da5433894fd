/*
 * Array adapter that draws subcategories as single-line rows, a fresh row each time. A subcategory
 * with id 0 is drawn as a parent-category heading: dark gray background, white text and disabled.
 * All other entries get a white background with black text.
 */
package com.valneno.android.app.marktplaats;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valneno.android.app.marktplaats.domain.SubCategory;

import java.util.List;

public class SubCategoryArrayAdapter extends ArrayAdapter<SubCategory> {

	public SubCategoryArrayAdapter(Context context, int textViewResourceId,
			List<SubCategory> objects) {
		super(context, textViewResourceId, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// do not use a view from the cache as convert view
		View row = ((Activity) getContext()).getLayoutInflater().inflate(
				android.R.layout.simple_list_item_1, parent, false);
		SubCategory subCategory = getItem(position);
		TextView name = ((TextView) row.findViewById(android.R.id.text1));
		// An id of 0 marks the parent category rather than a selectable subcategory.
		if (subCategory.getId() == 0) {
			// parent category, disabled
			name.setBackgroundColor(Color.DKGRAY);
			name.setTextColor(Color.WHITE);
			name.setEnabled(false);
		} else {
			name.setBackgroundColor(Color.WHITE);
			name.setTextColor(Color.BLACK);
		}
		name.setText(subCategory.getName());

		return (row);
	}
}
