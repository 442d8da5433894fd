/*
 * Holds one purchased digital item, mapped to XML by the Simple framework, with its order number,
 * status, download link, purchase moment and descriptive data such as title, author and language.
 * Every element except OrderNumber lacks a required attribute, so Simple's default of true makes
 * each one mandatory when parsing, even though the wrapper types could hold null. Accessors read
 * and write fields directly.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import javax.xml.datatype.XMLGregorianCalendar;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
@SuppressWarnings("unused")
public class Softgood {

	@Element(name = "OrderNumber", required = true)
	protected String orderNumber;
	/**
	 * A Boolean wrapper, so an unparsed object holds null here rather than false.
	 */
	@Element(name = "Accepted")
	protected Boolean accepted;
	@Element(name = "GlobalId")
	protected Long globalId;
	@Element(name = "ProductType")
	protected String productType;
	/**
	 * Held as text and never parsed here, so callers must convert it to a number themselves; the
	 * same holds for Price.
	 */
	@Element(name = "NumberOfCopies")
	protected String numberOfCopies;
	@Element(name = "Description")
	protected String description;
	@Element(name = "Price")
	protected String price;
	@Element(name = "Ean")
	protected String ean;
	@Element(name = "SoftgoodStatus")
	protected String softgoodStatus;
	@Element(name = "UrlType")
	protected String urlType;
	@Element(name = "DownloadUrl")
	protected String downloadUrl;
	/**
	 * Kept as an XMLGregorianCalendar, so any time zone and precision it carries pass through
	 * unchanged.
	 */
	@Element(name = "MomentPurchased")
	protected XMLGregorianCalendar momentPurchased;
	@Element(name = "Title")
	protected String title;
	@Element(name = "Author")
	protected String author;
	@Element(name = "Language")
	protected String language;
	@Element(name = "ImageUrl")
	protected String imageUrl;
	@Element(name = "EBookFormat")
	protected String eBookFormat;

	public String getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(String value) {
		orderNumber = value;
	}

	/**
	 * Returns the Boolean wrapper; using it directly in a condition while it is null throws
	 * NullPointerException on unboxing.
	 */
	public Boolean isAccepted() {
		return accepted;
	}

	public void setAccepted(Boolean value) {
		accepted = value;
	}

	public Long getGlobalId() {
		return globalId;
	}

	public void setGlobalId(Long value) {
		globalId = value;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String value) {
		productType = value;
	}

	public String getNumberOfCopies() {
		return numberOfCopies;
	}

	public void setNumberOfCopies(String value) {
		numberOfCopies = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		description = value;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String value) {
		price = value;
	}

	public String getEan() {
		return ean;
	}

	public void setEan(String value) {
		ean = value;
	}

	public String getSoftgoodStatus() {
		return softgoodStatus;
	}

	public void setSoftgoodStatus(String value) {
		softgoodStatus = value;
	}

	public String getUrlType() {
		return urlType;
	}

	public void setUrlType(String value) {
		urlType = value;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public void setDownloadUrl(String value) {
		downloadUrl = value;
	}

	public XMLGregorianCalendar getMomentPurchased() {
		return momentPurchased;
	}

	public void setMomentPurchased(XMLGregorianCalendar value) {
		momentPurchased = value;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String value) {
		title = value;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String value) {
		author = value;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String value) {
		language = value;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String value) {
		imageUrl = value;
	}

	/**
	 * The accessor names spell the field with a capital E, so tools matching property names see
	 * EBookFormat, not eBookFormat.
	 */
	public String getEBookFormat() {
		return eBookFormat;
	}

	public void setEBookFormat(String value) {
		eBookFormat = value;
	}
}
