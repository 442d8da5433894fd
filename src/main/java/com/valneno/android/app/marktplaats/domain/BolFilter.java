package com.valneno.android.app.marktplaats.domain;

import com.valneno.android.app.marktplaats.utils.CategoryStore;

/**
 * Accepted only when the category is allowed and the searchkey is specified. A lookup table is used to map Marktplaats to Bol categories.
 */
public class BolFilter {
	// Lookup table: Marktplaats category id, Bol category id
	private static final int[][] validValues = { { 31, 3136 },
			{ 201, 8299 },
			{ 229, 8296 },
			{ 230, 8292 },
			{ 231, 8294 },
			{ 233, 8298 },
			{ 1744, 3132 },
			{ 1107, 3133 },
			{ 2619, 3133 },
			{ 2720, 3133 },
			{ 1450, 3133 },
			{ 1451, 3133 },
			{ 1750, 3133 },
			{ 1751, 3133 },
			{ 1108, 3133 },
			{ 602, 3133 },
			{ 1109, 3133 },
			{ 1752, 3133 },
			{ 2122, 3133 },
			{ 1753, 3133 },
			{ 1754, 3133 },
			{ 810, 3133 },
			{ 1110, 3133 },
			{ 1111, 3133 },
			{ 1112, 3133 },
			{ 1113, 3133 },
			{ 322, 3134 },
			{ 356, 3135 },
			{ 395, 12748 },
			{ 820, 3137 },
			{ 1847, 12974 },
			{ 1490, 7934 },
			{ 2131, 7934 },
			{ 1491, 7934 },
			{ 2157, 7934 },
			{ 611, 7934 },
			{ 1492, 7934 },
			{ 608, 7934 },
			{ 1674, 7934 },
			{ 610, 7934 },
			{ 613, 7934 },
			{ 614, 7934 },
			{ 2783, 7934 },
			{ 615, 7934 },
			{ 616, 7934 },
			{ 617, 7934 },
			{ 618, 7934 },
			{ 2778, 7934 },
			{ 612, 7934 },
			{ 2779, 7934 },
			{ 607, 7934 },
			{ 2780, 7934 },
			{ 2781, 7934 },
			{ 2782, 7934 } };

	/**
	 * Accept only when the search criteria contain a valid category and a search key
	 * 
	 * @param searchCriteria
	 *            to search for
	 * @return Bol related category id, or 0 when not accepted
	 */
	public int accept(SearchCriteria searchCriteria) {
		// 0 means not accepted, so no table row may map to a Bol id of 0.
		int bolId = 0;

		// A category id and non-empty search text are both required; the category id must be a
		// decimal integer or parseInt throws.
		if (searchCriteria != null && searchCriteria.getCategoryId() != null && searchCriteria.getContains() != null && searchCriteria.getContains().length() > 0) {
			int categoryId = Integer.parseInt(searchCriteria.getCategoryId());
			int i;

			// A linear scan stops at the first match, so if a Marktplaats id appeared twice only
			// the earlier row would count.
			for (i = 0; i < validValues.length; i++) {
				if (validValues[i][0] == categoryId) {
					bolId = validValues[i][1];
					break;
				}
			}

			// The fallback checks only the direct parent, not grandparents; a parent id of 0 or
			// less means none.
			if (bolId == 0) {
				// check parent
				int parentId = CategoryStore.getInstance().findParentIdForId(categoryId);

				if (parentId > 0) {
					for (i = 0; i < validValues.length; i++) {
						if (parentId == validValues[i][0]) {
							bolId = validValues[i][1];
							break;
						}
					}
				}
			}

		}
		return bolId;
	}
}
