/*
 * Gathers inline Actor elements, which may be absent, into one list exposed by a lazy getter.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root
public class Actors implements Serializable {

    private static final long serialVersionUID = -2111785347433677570L;

    @ElementList(inline = true, name = "Actor", required = false)
    protected List<Actor> actor;

    public List<Actor> getActor() {
        // Absent elements leave the field null, so the getter builds and keeps an empty list.
        if (actor == null) {
            actor = new ArrayList<Actor>();
        }
        return this.actor;
    }

}
