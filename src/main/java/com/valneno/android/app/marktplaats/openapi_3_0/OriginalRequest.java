package com.valneno.android.app.marktplaats.openapi_3_0;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Both elements are optional, so getCategory may return null after reading.
 */
@Root
public class OriginalRequest {
	@Element(required = false, name = "Category")
	protected Category category;
	/**
	 * Inline, so groups appear as repeated children with no wrapper; none at all leaves the field
	 * null until the getter runs.
	 */
	@ElementList(required = false, name = "RefinementGroup", inline = true)
	protected List<RefinementGroup> refinementGroup;

	/**
	 * Gets the value of the category property.
	 * 
	 * @return
	 *         possible object is {@link Category }
	 * 
	 */
	public Category getCategory() {
		return category;
	}

	/**
	 * Sets the value of the category property.
	 * 
	 * @param value
	 *            allowed object is {@link Category }
	 * 
	 */
	public void setCategory(Category value) {
		this.category = value;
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
		// Creates and stores the list on first call, so the result is never null.
		if (refinementGroup == null) {
			refinementGroup = new ArrayList<RefinementGroup>();
		}
		return this.refinementGroup;
	}

}
