package com.valneno.android.app.marktplaats;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

// SKELETON: to be completed (issue 5)
public class ImageAdapter extends BaseAdapter {
	public ImageAdapter(final Context context, final List<String> imageUrlList) { }
	public int getCount() { return 0; }
	public Object getItem(final int position) { return null; }
	public long getItemId(final int position) { return position; }
	public View getView(final int position, final View convertView, final ViewGroup parent) { return null; }
}
