package com.valneno.android.app.marktplaats.openapi_3_0;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * <p>
 * Java-klasse voor PaymentUpfront complex type.
 *
 */
@Root
public class PaymentUpfront {

	/**
	 * Both elements are required. A response lacking Id or BankAccountNumber fails to read rather
	 * than leaving the field null.
	 */
	@Element(name = "Id", required = true)
	protected String id;

	/**
	 * The account number is kept as text, so leading zeros and separators survive unchanged.
	 */
	@Element(name = "BankAccountNumber", required = true)
	protected String bankAccountNumber;

	/**
	 * Haalt de waarde van de id eigenschap op.
	 *
	 */
	public String getId() {
		return this.id;
	}

	/**
	 * Stelt de waarde van de id eigenschap in.
	 *
	 */
	public void setId(String value) {
		this.id = value;
	}

	/**
	 * Haalt de waarde van de bankAccountNumber eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getBankAccountNumber() {
		return this.bankAccountNumber;
	}

	/**
	 * Stelt de waarde van de bankAccountNumber eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setBankAccountNumber(String value) {
		this.bankAccountNumber = value;
	}

}
