/*
 * Holds one ad as a serializable value: text fields copied from a web page, a few locally kept
 * flags, and two integer ids. Ads sort naturally by id through compareTo, while
 * AdByPriceComparator and AdByDateComparator sort them by parsing the price and since text. Every
 * field stays mutable through plain setters and starts null or false.
 */
package com.valneno.android.app.marktplaats.domain;

import java.io.Serializable;

/**
 * 
 * This domain class contains ad details
 *
 */
public class Ad implements Comparable<Ad>, Serializable {

	/**
	 * Fixed so that serialized ads stay readable after compatible changes to the class.
	 */
	private static final long serialVersionUID = -5367295024583306702L;

	private Integer id = null;
	private Integer searchCriteriaId = null;

	// Based on local datastore;
	private Boolean hasNotification = false;
	/**
	 * These flags start false, but the setters take Boolean, so a getter can return null and
	 * unboxing it in a condition would throw NullPointerException.
	 */
	private Boolean hasRead = false;
	private Boolean isFavorite = false;
	private Boolean isTracking = false;

	// Content from website
	private String adUrl = null;
	private String distance = null;
	private String highestBid = null;
	private String imageUrl = null;
	private String content = null;
	private String place = null;
	/**
	 * Price stays raw text; AdByPriceComparator parses it, starting two characters past a euro
	 * sign when one is present.
	 */
	private String price = null;
	/**
	 * AdByDateComparator reads only the last ten characters of this text as a 'dd MMM ''yy' date
	 * and uses the current time when that fails.
	 */
	private String since = null;
	private String status = null;
	private String title = null;

	@Override
	public int compareTo(Ad another) {
		// Both ids must be non-null, otherwise Integer.compareTo throws NullPointerException; for
		// example, ids 3 and 7 give a negative result, so id 3 sorts first.
		return this.id.compareTo(another.getId());
	}

	public String getAdUrl() {
		return adUrl;
	}

	public String getContent() {
		return content;
	}

	public String getDistance() {
		return distance;
	}

	public String getHighestBid() {
		return highestBid;
	}

	public Integer getId() {
		return id;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getPlace() {
		return place;
	}

	public String getPrice() {
		return price;
	}

	public Integer getSearchCriteriaId() {
		return searchCriteriaId;
	}

	public String getSince() {
		return since;
	}

	public String getStatus() {
		return status;
	}

	public String getTitle() {
		return title;
	}

	public Boolean hasNotification() {
		return hasNotification;
	}

	public Boolean hasRead() {
		return hasRead;
	}

	public Boolean isFavorite() {
		return isFavorite;
	}

	public Boolean isTracking() {
		return isTracking;
	}

	public void setAdUrl(String adUrl) {
		this.adUrl = adUrl;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public void setHasNotification(Boolean hasNotification) {
		this.hasNotification = hasNotification;
	}

	public void setHasRead(Boolean hasRead) {
		this.hasRead = hasRead;
	}

	public void setHighestBid(String highestBid) {
		this.highestBid = highestBid;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setIsFavorite(Boolean isFavorite) {
		this.isFavorite = isFavorite;
	}

	public void setIsTracking(Boolean isTracking) {
		this.isTracking = isTracking;
	}

	public void setPlace(String place) {
		this.place = place;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setSearchCriteriaId(Integer searchCriteriaId) {
		this.searchCriteriaId = searchCriteriaId;
	}

	public void setSince(String since) {
		this.since = since;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
