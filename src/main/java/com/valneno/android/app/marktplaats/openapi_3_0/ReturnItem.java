/*
 * Holds one returned order line, mapped to XML by the Simple framework: a return status, order
 * number, order-item number, EAN and quantity, each read and written through a plain getter and
 * setter with no checks.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@SuppressWarnings("unused")
@Root
public class ReturnItem {

	@Element(name = "ReturnStatus", required = true)
	protected String returnStatus;
	@Element(name = "OrderNumber", required = true)
	protected String orderNumber;
	/**
	 * With no required attribute, Simple's default of true applies, so this element must be
	 * present when parsing; as a primitive it reads 0 on an unparsed object.
	 */
	@Element(name = "OrderItemNumber")
	protected long orderItemNumber;
	@Element(name = "Ean", required = true)
	protected String ean;
	@Element(name = "Quantity")
	protected int quantity;

	public String getReturnStatus() {
		return returnStatus;
	}

	public void setReturnStatus(String value) {
		returnStatus = value;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(String value) {
		orderNumber = value;
	}

	public long getOrderItemNumber() {
		return orderItemNumber;
	}

	public void setOrderItemNumber(long value) {
		orderItemNumber = value;
	}

	public String getEan() {
		return ean;
	}

	public void setEan(String value) {
		ean = value;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int value) {
		quantity = value;
	}
}
