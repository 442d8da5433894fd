/*
 * Pins CompareUtils to Dutch notation, where '.' groups thousands and ',' marks decimals. It also
 * checks how the helpers treat values that are not numbers: such words and null never trip a min
 * or max price filter, and they parse to zero.
 */
package com.valneno.android.app.marktplaats.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CompareUtilsTest {

	@Test
	public void priceFiltersReadDutchPricesAndLetWordsPass() {
		// "1.250,00" reads as 1250, so it exceeds 1000 but not 1250; the max check is strictly
		// greater.
		assertTrue(CompareUtils.isPriceLargerMaxPrice("\u20ac 1.250,00", 1000));
		assertFalse(CompareUtils.isPriceLargerMaxPrice("\u20ac 1.250,00", 1250));
		// 9,99 is below 10 and 10,00 is not, so the min check is strictly lower.
		assertTrue(CompareUtils.isPriceLowerMinPrice("\u20ac 9,99", 10));
		assertFalse(CompareUtils.isPriceLowerMinPrice("\u20ac 10,00", 10));
		// The bounds 0 and 99999999 show that a non-price passes both filters whatever the limit.
		for (final String word : new String[] { "Bieden", "Gratis", "\u20ac n.o.t.k.", null }) {
			assertFalse(word, CompareUtils.isPriceLargerMaxPrice(word, 0));
			assertFalse(word, CompareUtils.isPriceLowerMinPrice(word, 99999999));
		}
	}

	@Test
	public void numbersParseDutchOrPlainAndWordsGiveZero() {
		assertEquals(1250.0, CompareUtils.parseStringToNumber("1.250,00").doubleValue(), 0);
		assertEquals(0.0, CompareUtils.parseStringToNumber("n.o.t.k.").doubleValue(), 0);
		// parseStringToDouble takes a plain dot decimal, unlike the Dutch form that
		// parseStringToNumber reads.
		assertEquals(12.5, CompareUtils.parseStringToDouble("12.5"), 0);
		assertEquals(0.0, CompareUtils.parseStringToDouble("Bieden"), 0);
	}

	@Test
	public void maxPriceMustNotBeBelowMinPrice() {
		assertTrue(CompareUtils.isMaxPriceLargerEqualMinPrice(25, 25));
		assertFalse(CompareUtils.isMaxPriceLargerEqualMinPrice(10, 25));
		// A null max price counts as no upper bound and passes.
		assertTrue(CompareUtils.isMaxPriceLargerEqualMinPrice(null, 25));
	}

	@Test
	public void onlyASetDifferentValueIsNew() {
		// A null old value with a price counts as new, but a null new value never does.
		assertTrue(CompareUtils.hasNewStringValue(null, "\u20ac 100,00"));
		assertTrue(CompareUtils.hasNewStringValue("\u20ac 90,00", "\u20ac 100,00"));
		assertFalse(CompareUtils.hasNewStringValue("\u20ac 100,00", "\u20ac 100,00"));
		assertFalse(CompareUtils.hasNewStringValue("\u20ac 100,00", null));
	}
}
