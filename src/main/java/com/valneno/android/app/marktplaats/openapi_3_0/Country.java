/*
 * Maps a Country element to its code and name text. Both are optional and stay null when absent,
 * and the class only gets and sets them.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A country that can be delivered to.
 */
@Root(name = "Country")
public class Country {

    @Element(name = "Code", required = false)
    protected String code;

    @Element(name = "Name", required = false)
    protected String name;

    public String getCode() {
        return code;
    }

    public void setCode(String value) {
        this.code = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }
}
