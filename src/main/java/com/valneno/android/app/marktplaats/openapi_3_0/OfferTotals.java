package com.valneno.android.app.marktplaats.openapi_3_0;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * All three Integer elements use the default required setting, so each must appear when reading.
 */
@Root
public class OfferTotals implements Serializable {

	private static final long serialVersionUID = 7549189801586475692L;

	/**
	 * The XML name contains a dot and differs from the field name; renaming the field keeps the
	 * mapping, changing this string does not.
	 */
	@Element(name = "Bol.com")
	protected Integer bolCom;
	@Element(name = "Plaza")
	protected Integer plaza;
	@Element(name = "SecondHand")
	protected Integer secondHand;

	/**
	 * Gets the value of the bolCom property.
	 * 
	 */
	public Integer getBolCom() {
		return bolCom;
	}

	/**
	 * Sets the value of the bolCom property.
	 * 
	 */
	public void setBolCom(Integer value) {
		this.bolCom = value;
	}

	/**
	 * Gets the value of the secondHand property.
	 * 
	 */
	public Integer getSecondHand() {
		return secondHand;
	}

	/**
	 * Sets the value of the secondHand property.
	 * 
	 */
	public void setSecondHand(Integer value) {
		this.secondHand = value;
	}

	/**
	 * Gets the value of the plaza property.
	 * 
	 */
	public Integer getPlaza() {
		return plaza;
	}

	/**
	 * Sets the value of the plaza property.
	 * 
	 */
	public void setPlaza(Integer value) {
		this.plaza = value;
	}

}
