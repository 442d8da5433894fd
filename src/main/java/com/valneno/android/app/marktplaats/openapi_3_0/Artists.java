/*
 * Gathers optional Artist elements, written inline with no wrapping element, into one list reached
 * only through a lazy getter.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root
public class Artists implements Serializable {

    private static final long serialVersionUID = -2066620421987186545L;

    @ElementList(inline = true, name = "Artist", required = false)
    protected List<Artist> artist;

    public List<Artist> getArtist() {
        // An absent list becomes a new empty one, kept for later calls.
        if (artist == null) {
            artist = new ArrayList<Artist>();
        }
        return this.artist;
    }

}
