package com.valneno.android.app.marktplaats.openapi_3_0;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * All seven elements use Simple's default required setting, so every payment element must be
 * present for a read to succeed.
 */
@Root
public class PaymentMethod {
	/**
	 * Primitive double: a new instance reports 0.0 until set, indistinguishable from a real zero
	 * amount.
	 */
	@Element(name = "Amount")
	protected double amount;
	/**
	 * Each payment field holds a nested object that is null until set or read.
	 */
	@Element(name = "BankAccount")
	protected BankAccount bankAccount;
	@Element(name = "PaymentUpfront")
	protected PaymentUpfront paymentUpfront;
	/**
	 * The field is iDeal while the accessors are getIDeal and setIDeal; the XML name comes from
	 * this annotation, not from either.
	 */
	@Element(name = "IDeal")
	protected IDeal iDeal;
	@Element(name = "CreditCard")
	protected CreditCard creditCard;
	@Element(name = "DebitCard")
	protected DebitCard debitCard;
	@Element(name = "DirectDebitBankAccount")
	protected DirectDebitBankAccount directDebitBankAccount;

	/**
	 * Gets the value of the amount property.
	 * 
	 */
	public double getAmount() {
		return amount;
	}

	/**
	 * Sets the value of the amount property.
	 * 
	 */
	public void setAmount(double value) {
		this.amount = value;
	}

	/**
	 * Gets the value of the bankAccount property.
	 * 
	 * @return
	 *         possible object is {@link BankAccount }
	 * 
	 */
	public BankAccount getBankAccount() {
		return bankAccount;
	}

	/**
	 * Sets the value of the bankAccount property.
	 * 
	 * @param value
	 *            allowed object is {@link BankAccount }
	 * 
	 */
	public void setBankAccount(BankAccount value) {
		this.bankAccount = value;
	}

	/**
	 * Gets the value of the paymentUpfront property.
	 * 
	 * @return
	 *         possible object is {@link PaymentUpfront }
	 * 
	 */
	public PaymentUpfront getPaymentUpfront() {
		return paymentUpfront;
	}

	/**
	 * Sets the value of the paymentUpfront property.
	 * 
	 * @param value
	 *            allowed object is {@link PaymentUpfront }
	 * 
	 */
	public void setPaymentUpfront(PaymentUpfront value) {
		this.paymentUpfront = value;
	}

	/**
	 * Gets the value of the iDeal property.
	 * 
	 * @return
	 *         possible object is {@link IDeal }
	 * 
	 */
	public IDeal getIDeal() {
		// Returns null on an instance built in code until setIDeal is called.
		return iDeal;
	}

	/**
	 * Sets the value of the iDeal property.
	 * 
	 * @param value
	 *            allowed object is {@link IDeal }
	 * 
	 */
	public void setIDeal(IDeal value) {
		this.iDeal = value;
	}

	/**
	 * Gets the value of the creditCard property.
	 * 
	 * @return
	 *         possible object is {@link CreditCard }
	 * 
	 */
	public CreditCard getCreditCard() {
		return creditCard;
	}

	/**
	 * Sets the value of the creditCard property.
	 * 
	 * @param value
	 *            allowed object is {@link CreditCard }
	 * 
	 */
	public void setCreditCard(CreditCard value) {
		this.creditCard = value;
	}

	/**
	 * Gets the value of the debitCard property.
	 * 
	 * @return
	 *         possible object is {@link DebitCard }
	 * 
	 */
	public DebitCard getDebitCard() {
		return debitCard;
	}

	/**
	 * Sets the value of the debitCard property.
	 * 
	 * @param value
	 *            allowed object is {@link DebitCard }
	 * 
	 */
	public void setDebitCard(DebitCard value) {
		this.debitCard = value;
	}

	/**
	 * Gets the value of the directDebitBankAccount property.
	 * 
	 * @return
	 *         possible object is {@link DirectDebitBankAccount }
	 * 
	 */
	public DirectDebitBankAccount getDirectDebitBankAccount() {
		return directDebitBankAccount;
	}

	/**
	 * Sets the value of the directDebitBankAccount property.
	 * 
	 * @param value
	 *            allowed object is {@link DirectDebitBankAccount }
	 * 
	 */
	public void setDirectDebitBankAccount(DirectDebitBankAccount value) {
		this.directDebitBankAccount = value;
	}

}
