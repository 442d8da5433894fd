package com.valneno.android.app.marktplaats.openapi_3_0;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root
public class InvoicesResponse {
	/**
	 * Non-inline, so entries are read from inside a wrapper element named Invoice; required
	 * defaults to true, so that wrapper must be present.
	 */
	@ElementList(name = "Invoice")
	protected List<Invoice> invoice;
	@Element(name = "TotalResultSize")
	protected long totalResultSize;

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
	 * Gets the value of the invoice property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside this object.
	 * This is why there is not a <CODE>set</CODE> method for the invoice property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getInvoice().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Invoice }
	 * 
	 */
	public List<Invoice> getInvoice() {
		// Lazily creates and keeps an empty list, so callers never see null.
		if (invoice == null) {
			invoice = new ArrayList<Invoice>();
		}
		return this.invoice;
	}

}
