/*
 * Describes one notification: a display name, a count of items, the id of the related item, and a
 * type that tells whether that id points at an ad or at a search criteria.
 */
package com.valneno.android.app.marktplaats.domain;

import java.io.Serializable;

/**
 * 
 * This domain class contains details about a notification
 * 
 */
public class Notification implements Serializable {

	/**
	 * Notification type to distinguish between ad and search criteria
	 *
	 */
	public static enum type {
		AD, SEARCHCRITERIA;
	}
	
	private static final long serialVersionUID = 2917192011060114838L;

	private String name = null;
	/**
	 * A primitive int, so it reads 0 rather than null until it is set.
	 */
	private int numberOfItems = 0;
	/**
	 * How this id is read depends on notificationType; it stays null until it is set.
	 */
	private Integer relatedId = null;
	private type notificationType = null;

	public String getName() {
		return name;
	}

	public type getNotificationType() {
		return notificationType;
	}

	public int getNumberOfItems() {
		return numberOfItems;
	}

	public Integer getRelatedId() {
		return relatedId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNotificationType(type notificationType) {
		this.notificationType = notificationType;
	}

	public void setNumberOfItems(int numberOfItems) {
		this.numberOfItems = numberOfItems;
	}

	public void setRelatedId(Integer relatedId) {
		this.relatedId = relatedId;
	}

}
