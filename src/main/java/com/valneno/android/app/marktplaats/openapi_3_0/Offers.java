package com.valneno.android.app.marktplaats.openapi_3_0;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Both the offer list and OfferTotals are required; OfferTotals must stay serializable for an
 * Offers instance to be written.
 */
@Root(name = "Offers")
public class Offers implements Serializable {

	private static final long serialVersionUID = -1121301095384900892L;

	/**
	 * Inline: each Offer is a direct child of Offers with no wrapper element.
	 */
	@ElementList(name = "Offer", required = true, inline = true)
	protected List<Offer> offer;
	@Element(name = "OfferTotals", required = true)
	protected OfferTotals offerTotals;

	/**
	 * Gets the value of the offer property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside this object.
	 * This is why there is not a <CODE>set</CODE> method for the offer property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getOffer().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Offer }
	 * 
	 * 
	 */
	public List<Offer> getOffer() {
		// Creates and stores an empty list on first use, so this never returns null.
		if (offer == null) {
			offer = new ArrayList<Offer>();
		}
		return this.offer;
	}

	/**
	 * Gets the value of the offerTotals property.
	 * 
	 * @return
	 *         possible object is {@link OfferTotals }
	 * 
	 */
	public OfferTotals getOfferTotals() {
		return offerTotals;
	}

	/**
	 * Sets the value of the offerTotals property.
	 * 
	 * @param value
	 *            allowed object is {@link OfferTotals }
	 * 
	 */
	public void setOfferTotals(OfferTotals value) {
		this.offerTotals = value;
	}

}
