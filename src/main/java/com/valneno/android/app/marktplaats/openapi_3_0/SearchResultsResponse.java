/*
 * Maps a search response to Java: a session id, an optional echo of the request, a total result
 * count and three optional inline lists of products, categories and refinement groups. Scalar
 * fields have plain accessors, while each list is reached only through a getter that creates it
 * when empty, so callers add to the returned list rather than setting a new one.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@SuppressWarnings("unused")
@Root
public class SearchResultsResponse {

	@Element(name = "SessionId", required = true)
	protected String sessionId;
	@Element(name = "OriginalRequest", required = false)
	protected OriginalRequest originalRequest;
	/**
	 * Taken as sent and never computed from the product list, so it can differ from
	 * getProduct().size().
	 */
	@Element(name = "TotalResultSize", required = true)
	protected long totalResultSize;
	@ElementList(inline = true, name = "Product", required = false)
	protected List<Product> product;
	@ElementList(inline = true, name = "Category", required = false)
	protected List<Category> category;
	@ElementList(inline = true, name = "RefinementGroup", required = false)
	protected List<RefinementGroup> refinementGroup;

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String value) {
		sessionId = value;
	}

	public OriginalRequest getOriginalRequest() {
		return originalRequest;
	}

	public void setOriginalRequest(OriginalRequest value) {
		originalRequest = value;
	}

	public long getTotalResultSize() {
		return totalResultSize;
	}

	public void setTotalResultSize(long value) {
		totalResultSize = value;
	}

	/**
	 * Absent Product elements leave the field null; this creates an empty list once and returns
	 * the same live list on later calls, so callers never see null.
	 */
	public List<Product> getProduct() {
		if (product == null) {
			product = new ArrayList<>();
		}
		return this.product;
	}

	/**
	 * Same lazy rule as getProduct: null becomes an empty list that stays attached to this object.
	 */
	public List<Category> getCategory() {
		if (category == null) {
			category = new ArrayList<>();
		}
		return this.category;
	}

	public List<RefinementGroup> getRefinementGroup() {
		if (refinementGroup == null) {
			refinementGroup = new ArrayList<>();
		}
		return this.refinementGroup;
	}
}
