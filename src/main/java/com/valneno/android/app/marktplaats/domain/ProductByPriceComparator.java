/*
 * Orders products by the highest price among their offers, taking the larger of the best new-item
 * price and the best second-hand price, so a product without offers counts as 0.
 */
package com.valneno.android.app.marktplaats.domain;

import com.valneno.android.app.marktplaats.openapi_3_0.Offer;
import com.valneno.android.app.marktplaats.openapi_3_0.Offers;
import com.valneno.android.app.marktplaats.openapi_3_0.Product;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Comparator class to compare based on highest price
 *
 */
public class ProductByPriceComparator implements Comparator<Product> {

	@Override
	public int compare(Product lhProduct, Product rhProduct) {
		Double lhPrice = getPrice(lhProduct);
		Double rhPrice = getPrice(rhProduct);

		return lhPrice.compareTo(rhPrice);
	}

	/**
	 * Get highest price based on offers
	 * 
	 * @param product
	 *            to use
	 * @return highest price
	 */
	private Double getPrice(Product product) {
		// The product and its Offers object must be non-null; only the inner list may be null or
		// empty, and then the price is 0.
		Offers offers = product.getOffers();
		List<Offer> offerList = offers.getOffer();
		double newPrice = 0;
		double secondHandPrice = 0;

		if (offerList != null && !offerList.isEmpty()) {
			Iterator<Offer> iterator = offerList.iterator();
			while (iterator.hasNext()) {
				Offer offer = iterator.next();
				// Only offers whose flag is explicitly false count as new, so a null secondHand
				// flag falls into the used branch.
				if (offer.isSecondHand() != null && !offer.isSecondHand()) {
					// As a new
					if (offer.getPrice() > newPrice) {
						newPrice = offer.getPrice();
					}
				} else {
					// As a used
					if (offer.getPrice() > secondHandPrice) {
						secondHandPrice = offer.getPrice();
					}
				}
			}
		}

		// Keeps the larger of the two maxima, for example new 20.0 and used 35.0 give 35.0; on a
		// tie, including 0 and 0, the used price is kept.
		if (!(newPrice > secondHandPrice)) {
			newPrice = secondHandPrice;
		}

		return newPrice;
	}

}
