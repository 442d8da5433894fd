package com.valneno.android.app.marktplaats.openapi_3_0;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * One line of an order. All twelve elements use Simple's default required setting, so each,
 * including the BundleItem wrapper, must appear when reading.
 */
@Root
public class OrderItem {
	@Element(required = true, name = "Id")
	protected String id;
	@Element(name = "Quantity")
	protected Integer quantity;
	@Element(name = "Price")
	protected Double price;
	/**
	 * Total is stored as given and not computed from Price and Quantity here, so changing either
	 * leaves it unchanged.
	 */
	@Element(name = "Total")
	protected Double total;
	@Element(name = "StatusCode")
	protected Integer statusCode;
	@Element(name = "StatusName")
	protected String statusName;
	/**
	 * Kept as text, not parsed into a date or duration.
	 */
	@Element(name = "ExpectedDeliveryTime")
	protected String expectedDeliveryTime;
	@Element(name = "TrackAndTraceCode")
	protected String trackAndTraceCode;
	/**
	 * Stored as a plain string; this class does not check that it is a well-formed URL.
	 */
	@Element(name = "TrackAndTraceUrl")
	protected String trackAndTraceUrl;
	@Element(name = "Product")
	protected Product product;
	@Element(name = "Seller")
	protected Seller seller;
	/**
	 * Not inline, so bundle items sit inside a wrapper element named BundleItem.
	 */
	@ElementList(name = "BundleItem")
	protected List<BundleItem> bundleItem;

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
	 * Gets the value of the quantity property.
	 * 
	 */
	public Integer getQuantity() {
		// May be null on an item built in code; unboxing it to int throws NullPointerException.
		return quantity;
	}

	/**
	 * Sets the value of the quantity property.
	 * 
	 */
	public void setQuantity(Integer value) {
		this.quantity = value;
	}

	/**
	 * Gets the value of the price property.
	 * 
	 */
	public Double getPrice() {
		return price;
	}

	/**
	 * Sets the value of the price property.
	 * 
	 */
	public void setPrice(Double value) {
		this.price = value;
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
	 * Gets the value of the expectedDeliveryTime property.
	 * 
	 */
	public String getExpectedDeliveryTime() {
		return expectedDeliveryTime;
	}

	/**
	 * Sets the value of the expectedDeliveryTime property.
	 * 
	 */
	public void setExpectedDeliveryTime(String value) {
		this.expectedDeliveryTime = value;
	}

	/**
	 * Gets the value of the trackAndTraceCode property.
	 * 
	 */
	public String getTrackAndTraceCode() {
		return trackAndTraceCode;
	}

	/**
	 * Sets the value of the trackAndTraceCode property.
	 * 
	 */
	public void setTrackAndTraceCode(String value) {
		this.trackAndTraceCode = value;
	}

	/**
	 * Gets the value of the trackAndTraceUrl property.
	 * 
	 */
	public String getTrackAndTraceUrl() {
		return trackAndTraceUrl;
	}

	/**
	 * Sets the value of the trackAndTraceUrl property.
	 * 
	 */
	public void setTrackAndTraceUrl(String value) {
		this.trackAndTraceUrl = value;
	}

	/**
	 * Gets the value of the product property.
	 * 
	 * @return
	 *         possible object is {@link Product }
	 * 
	 */
	public Product getProduct() {
		return product;
	}

	/**
	 * Sets the value of the product property.
	 * 
	 * @param value
	 *            allowed object is {@link Product }
	 * 
	 */
	public void setProduct(Product value) {
		this.product = value;
	}

	/**
	 * Gets the value of the seller property.
	 * 
	 * @return
	 *         possible object is {@link Seller }
	 * 
	 */
	public Seller getSeller() {
		return seller;
	}

	/**
	 * Sets the value of the seller property.
	 * 
	 * @param value
	 *            allowed object is {@link Seller }
	 * 
	 */
	public void setSeller(Seller value) {
		this.seller = value;
	}

	/**
	 * Gets the value of the bundleItem property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside this object.
	 * This is why there is not a <CODE>set</CODE> method for the bundleItem property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getBundleItem().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link BundleItem }
	 * 
	 */
	public List<BundleItem> getBundleItem() {
		// Creates and stores an empty list on first call, so the result is never null and
		// additions stay on the item.
		if (bundleItem == null) {
			bundleItem = new ArrayList<BundleItem>();
		}
		return this.bundleItem;
	}

}
