/*
 * Maps a Category element: a required id and name, an optional product count and any inline
 * Refinement children, with accessors for each.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Category")
public class Category {

    @Element(name = "Id", required = true)
    protected String id;

    @Element(name = "Name", required = true)
    protected String name;

    /**
     * Boxed Integer so an absent ProductCount stays null rather than reading as zero.
     */
    @Element(name = "ProductCount", required = false)
    protected Integer productCount;

    @ElementList(inline = true, name = "Refinement", required = false)
    protected List<Refinement> refinement;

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

    public List<Refinement> getRefinement() {
        // No Refinement children leaves the field null; the getter then stores and returns an
        // empty list.
        if (refinement == null) {
            refinement = new ArrayList<Refinement>();
        }
        return this.refinement;
    }

}
