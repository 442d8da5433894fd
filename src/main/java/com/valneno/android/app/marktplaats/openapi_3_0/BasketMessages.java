/*
 * Reads a required list of Message strings for a basket; the getter creates an empty list when
 * none is set, so it never returns null.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root
public class BasketMessages {

    @ElementList(name = "Message", required = true)
    protected List<String> message;

    public List<String> getMessage() {
        if (message == null) {
            message = new ArrayList<String>();
        }
        return this.message;
    }

}
