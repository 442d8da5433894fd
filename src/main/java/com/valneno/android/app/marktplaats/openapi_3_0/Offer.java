package com.valneno.android.app.marktplaats.openapi_3_0;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Every element here is optional, so any field may be null after reading; check each one before
 * use.
 */
@Root(name = "Offer")
public class Offer implements Serializable {

	/**
	 * Keep fixed; a different value makes previously serialized Offer instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -3914674837942313845L;

	@Element(required = false, name = "Id")
	protected String id;
	/**
	 * Tri-state Boolean: null means the element was absent, distinct from false.
	 */
	@Element(required = false, name = "FirstEdition")
	protected Boolean firstEdition;
	@Element(required = false, name = "Signed")
	protected Boolean signed;
	@Element(required = false, name = "SpecialEdition")
	protected Boolean specialEdition;
	@Element(required = false, name = "State")
	protected String state;
	/**
	 * Price and ListPrice are both optional and independent; neither is derived from the other
	 * here.
	 */
	@Element(required = false, name = "Price")
	protected Double price;
	@Element(required = false, name = "ListPrice")
	protected Double listPrice;
	/**
	 * Integer, so an absent code is null rather than 0.
	 */
	@Element(required = false, name = "AvailabilityCode")
	protected Integer availabilityCode;
	@Element(required = false, name = "AvailabilityDescription")
	protected String availabilityDescription;
	@Element(required = false, name = "Binding")
	protected String binding;
	@Element(required = false, name = "Comment")
	protected String comment;
	@Element(required = false, name = "SecondHand")
	protected Boolean secondHand;
	/**
	 * Java serialization of an Offer also writes this Seller, so that type must be serializable
	 * too or writing fails with NotSerializableException.
	 */
	@Element(required = false, name = "Seller")
	protected Seller seller;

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
	 * Gets the value of the firstEdition property.
	 * 
	 */
	public Boolean isFirstEdition() {
		// Returns null when FirstEdition was absent; using the result directly as a boolean then
		// throws NullPointerException.
		return firstEdition;
	}

	/**
	 * Sets the value of the firstEdition property.
	 * 
	 */
	public void setFirstEdition(Boolean value) {
		this.firstEdition = value;
	}

	/**
	 * Gets the value of the signed property.
	 * 
	 */
	public Boolean isSigned() {
		return signed;
	}

	/**
	 * Sets the value of the signed property.
	 * 
	 */
	public void setSigned(Boolean value) {
		this.signed = value;
	}

	/**
	 * Gets the value of the specialEdition property.
	 * 
	 */
	public Boolean isSpecialEdition() {
		return specialEdition;
	}

	/**
	 * Sets the value of the specialEdition property.
	 * 
	 */
	public void setSpecialEdition(Boolean value) {
		this.specialEdition = value;
	}

	/**
	 * Gets the value of the state property.
	 * 
	 */
	public String getState() {
		return state;
	}

	/**
	 * Sets the value of the state property.
	 * 
	 */
	public void setState(String value) {
		this.state = value;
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
	 * Gets the value of the listPrice property.
	 * 
	 */
	public Double getListPrice() {
		return listPrice;
	}

	/**
	 * Sets the value of the listPrice property.
	 * 
	 */
	public void setListPrice(Double value) {
		this.listPrice = value;
	}

	/**
	 * Gets the value of the availabilityCode property.
	 * 
	 */
	public Integer getAvailabilityCode() {
		return availabilityCode;
	}

	/**
	 * Sets the value of the availabilityCode property.
	 * 
	 */
	public void setAvailabilityCode(Integer value) {
		this.availabilityCode = value;
	}

	/**
	 * Gets the value of the availabilityDescription property.
	 * 
	 */
	public String getAvailabilityDescription() {
		return availabilityDescription;
	}

	/**
	 * Sets the value of the availabilityDescription property.
	 * 
	 */
	public void setAvailabilityDescription(String value) {
		this.availabilityDescription = value;
	}

	/**
	 * Gets the value of the binding property.
	 * 
	 */
	public String getBinding() {
		return binding;
	}

	/**
	 * Sets the value of the binding property.
	 * 
	 */
	public void setBinding(String value) {
		this.binding = value;
	}

	/**
	 * Gets the value of the comment property.
	 * 
	 */
	public String getComment() {
		return comment;
	}

	/**
	 * Sets the value of the comment property.
	 * 
	 */
	public void setComment(String value) {
		this.comment = value;
	}

	/**
	 * Gets the value of the secondHand property.
	 * 
	 */
	public Boolean isSecondHand() {
		// Same null rule as isFirstEdition.
		return secondHand;
	}

	/**
	 * Sets the value of the secondHand property.
	 * 
	 */
	public void setSecondHand(Boolean value) {
		this.secondHand = value;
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

}
