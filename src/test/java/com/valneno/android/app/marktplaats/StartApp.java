/*
 * Starts the app from its launcher intent under Robolectric with native graphics, prints the main
 * screen's title and visible texts, and saves a 480x800 rendering of it as target/main-screen.png.
 * TestStubs.start() runs first so the screen has its data, and print walks the view tree
 * depth-first.
 */
package com.valneno.android.app.marktplaats;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command of the README (not part of the test suite): starts the stand-in of stubs/,
 * launches the app from its launcher activity, prints what the main screen shows and saves it as
 * target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		// Prints the address that TestStubs.start() returns.
		System.out.println("Stand-in: " + TestStubs.start());
		final Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName("com.valneno.android.app.marktplaats", MarktplaatsCheckerActivity.class.getName());
		final MarktplaatsCheckerActivity activity = Robolectric.buildActivity(MarktplaatsCheckerActivity.class, launcher).setup().get();
		// The category view is waited for before anything is read, so the printout shows a
		// finished screen.
		TestStubs.waitFor(() -> activity.findViewById(R.id.category) != null);
		System.out.println("Title: " + activity.getTitle());
		print(activity.findViewById(R.id.contains).getRootView());

		final View decor = activity.getWindow().getDecorView();
		// The window has no real size here, so the decor view is measured and laid out at exactly
		// 480x800 to match the bitmap before it draws.
		decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		decor.layout(0, 0, 480, 800);
		final Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		try (OutputStream out = new FileOutputStream("target/main-screen.png")) {
			// PNG is lossless, so the quality value of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved target/main-screen.png");
	}

	private static void print(final View view) {
		if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
			final TextView textView = (TextView) view;
			System.out.println(view.getClass().getSimpleName() + ": "
					+ (textView.getText().length() > 0 ? textView.getText() : "(" + textView.getHint() + ")"));
		}
		// Children are printed in order after their parent, giving a top-down listing of the
		// screen.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
