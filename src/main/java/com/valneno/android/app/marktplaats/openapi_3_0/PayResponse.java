package com.valneno.android.app.marktplaats.openapi_3_0;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Both elements use the default required setting, so OrderId and OffSitePaymentUrl must both
 * appear; the URL is kept as a plain string.
 */
@Root
public class PayResponse {
	@Element(name = "OrderId")
	protected String orderId;
	@Element(name = "OffSitePaymentUrl")
	protected String offSitePaymentUrl;

	/**
	 * Gets the value of the orderId property.
	 * 
	 */
	public String getOrderId() {
		return orderId;
	}

	/**
	 * Sets the value of the orderId property.
	 * 
	 */
	public void setOrderId(String value) {
		this.orderId = value;
	}

	/**
	 * Gets the value of the offSitePaymentUrl property.
	 * 
	 */
	public String getOffSitePaymentUrl() {
		return offSitePaymentUrl;
	}

	/**
	 * Sets the value of the offSitePaymentUrl property.
	 * 
	 */
	public void setOffSitePaymentUrl(String value) {
		this.offSitePaymentUrl = value;
	}

}
