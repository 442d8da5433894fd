package com.valneno.android.app.marktplaats.openapi_3_0;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * SessionId, Name and MergedBasket all use the required default, so all three must appear for a
 * read to succeed.
 */
@Root
public class LoginResponse {
	@Element(required = true, name = "SessionId")
	protected String sessionId;
	@Element(required = true, name = "Name")
	protected String name;
	/**
	 * Primitive boolean; a new instance reports false until set.
	 */
	@Element(name = "MergedBasket")
	protected boolean mergedBasket;

	/**
	 * Gets the value of the sessionId property.
	 * 
	 */
	public String getSessionId() {
		return sessionId;
	}

	/**
	 * Sets the value of the sessionId property.
	 * 
	 */
	public void setSessionId(String value) {
		this.sessionId = value;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the mergedBasket property.
	 * 
	 */
	public boolean isMergedBasket() {
		return mergedBasket;
	}

	/**
	 * Sets the value of the mergedBasket property.
	 * 
	 */
	public void setMergedBasket(boolean value) {
		this.mergedBasket = value;
	}

}
