package com.valneno.android.app.marktplaats.openapi_3_0;

import java.util.ArrayList;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Maps one Invoice element read with Simple XML. Every field annotation leaves required at its
 * default of true, so a document missing any of these elements fails to deserialize rather than
 * leaving a gap.
 */
@Root
public class Invoice {
	@Element(required = true, name = "CustomerNumber")
	protected String customerNumber;
	@Element(required = true, name = "InvoiceAddress")
	protected Address invoiceAddress;
	@Element(required = true, name = "InvoiceDate")
	protected XMLGregorianCalendar invoiceDate;
	/**
	 * Not inline, so the items sit inside a wrapper element named InvoiceItem rather than as
	 * repeated siblings of the other fields.
	 */
	@ElementList(required = true, name = "InvoiceItem")
	protected List<InvoiceItem> invoiceItem;
	@Element(required = true, name = "InvoiceNumber")
	protected String invoiceNumber;
	@Element(required = true, name = "OrderNumber")
	protected String orderNumber;
	/**
	 * Primitive double: a new Invoice reports 0.0 here until set, so zero cannot be told apart
	 * from never assigned.
	 */
	@Element(name = "PaidAmount")
	protected double paidAmount;
	@Element(required = true, name = "PaymentType")
	protected String paymentType;
	/**
	 * Wrapper Double, unlike PaidAmount and Total; the getter returns null on an instance built in
	 * code until the setter runs.
	 */
	@Element(name = "RemainingAmount")
	protected Double remainingAmount;
	@Element(name = "ServiceFee")
	protected Double serviceFee;
	@Element(name = "ShippingFee")
	protected Double shippingFee;
	/**
	 * Amounts are binary doubles; compare with a tolerance, since for example 0.1 + 0.2 gives
	 * 0.30000000000000004, not 0.3.
	 */
	@Element(name = "Total")
	protected double total;
	@Element(name = "VatAmount")
	protected double vatAmount;

	/**
	 * Gets the value of the invoiceNumber property.
	 * 
	 */
	public String getInvoiceNumber() {
		return invoiceNumber;
	}

	/**
	 * Sets the value of the invoiceNumber property.
	 * 
	 */
	public void setInvoiceNumber(String value) {
		this.invoiceNumber = value;
	}

	/**
	 * Gets the value of the orderNumber property.
	 * 
	 */
	public String getOrderNumber() {
		return orderNumber;
	}

	/**
	 * Sets the value of the orderNumber property.
	 * 
	 */
	public void setOrderNumber(String value) {
		this.orderNumber = value;
	}

	/**
	 * Gets the value of the customerNumber property.
	 * 
	 */
	public String getCustomerNumber() {
		return customerNumber;
	}

	/**
	 * Sets the value of the customerNumber property.
	 * 
	 */
	public void setCustomerNumber(String value) {
		this.customerNumber = value;
	}

	/**
	 * Gets the value of the invoiceDate property.
	 * 
	 * @return
	 *         possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getInvoiceDate() {
		return invoiceDate;
	}

	/**
	 * Sets the value of the invoiceDate property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setInvoiceDate(XMLGregorianCalendar value) {
		this.invoiceDate = value;
	}

	/**
	 * Gets the value of the invoiceAddress property.
	 * 
	 * @return
	 *         possible object is {@link Address }
	 * 
	 */
	public Address getInvoiceAddress() {
		return invoiceAddress;
	}

	/**
	 * Sets the value of the invoiceAddress property.
	 * 
	 * @param value
	 *            allowed object is {@link Address }
	 * 
	 */
	public void setInvoiceAddress(Address value) {
		this.invoiceAddress = value;
	}

	/**
	 * Gets the value of the total property.
	 * 
	 */
	public double getTotal() {
		return total;
	}

	/**
	 * Sets the value of the total property.
	 * 
	 */
	public void setTotal(double value) {
		this.total = value;
	}

	/**
	 * Gets the value of the shippingFee property.
	 * 
	 * @return
	 *         possible object is {@link Double }
	 * 
	 */
	public Double getShippingFee() {
		return shippingFee;
	}

	/**
	 * Sets the value of the shippingFee property.
	 * 
	 * @param value
	 *            allowed object is {@link Double }
	 * 
	 */
	public void setShippingFee(Double value) {
		this.shippingFee = value;
	}

	/**
	 * Gets the value of the serviceFee property.
	 * 
	 * @return
	 *         possible object is {@link Double }
	 * 
	 */
	public Double getServiceFee() {
		return serviceFee;
	}

	/**
	 * Sets the value of the serviceFee property.
	 * 
	 * @param value
	 *            allowed object is {@link Double }
	 * 
	 */
	public void setServiceFee(Double value) {
		this.serviceFee = value;
	}

	/**
	 * Gets the value of the vatAmount property.
	 * 
	 */
	public double getVatAmount() {
		return vatAmount;
	}

	/**
	 * Sets the value of the vatAmount property.
	 * 
	 */
	public void setVatAmount(double value) {
		this.vatAmount = value;
	}

	/**
	 * Gets the value of the paidAmount property.
	 * 
	 */
	public double getPaidAmount() {
		return paidAmount;
	}

	/**
	 * Sets the value of the paidAmount property.
	 * 
	 */
	public void setPaidAmount(double value) {
		this.paidAmount = value;
	}

	/**
	 * Gets the value of the remainingAmount property.
	 * 
	 * @return
	 *         possible object is {@link Double }
	 * 
	 */
	public Double getRemainingAmount() {
		// Unboxing a null result to double throws NullPointerException.
		return remainingAmount;
	}

	/**
	 * Sets the value of the remainingAmount property.
	 * 
	 * @param value
	 *            allowed object is {@link Double }
	 * 
	 */
	public void setRemainingAmount(Double value) {
		this.remainingAmount = value;
	}

	/**
	 * Gets the value of the paymentType property.
	 * 
	 */
	public String getPaymentType() {
		return paymentType;
	}

	/**
	 * Sets the value of the paymentType property.
	 * 
	 */
	public void setPaymentType(String value) {
		this.paymentType = value;
	}

	/**
	 * Gets the value of the invoiceItem property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside this object.
	 * This is why there is not a <CODE>set</CODE> method for the invoiceItem property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getInvoiceItem().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link InvoiceItem }
	 * 
	 */
	public List<InvoiceItem> getInvoiceItem() {
		// Creates and stores an empty list on first call, so this never returns null and items
		// added through the result stay on the invoice.
		if (invoiceItem == null) {
			invoiceItem = new ArrayList<InvoiceItem>();
		}
		return this.invoiceItem;
	}

}
