/*
 * Maps a WishListItem element to its id and a nested Product, which is read by that class's own
 * mapping. Either one stays null when its element is absent.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A product on the wish list.
 */
@Root(name = "WishListItem")
public class WishListItem {

    @Element(name = "Id", required = false)
    protected String id;

    @Element(name = "Product", required = false)
    protected Product product;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product value) {
        this.product = value;
    }
}
