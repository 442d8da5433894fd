package com.valneno.android.app.marktplaats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MarktplaatsCheckerActivityTest {

	@Test
	public void mainScreenComesUpAfterCategoriesLoad() throws Exception {
		MarktplaatsCheckerActivity activity = Robolectric.buildActivity(MarktplaatsCheckerActivity.class).setup().get();
		TestStubs.waitFor(() -> activity.findViewById(R.id.category) != null);
		Button category = (Button) activity.findViewById(R.id.category);
		assertNotNull(category);
		assertEquals(activity.getString(R.string.categoryText), category.getText().toString());
	}
}
