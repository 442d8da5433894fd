package com.valneno.android.app.marktplaats.openapi_3_0;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * <p>
 * Java-klasse voor PaymentMethodListResponse complex type.
 *
 */
@Root
public class PaymentMethodListResponse {

	/**
	 * "default" is a Java keyword, so the field takes an underscore and the XML name comes from
	 * the annotation. Default is required: a response without it fails to read. The root keeps
	 * Simple's default strict mode, so any element not mapped in this class also fails the read.
	 */
	@Element(name = "Default", required = true)
	protected String _default;

	/**
	 * Not inline, and required by default. The XML must hold a BankAccount wrapper element with
	 * the entries inside it. If the wrapper is missing, the whole response fails to read.
	 */
	@ElementList(name = "BankAccount")
	protected List<BankAccount> bankAccount;

	/**
	 * IDealBanks follows the same wrapper rule as BankAccount: a response without it fails to
	 * read.
	 */
	@ElementList(name = "IDealBanks")
	protected List<IDealBanks> iDealBanks;

	/**
	 * DirectDebitBankAccounts follows the same wrapper rule, so it must be present even when it
	 * holds no entries.
	 */
	@ElementList(name = "DirectDebitBankAccounts")
	protected List<DirectDebitBankAccounts> directDebitBankAccounts;

	/**
	 * CreditCards follows the same wrapper rule, so a response lacking it fails to read.
	 */
	@ElementList(name = "CreditCards")
	protected List<CreditCards> creditCards;

	/**
	 * Haalt de waarde van de default eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getDefault() {
		return this._default;
	}

	/**
	 * Stelt de waarde van de default eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setDefault(String value) {
		this._default = value;
	}

	/**
	 * Gets the value of the bankAccount property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside this object. This is why there is not a <CODE>set</CODE> method
	 * for the bankAccount property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getBankAccount().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link BankAccount }
	 *
	 *
	 */
	public List<BankAccount> getBankAccount() {
		// The field is null on a hand-built instance. This getter creates the list on first use,
		// so callers always get a non-null live list and never need a setter.
		if (this.bankAccount == null) {
			this.bankAccount = new ArrayList<BankAccount>();
		}
		return this.bankAccount;
	}

	/**
	 * Gets the value of the iDealBanks property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside this object. This is why there is not a <CODE>set</CODE> method
	 * for the iDealBanks property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getIDealBanks().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link IDealBanks }
	 *
	 *
	 */
	public List<IDealBanks> getIDealBanks() {
		// Creates the list lazily, the same way as getBankAccount.
		if (this.iDealBanks == null) {
			this.iDealBanks = new ArrayList<IDealBanks>();
		}
		return this.iDealBanks;
	}

	/**
	 * Gets the value of the directDebitBankAccounts property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside this object. This is why there is not a <CODE>set</CODE> method
	 * for the directDebitBankAccounts property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getDirectDebitBankAccounts().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DirectDebitBankAccounts }
	 *
	 *
	 */
	public List<DirectDebitBankAccounts> getDirectDebitBankAccounts() {
		// Creates the list lazily, the same way as getBankAccount.
		if (this.directDebitBankAccounts == null) {
			this.directDebitBankAccounts = new ArrayList<DirectDebitBankAccounts>();
		}
		return this.directDebitBankAccounts;
	}

	/**
	 * Gets the value of the creditCards property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside this object. This is why there is not a <CODE>set</CODE> method
	 * for the creditCards property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getCreditCards().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link CreditCards }
	 *
	 *
	 */
	public List<CreditCards> getCreditCards() {
		// Creates the list lazily, the same way as getBankAccount.
		if (this.creditCards == null) {
			this.creditCards = new ArrayList<CreditCards>();
		}
		return this.creditCards;
	}

}
