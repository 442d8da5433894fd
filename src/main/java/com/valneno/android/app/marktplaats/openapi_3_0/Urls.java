/*
 * Holds a single required Main link string, serializable with the object that contains it.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
@SuppressWarnings("unused")
public class Urls implements Serializable {
	private static final long serialVersionUID = -7446777373196719862L;

	/**
	 * Required, so a parse fails when the Main element is missing; the value is stored as plain
	 * text without format checks.
	 */
	@Element(name = "Main", required = true)
	protected String main;

	public String getMain() {
		return main;
	}

	public void setMain(String value) {
		main = value;
	}
}
