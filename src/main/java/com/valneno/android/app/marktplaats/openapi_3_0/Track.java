/*
 * Holds one track of a disc, with an optional title and track number, and is serializable with its
 * enclosing track list.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@SuppressWarnings("unused")
@Root(name = "Track")
public class Track implements Serializable {
	private static final long serialVersionUID = 3227107143651857906L;

	@Element(name = "Title", required = false)
	protected String title;
	/**
	 * Stored as a primitive but exposed as Long: the getter boxes the value, a missing element
	 * leaves 0, and passing null to the setter throws NullPointerException on unboxing.
	 */
	@Element(name = "TrackNumber", required = false)
	protected long trackNumber;

	public String getTitle() {
		return title;
	}

	public void setTitle(String value) {
		title = value;
	}

	public Long getTrackNumber() {
		return trackNumber;
	}

	public void setTrackNumber(Long value) {
		trackNumber = value;
	}
}
