/*
 * Holds the one required Basket element of a basket reply, read and written through a plain getter
 * and setter.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class BasketResponse {

    @Element(name = "Basket", required = true)
    protected Basket basket;

    public Basket getBasket() {
        return basket;
    }

    public void setBasket(final Basket value) {
        this.basket = value;
    }

}
