package com.valneno.android.app.marktplaats.openapi_3_0;

import java.util.ArrayList;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * One order as read with Simple XML. Only Id states required = true, but every other annotation
 * uses the same default, so all eighteen elements, the three list wrappers included, must be
 * present.
 */
@Root
public class Order {
	@Element(required = true, name = "Id")
	protected String id;
	/**
	 * Integer, so a new Order returns null here until set; unboxing that null throws
	 * NullPointerException.
	 */
	@Element(name = "StatusCode")
	protected Integer statusCode;
	@Element(name = "StatusName")
	protected String statusName;
	@Element(name = "BillingAddress")
	protected Address billingAddress;
	@Element(name = "ShippingAddress")
	protected Address shippingAddress;
	/**
	 * All amounts are Double wrappers and may be null on an instance built in code; no total is
	 * computed from the others in this class, so setting one does not update the rest.
	 */
	@Element(name = "TotalAmountArticles")
	protected Double totalAmountArticles;
	@Element(name = "SubTotal")
	protected Double subTotal;
	@Element(name = "ShippingFee")
	protected Double shippingFee;
	@Element(name = "Total")
	protected Double total;
	@Element(name = "ServiceFee")
	protected Double serviceFee;
	@Element(name = "GiftWrapFee")
	protected Double giftWrapFee;
	@Element(name = "TotalQuantity")
	protected Integer totalQuantity;
	/**
	 * Date and time as an XMLGregorianCalendar; null on an order built in code until set.
	 */
	@Element(name = "CreationDate")
	protected XMLGregorianCalendar creationDate;
	/**
	 * Held as plain text; this class does not interpret the value.
	 */
	@Element(name = "Combined")
	protected String combined;
	/**
	 * Not inline: items are read from inside a wrapper element named OrderItem. Coupon and
	 * GiftCertificate follow the same wrapper rule.
	 */
	@ElementList(name = "OrderItem")
	protected List<OrderItem> orderItem;
	@ElementList(name = "Coupon")
	protected List<Coupon> coupon;
	/**
	 * Holds a PaymentMethod, whose own elements are all required as well, so one missing
	 * sub-element fails reading the whole order.
	 */
	@Element(name = "PaymentMethod")
	protected PaymentMethod paymentMethod;
	@ElementList(name = "GiftCertificate")
	protected List<GiftCertificate> giftCertificate;

	/**
	 * Gets the value of the id property.
	 * 
	 */
	public String getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 */
	public void setId(String value) {
		this.id = value;
	}

	/**
	 * Gets the value of the statusCode property.
	 * 
	 */
	public Integer getStatusCode() {
		return statusCode;
	}

	/**
	 * Sets the value of the statusCode property.
	 * 
	 */
	public void setStatusCode(Integer value) {
		this.statusCode = value;
	}

	/**
	 * Gets the value of the statusName property.
	 * 
	 */
	public String getStatusName() {
		return statusName;
	}

	/**
	 * Sets the value of the statusName property.
	 * 
	 */
	public void setStatusName(String value) {
		this.statusName = value;
	}

	/**
	 * Gets the value of the billingAddress property.
	 * 
	 * @return
	 *         possible object is {@link Address }
	 * 
	 */
	public Address getBillingAddress() {
		return billingAddress;
	}

	/**
	 * Sets the value of the billingAddress property.
	 * 
	 * @param value
	 *            allowed object is {@link Address }
	 * 
	 */
	public void setBillingAddress(Address value) {
		this.billingAddress = value;
	}

	/**
	 * Gets the value of the shippingAddress property.
	 * 
	 * @return
	 *         possible object is {@link Address }
	 * 
	 */
	public Address getShippingAddress() {
		return shippingAddress;
	}

	/**
	 * Sets the value of the shippingAddress property.
	 * 
	 * @param value
	 *            allowed object is {@link Address }
	 * 
	 */
	public void setShippingAddress(Address value) {
		this.shippingAddress = value;
	}

	/**
	 * Gets the value of the totalAmountArticles property.
	 * 
	 */
	public Double getTotalAmountArticles() {
		return totalAmountArticles;
	}

	/**
	 * Sets the value of the totalAmountArticles property.
	 * 
	 */
	public void setTotalAmountArticles(Double value) {
		this.totalAmountArticles = value;
	}

	/**
	 * Gets the value of the subTotal property.
	 * 
	 */
	public Double getSubTotal() {
		return subTotal;
	}

	/**
	 * Sets the value of the subTotal property.
	 * 
	 */
	public void setSubTotal(Double value) {
		this.subTotal = value;
	}

	/**
	 * Gets the value of the shippingFee property.
	 * 
	 */
	public Double getShippingFee() {
		return shippingFee;
	}

	/**
	 * Sets the value of the shippingFee property.
	 * 
	 */
	public void setShippingFee(Double value) {
		this.shippingFee = value;
	}

	/**
	 * Gets the value of the total property.
	 * 
	 */
	public Double getTotal() {
		return total;
	}

	/**
	 * Sets the value of the total property.
	 * 
	 */
	public void setTotal(Double value) {
		this.total = value;
	}

	/**
	 * Gets the value of the serviceFee property.
	 * 
	 */
	public Double getServiceFee() {
		return serviceFee;
	}

	/**
	 * Sets the value of the serviceFee property.
	 * 
	 */
	public void setServiceFee(Double value) {
		this.serviceFee = value;
	}

	/**
	 * Gets the value of the giftWrapFee property.
	 * 
	 */
	public Double getGiftWrapFee() {
		return giftWrapFee;
	}

	/**
	 * Sets the value of the giftWrapFee property.
	 * 
	 */
	public void setGiftWrapFee(Double value) {
		this.giftWrapFee = value;
	}

	/**
	 * Gets the value of the totalQuantity property.
	 * 
	 */
	public Integer getTotalQuantity() {
		// May be null; unboxing it to int throws NullPointerException.
		return totalQuantity;
	}

	/**
	 * Sets the value of the totalQuantity property.
	 * 
	 */
	public void setTotalQuantity(Integer value) {
		this.totalQuantity = value;
	}

	/**
	 * Gets the value of the creationDate property.
	 * 
	 * @return
	 *         possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getCreationDate() {
		return creationDate;
	}

	/**
	 * Sets the value of the creationDate property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setCreationDate(XMLGregorianCalendar value) {
		this.creationDate = value;
	}

	/**
	 * Gets the value of the combined property.
	 * 
	 */
	public String getCombined() {
		return combined;
	}

	/**
	 * Sets the value of the combined property.
	 * 
	 */
	public void setCombined(String value) {
		this.combined = value;
	}

	/**
	 * Gets the value of the orderItem property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside this object.
	 * This is why there is not a <CODE>set</CODE> method for the orderItem property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getOrderItem().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link OrderItem }
	 * 
	 */
	public List<OrderItem> getOrderItem() {
		// Lazily creates and stores the list, so it is never null and edits made through it stay
		// on the order.
		if (orderItem == null) {
			orderItem = new ArrayList<OrderItem>();
		}
		return this.orderItem;
	}

	/**
	 * Gets the value of the coupon property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside this object.
	 * This is why there is not a <CODE>set</CODE> method for the coupon property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getCoupon().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Coupon }
	 * 
	 */
	public List<Coupon> getCoupon() {
		// Same lazy creation as getOrderItem.
		if (coupon == null) {
			coupon = new ArrayList<Coupon>();
		}
		return this.coupon;
	}

	/**
	 * Gets the value of the paymentMethod property.
	 * 
	 * @return
	 *         possible object is {@link PaymentMethod }
	 * 
	 */
	public PaymentMethod getPaymentMethod() {
		return paymentMethod;
	}

	/**
	 * Sets the value of the paymentMethod property.
	 * 
	 * @param value
	 *            allowed object is {@link PaymentMethod }
	 * 
	 */
	public void setPaymentMethod(PaymentMethod value) {
		this.paymentMethod = value;
	}

	/**
	 * Gets the value of the giftCertificate property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside this object.
	 * This is why there is not a <CODE>set</CODE> method for the giftCertificate property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getGiftCertificate().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link GiftCertificate }
	 * 
	 */
	public List<GiftCertificate> getGiftCertificate() {
		// Same lazy creation; the list is shared with every later caller.
		if (giftCertificate == null) {
			giftCertificate = new ArrayList<GiftCertificate>();
		}
		return this.giftCertificate;
	}

}
