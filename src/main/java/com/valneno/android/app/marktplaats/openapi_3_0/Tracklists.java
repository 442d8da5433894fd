package com.valneno.android.app.marktplaats.openapi_3_0;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@SuppressWarnings("unused")
@Root(name = "Tracklists")
public class Tracklists implements Serializable {
	private static final long serialVersionUID = -5719143890861732671L;

	/**
	 * Not inline, so the entries sit inside one wrapper element that is itself named Tracklist. It
	 * is optional, so a missing wrapper leaves null.
	 */
	@ElementList(inline = false, name = "Tracklist", required = false)
	protected List<Tracklist> tracklist;

	public List<Tracklist> getTracklist() {
		if (tracklist == null) {
			tracklist = new ArrayList<>();
		}
		return tracklist;
	}
}
