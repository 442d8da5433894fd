/*
 * Wraps the ReturnItem entries of a response, which sit directly under the root with no enclosing
 * list element.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@SuppressWarnings("unused")
@Root
public class ReturnItemsResponse {

	@ElementList(inline = true, entry = "ReturnItem", required = false)
	protected List<ReturnItem> returnItem;

	public List<ReturnItem> getReturnItem() {
		// The list is optional, so a response with no entries leaves the field null; the getter
		// then creates an empty list on first call and returns that same list afterwards.
		if (returnItem == null) {
			returnItem = new ArrayList<>();
		}
		return this.returnItem;
	}
}
