/*
 * Holds a list of requirement strings read from XML.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@SuppressWarnings("unused")
@Root
public class SpecialRequirements {

	/**
	 * Not inline, so the strings sit inside a Requirement wrapper element, which Simple treats as
	 * required by default.
	 */
	@ElementList(name = "Requirement")
	protected List<String> requirement;

	public List<String> getRequirement() {
		if (requirement == null) {
			requirement = new ArrayList<>();
		}
		return this.requirement;
	}
}
