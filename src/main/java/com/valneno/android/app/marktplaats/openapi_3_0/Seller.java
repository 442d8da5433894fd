/*
 * Holds a seller's details, mapped to XML by the Simple framework and Java-serializable so it can
 * be passed whole between components. Only the id and the seller type are required; every other
 * element may be missing, leaving its field null. Accessors read and write the fields directly
 * with no checks.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
@SuppressWarnings("unused")
public class Seller implements Serializable {
	/**
	 * Fixed so Java serialization does not derive an id from the class shape; streams written by a
	 * build with the same id stay readable if the fields change compatibly.
	 */
	private static final long serialVersionUID = 7180542512627374615L;

	@Element(name = "Id", required = true)
	protected String id;
	@Element(name = "DisplayName", required = false)
	protected String displayName;
	/**
	 * Integer rather than int so a missing element stays null and is not mistaken for zero
	 * reviews; the same holds for the rating below.
	 */
	@Element(name = "NumberOfReviews", required = false)
	protected Integer numberOfReviews;
	@Element(name = "OverallRating", required = false)
	protected Integer overallRating;
	@Element(name = "Url", required = false)
	protected String url;
	@Element(name = "Logo", required = false)
	protected String logo;
	@Element(name = "EmailAddress", required = false)
	protected String emailAddress;
	@Element(name = "PhoneNumber", required = false)
	protected String phoneNumber;
	@Element(name = "AddressLine1", required = false)
	protected String addressLine1;
	@Element(name = "AddressLine2", required = false)
	protected String addressLine2;
	/**
	 * Required, so parsing fails when the SellerType element is absent, just as for Id.
	 */
	@Element(name = "SellerType", required = true)
	protected String sellerType;

	public String getId() {
		return id;
	}

	public void setId(String value) {
		id = value;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String value) {
		displayName = value;
	}

	public Integer getNumberOfReviews() {
		return numberOfReviews;
	}

	public void setNumberOfReviews(Integer value) {
		numberOfReviews = value;
	}

	public Integer getOverallRating() {
		return overallRating;
	}

	public void setOverallRating(Integer value) {
		overallRating = value;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String value) {
		url = value;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String value) {
		logo = value;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String value) {
		emailAddress = value;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String value) {
		phoneNumber = value;
	}

	public String getAddressLine1() {
		return addressLine1;
	}

	public void setAddressLine1(String value) {
		addressLine1 = value;
	}

	public String getAddressLine2() {
		return addressLine2;
	}

	public void setAddressLine2(String value) {
		addressLine2 = value;
	}

	public String getSellerType() {
		return sellerType;
	}

	/**
	 * The parameter shares the field's name, so this. is needed; without it the assignment would
	 * only set the parameter.
	 */
	public void setSellerType(String sellerType) {
		this.sellerType = sellerType;
	}
}
