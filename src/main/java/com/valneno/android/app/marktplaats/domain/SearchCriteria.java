/*
 * Holds one saved search: the keyword text, a category, a price range, a distance, a place or zip
 * code, and a time filter, plus an id and a notification flag. Every field is a plain mutable
 * value with a setter. BolFilter reads the category and the keyword to map the search to a Bol
 * category id.
 */
package com.valneno.android.app.marktplaats.domain;

import java.io.Serializable;

/**
 * 
 * This domain class contains the search criteria details
 * 
 */
public class SearchCriteria implements Serializable {

	private static final long serialVersionUID = 671979089302050617L;
	private Integer Id = null;
	/**
	 * Stored as text, but BolFilter parses it with Integer.parseInt, so a non-numeric value throws
	 * NumberFormatException there.
	 */
	private String categoryId = null;
	/**
	 * BolFilter treats null or empty text as having no keyword and then returns 0.
	 */
	private String contains = null;
	private Integer distance = null;
	/**
	 * Starts false, unlike hasSearchOnTitleAndDescription, which starts null, so callers of that
	 * getter must handle null.
	 */
	private Boolean hasNotification = false;
	private Boolean hasSearchOnTitleAndDescription = null;
	private String name = null;
	private String place = null;
	/**
	 * Both price bounds stay null until they are set and are not compared with each other here.
	 */
	private Integer minPrice = null;
	private Integer maxPrice = null;
	private String since = null;
	private String zipCode = null;

	public String getCategoryId() {
		return categoryId;
	}

	public String getContains() {
		return contains;
	}

	public Integer getDistance() {
		return distance;
	}

	public Integer getId() {
		return Id;
	}

	public Integer getMaxPrice() {
		return maxPrice;
	}

	public Integer getMinPrice() {
		return minPrice;
	}

	public String getName() {
		return name;
	}

	public String getPlace() {
		return place;
	}

	public String getSince() {
		return since;
	}

	public String getZipCode() {
		return zipCode;
	}

	public Boolean hasNotification() {
		return hasNotification;
	}

	public Boolean hasSearchOnTitleAndDescription() {
		return hasSearchOnTitleAndDescription;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public void setContains(String contains) {
		this.contains = contains;
	}

	public void setDistance(Integer distance) {
		this.distance = distance;
	}

	public void setHasNotification(Boolean hasNotification) {
		this.hasNotification = hasNotification;
	}

	public void setId(Integer id) {
		Id = id;
	}

	public void setMaxPrice(Integer maxPrice) {
		this.maxPrice = maxPrice;
	}

	public void setMinPrice(Integer minPrice) {
		this.minPrice = minPrice;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPlace(String place) {
		this.place = place;
	}

	public void setHasSearchOnTitleAndDescription(Boolean hasSearchOnTitleAndDescription) {
		this.hasSearchOnTitleAndDescription = hasSearchOnTitleAndDescription;
	}

	public void setSince(String since) {
		this.since = since;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

}
