/*
 * Holds the tracks of one disc and an optional disc number, serializable so a whole track listing
 * can be passed as one object.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@SuppressWarnings("unused")
@Root(name = "Tracklist")
public class Tracklist implements Serializable {
	private static final long serialVersionUID = -5719143890861732671L;

	/**
	 * Marked required, so parsing expects at least one inline Track; an object built in code still
	 * starts null until getTrack creates an empty list.
	 */
	@ElementList(inline = true, name = "Track", required = true)
	protected List<Track> track;
	/**
	 * BigDecimal keeps the number exactly as given; a missing element leaves null.
	 */
	@Element(name = "DiskNumber", required = false)
	protected BigDecimal diskNumber;

	public BigDecimal getDiskNumber() {
		return diskNumber;
	}

	public void setDiskNumber(BigDecimal value) {
		diskNumber = value;
	}

	public List<Track> getTrack() {
		if (track == null) {
			track = new ArrayList<>();
		}
		return this.track;
	}

}
