/*
 * Shows a list of image URLs in a gallery inside a dialog. The caller stores the URLs with
 * setImageUrlList, then onCreateDialog builds an AlertDialog whose content comes from
 * onCreateDialogView, which inflates the gallery layout and binds an ImageAdapter to the stored
 * list. The list must be set before onCreateDialog runs, because the adapter gets whatever the
 * field holds at that moment, possibly null.
 */
package com.valneno.android.app.marktplaats;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Gallery;

import java.util.List;

public class ImageGalleryDialog extends Dialog {
	
	private Gallery gallery = null;
	private List<String> imageUrlList = null; 

	public ImageGalleryDialog(Context context) {
		super(context);
	}

	public ImageGalleryDialog(Context context, int theme) {
		super(context, theme);
	}

	public ImageGalleryDialog(Context context, boolean cancelable,
			OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	public void setImageUrlList(List<String> imageUrlList) {
		this.imageUrlList = imageUrlList;
	}

	/**
	 * Builds a separate AlertDialog with the gallery view and one OK button. The builder is given a
	 * new context, so the result is not this dialog.
	 */
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			savedInstanceState.getSerializable("");
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setView(onCreateDialogView());
		// The listener does nothing, so pressing OK just closes the dialog.
		builder.setPositiveButton(android.R.string.ok, new OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {				
			}
		});
		return builder.create();
	}
	
	protected View onCreateDialogView() {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.imagegallerydialog, null);
		// Each call rebuilds the view, so this field always points to the most recently created
		// gallery.
		gallery = (Gallery) view.findViewById(R.id.gallery);
		gallery.setAdapter(new ImageAdapter(getContext(), imageUrlList));

		return view;
	}
}
