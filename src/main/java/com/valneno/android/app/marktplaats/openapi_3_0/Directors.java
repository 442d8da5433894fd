/*
 * Maps a Directors element whose Director children appear inline and may be missing, gathered into
 * one lazily created list.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Directors")
public class Directors implements Serializable {

    private static final long serialVersionUID = -8156587713131106573L;

    @ElementList(inline = true, name = "Director", required = false)
    protected List<Director> director;

    public List<Director> getDirector() {
        // The getter fills a null field with an empty list and keeps it.
        if (director == null) {
            director = new ArrayList<Director>();
        }
        return this.director;
    }

}
