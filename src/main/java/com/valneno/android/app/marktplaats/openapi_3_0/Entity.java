package com.valneno.android.app.marktplaats.openapi_3_0;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Name of a person or company that a product names, such as its brand, author or actor.
 */
@Root(name = "Entity")
public class Entity implements Serializable {

    private static final long serialVersionUID = 293000017226937525L;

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
