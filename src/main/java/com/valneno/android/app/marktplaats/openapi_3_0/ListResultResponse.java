package com.valneno.android.app.marktplaats.openapi_3_0;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Only SessionId is mandatory; every other element may be absent, leaving its field at its Java
 * default.
 */
@Root
public class ListResultResponse {
	@Element(required = true, name = "SessionId")
	protected String sessionId;
	@Element(required = false, name = "OriginalRequest")
	protected OriginalRequest originalRequest;
	/**
	 * Optional yet primitive: a missing TotalResultSize reads as 0, the same as a reported count
	 * of zero.
	 */
	@Element(required = false, name = "TotalResultSize")
	protected long totalResultSize;
	/**
	 * Inline, so products appear as repeated sibling elements with no wrapper; zero of them is
	 * allowed and leaves the field null.
	 */
	@ElementList(required = false, name = "Product", inline = true)
	protected List<Product> product;
	@ElementList(required = false, name = "Category", inline = true)
	protected List<Category> category;
	@ElementList(required = false, name = "RefinementGroup", inline = true)
	protected List<RefinementGroup> refinementGroup;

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
	 * Gets the value of the originalRequest property.
	 * 
	 * @return
	 *         possible object is {@link OriginalRequest }
	 * 
	 */
	public OriginalRequest getOriginalRequest() {
		return originalRequest;
	}

	/**
	 * Sets the value of the originalRequest property.
	 * 
	 * @param value
	 *            allowed object is {@link OriginalRequest }
	 * 
	 */
	public void setOriginalRequest(OriginalRequest value) {
		this.originalRequest = value;
	}

	/**
	 * Gets the value of the totalResultSize property.
	 * 
	 */
	public long getTotalResultSize() {
		return totalResultSize;
	}

	/**
	 * Sets the value of the totalResultSize property.
	 * 
	 */
	public void setTotalResultSize(long value) {
		this.totalResultSize = value;
	}

	/**
	 * Gets the value of the product property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside this object.
	 * This is why there is not a <CODE>set</CODE> method for the product property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getProduct().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Product }
	 * 
	 */
	public List<Product> getProduct() {
		// Absent elements leave the list field null, so this creates and stores an empty list; the
		// result is never null and additions persist.
		if (product == null) {
			product = new ArrayList<Product>();
		}
		return this.product;
	}

	/**
	 * Gets the value of the category property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside this object.
	 * This is why there is not a <CODE>set</CODE> method for the category property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getCategory().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Category }
	 * 
	 */
	public List<Category> getCategory() {
		// Same lazy creation as getProduct; the stored list is shared with every later caller.
		if (category == null) {
			category = new ArrayList<Category>();
		}
		return this.category;
	}

	/**
	 * Gets the value of the refinementGroup property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside this object.
	 * This is why there is not a <CODE>set</CODE> method for the refinementGroup property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getRefinementGroup().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link RefinementGroup }
	 * 
	 */
	public List<RefinementGroup> getRefinementGroup() {
		// Same lazy creation as getProduct.
		if (refinementGroup == null) {
			refinementGroup = new ArrayList<RefinementGroup>();
		}
		return this.refinementGroup;
	}

}
