/*
 * Maps one Refinement element to its id, its name and the number of products it holds. All three
 * are optional and stay null when missing.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One value of a refinement group, with the number of products it holds.
 */
@Root(name = "Refinement")
public class Refinement {

    @Element(name = "Id", required = false)
    protected String id;

    @Element(name = "Name", required = false)
    protected String name;

    /**
     * Because this is an Integer, a missing count reads as null, and unboxing it without a check
     * would throw.
     */
    @Element(name = "ProductCount", required = false)
    protected Integer productCount;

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

    public Integer getProductCount() {
        return productCount;
    }

    public void setProductCount(Integer value) {
        this.productCount = value;
    }
}
