/*
 * Orders products by their BigDecimal rating, treating a missing rating as zero so that unrated
 * products sort together with products rated 0.
 */
package com.valneno.android.app.marktplaats.domain;

import com.valneno.android.app.marktplaats.openapi_3_0.Product;

import java.math.BigDecimal;
import java.util.Comparator;

/**
 * Comparator class to compare based on rating
 *
 */
public class ProductByRatingComparator implements Comparator<Product> {

	@Override
	public int compare(Product lhProduct, Product rhProduct) {
		BigDecimal lhRating = lhProduct.getRating();
		BigDecimal rhRating = rhProduct.getRating();

		if (lhRating == null) {
			lhRating = BigDecimal.ZERO;
		}
		if (rhRating == null) {
			rhRating = BigDecimal.ZERO;
		}

		// BigDecimal.compareTo ignores scale, so 4.0 and 4.00 compare as equal.
		return lhRating.compareTo(rhRating);
	}

}
