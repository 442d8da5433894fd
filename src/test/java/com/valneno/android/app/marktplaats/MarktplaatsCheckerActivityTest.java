package com.valneno.android.app.marktplaats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MarktplaatsCheckerActivityTest {

	@Test
	public void mainScreenComesUpAfterCategoriesLoad() throws Exception {
		MarktplaatsCheckerActivity activity = Robolectric.buildActivity(MarktplaatsCheckerActivity.class).setup().get();
		for (int i = 0; i < 50 && activity.findViewById(R.id.category) == null; i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
		Button category = (Button) activity.findViewById(R.id.category);
		assertNotNull(category);
		assertEquals(activity.getString(R.string.categoryText), category.getText().toString());
	}
}
