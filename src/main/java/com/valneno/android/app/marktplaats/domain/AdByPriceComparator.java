/*
 * Orders ads by a numeric price parsed from their price text with CompareUtils, so the order is
 * numeric rather than alphabetical.
 */
package com.valneno.android.app.marktplaats.domain;

import com.valneno.android.app.marktplaats.utils.CompareUtils;

import java.util.Comparator;

/**
 * Comparator class to compare based on ad price
 *
 */
public class AdByPriceComparator implements Comparator<Ad> {
	@Override
	public int compare(Ad lhAd, Ad rhAd) {
		Double lhDouble;
		Double rhDouble;

		// Special handling when price in string exists between €
		int lhIndex = lhAd.getPrice().indexOf("\u20ac");
		int rhIndex = rhAd.getPrice().indexOf("\u20ac");

		if (lhIndex >= 0) {
			// Skips the euro sign and the character after it, for example "€ 12,50" becomes
			// "12,50" before parsing.
			String lhPriceText = lhAd.getPrice().substring(lhIndex + 2);
			lhDouble = CompareUtils.parseStringToNumber(lhPriceText).doubleValue();
		} else {
			lhDouble = CompareUtils.parseStringToDouble(lhAd.getPrice());
		}

		if (rhIndex >= 0) {
			String rhPriceText = rhAd.getPrice().substring(rhIndex + 2);
			rhDouble = CompareUtils.parseStringToNumber(rhPriceText).doubleValue();
		} else {
			rhDouble = CompareUtils.parseStringToDouble(rhAd.getPrice());
		}

		return lhDouble.compareTo(rhDouble);
	}

}
