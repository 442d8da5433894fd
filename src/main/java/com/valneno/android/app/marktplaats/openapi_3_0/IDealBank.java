/*
 * Maps an IDealBank element to its id and name. Both elements are optional and stay null when
 * absent, and the class only gets and sets them.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A bank that offers iDEAL payments.
 */
@Root(name = "IDealBank")
public class IDealBank {

    @Element(name = "Id", required = false)
    protected String id;

    @Element(name = "Name", required = false)
    protected String name;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }
}
