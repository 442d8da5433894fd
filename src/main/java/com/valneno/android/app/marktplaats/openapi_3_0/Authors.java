/*
 * Maps an Authors element whose Author children sit inline and may be missing, collecting them in
 * one list behind a lazy getter.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Authors")
public class Authors implements Serializable {

    private static final long serialVersionUID = -3788122002845086768L;

    @ElementList(inline = true, name = "Author", required = false)
    protected List<Author> author;

    public List<Author> getAuthor() {
        // Null means nothing was read; an empty list is created and kept.
        if (author == null) {
            author = new ArrayList<Author>();
        }
        return this.author;
    }

}
