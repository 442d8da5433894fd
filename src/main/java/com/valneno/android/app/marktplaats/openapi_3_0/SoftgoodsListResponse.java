/*
 * Wraps the Softgood entries of a list response, placed inline under the root element.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@SuppressWarnings("unused")
@Root
public class SoftgoodsListResponse {

	@ElementList(inline = true, entry = "Softgood", required = false)
	protected List<Softgood> softgood;

	public List<Softgood> getSoftgood() {
		// No entries leave the field null; the first call sets an empty list and returns it, and
		// later calls return that same list.
		if (softgood == null) {
			softgood = new ArrayList<>();
		}
		return this.softgood;
	}
}
