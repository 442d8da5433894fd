/*
 * Maps a BundleItem element to its id, a quantity and a nested Product that Simple XML reads with
 * that class's own mapping. All three elements are optional, so any missing one stays null.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A product that an order item bundles.
 */
@Root(name = "BundleItem")
public class BundleItem {

    @Element(name = "Id", required = false)
    protected String id;

    /**
     * This is an Integer rather than an int, so a missing element reads as null and not 0.
     */
    @Element(name = "Quantity", required = false)
    protected Integer quantity;

    @Element(name = "Product", required = false)
    protected Product product;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer value) {
        this.quantity = value;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product value) {
        this.product = value;
    }
}
