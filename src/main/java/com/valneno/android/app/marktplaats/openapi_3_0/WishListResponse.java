/*
 * Wraps the WishListItem entries of a wish list response, placed inline under the root.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@SuppressWarnings("unused")
@Root
public class WishListResponse {

	@ElementList(inline = true, name = "WishListItem", required = false)
	protected List<WishListItem> wishListItem;

	public List<WishListItem> getWishListItem() {
		// An empty wish list leaves the field null; this creates an empty list on first call so
		// callers can iterate without a null check.
		if (wishListItem == null) {
			wishListItem = new ArrayList<>();
		}
		return this.wishListItem;
	}
}
