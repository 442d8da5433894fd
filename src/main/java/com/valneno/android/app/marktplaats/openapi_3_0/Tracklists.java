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
	 * Inline, so each Tracklist (one per disk) sits directly under Tracklists. It is optional, so
	 * none leaves the field null.
	 */
	@ElementList(inline = true, name = "Tracklist", required = false)
	protected List<Tracklist> tracklist;

	public List<Tracklist> getTracklist() {
		if (tracklist == null) {
			tracklist = new ArrayList<>();
		}
		return tracklist;
	}
}
