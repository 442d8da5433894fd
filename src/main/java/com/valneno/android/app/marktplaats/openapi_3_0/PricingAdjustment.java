package com.valneno.android.app.marktplaats.openapi_3_0;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * <p>
 * Java-klasse voor PricingAdjustment complex type.
 *
 */
@Root
public class PricingAdjustment {

	@Element(name = "Description", required = true)
	protected String description;

	/**
	 * A primitive with the default required flag, so Amount must be present. As a double it is
	 * approximate: 0.1 + 0.2 gives 0.30000000000000004, so round before comparing or showing sums.
	 */
	@Element(name = "Amount")
	protected double amount;

	/**
	 * Revocable is also required, being a primitive with no required = false.
	 */
	@Element(name = "Revocable")
	protected boolean revocable;

	/**
	 * Haalt de waarde van de description eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getDescription() {
		return this.description;
	}

	/**
	 * Stelt de waarde van de description eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Haalt de waarde van de amount eigenschap op.
	 *
	 */
	public double getAmount() {
		return this.amount;
	}

	/**
	 * Stelt de waarde van de amount eigenschap in.
	 *
	 */
	public void setAmount(double value) {
		this.amount = value;
	}

	/**
	 * Haalt de waarde van de revocable eigenschap op.
	 *
	 */
	public boolean isRevocable() {
		return this.revocable;
	}

	/**
	 * Stelt de waarde van de revocable eigenschap in.
	 *
	 */
	public void setRevocable(boolean value) {
		this.revocable = value;
	}

}
