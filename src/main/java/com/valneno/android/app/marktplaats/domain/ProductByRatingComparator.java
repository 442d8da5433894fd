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
		BigDecimal lhInt = lhProduct.getRating();
		BigDecimal rhInt = rhProduct.getRating();

		// A missing rating counts as 0. BigDecimal.compareTo ignores scale, so 4.0 and 4.00 are
		// equal.
		if (lhInt == null) {
			lhInt = new BigDecimal(0);
		}
		if (rhInt == null) {
			rhInt = new BigDecimal(0);
		}

		return lhInt.compareTo(rhInt);
	}

}
