/*
 * Checks how BolFilter.accept turns a search's category and text into a number, with 0 where
 * nothing maps. A sub category not in the table is traced to its main category through
 * CategoryStore, and a search with empty or null text gives 0 even for a mapped category.
 */
package com.valneno.android.app.marktplaats.domain;

import static org.junit.Assert.assertEquals;

import com.valneno.android.app.marktplaats.utils.CategoryStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BolFilterTest {

	private static int accept(final String categoryId, final String contains) {
		SearchCriteria sc = new SearchCriteria();
		sc.setCategoryId(categoryId);
		sc.setContains(contains);
		return new BolFilter().accept(sc);
	}

	@Test
	public void acceptsMappedCategoriesAndTheirSubCategoriesWithText() {
		// This has to happen before accept, because tracing 203 back to 201 goes through this
		// store.
		CategoryStore.getInstance().initialize(RuntimeEnvironment.getApplication());
		assertEquals(8299, accept("201", "tolkien"));
		// 203 is not in the table; its main category 201 is
		assertEquals(8299, accept("203", "tolkien"));
		assertEquals(3136, accept("33", "tv"));
		// 91 and its sub category 92 map nowhere
		assertEquals(0, accept("91", "golf"));
		assertEquals(0, accept("92", "golf"));
		assertEquals(0, accept("201", ""));
		assertEquals(0, accept("201", null));
	}
}
