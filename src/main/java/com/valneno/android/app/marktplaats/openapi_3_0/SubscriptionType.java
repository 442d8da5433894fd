/*
 * Describes one subscription option by code and name, with a true or false value saying whether it
 * is set.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Non-strict, so XML elements without a matching field are skipped instead of failing the parse.
 */
@Root(strict = false)
@SuppressWarnings("unused")
public class SubscriptionType {

	@Element(name = "SubscriptionCode", required = true)
	protected String subscriptionCode;
	@Element(name = "SubscriptionName")
	protected String subscriptionName;
	/**
	 * A primitive, so an unparsed object reads false; the element is still required by Simple's
	 * default.
	 */
	@Element(name = "SubscriptionValue")
	protected boolean subscriptionValue;

	public String getSubscriptionCode() {
		return subscriptionCode;
	}

	public void setSubscriptionCode(String value) {
		subscriptionCode = value;
	}

	public String getSubscriptionName() {
		return subscriptionName;
	}

	public void setSubscriptionName(String value) {
		subscriptionName = value;
	}

	public boolean isSubscriptionValue() {
		return subscriptionValue;
	}

	public void setSubscriptionValue(boolean value) {
		subscriptionValue = value;
	}
}
