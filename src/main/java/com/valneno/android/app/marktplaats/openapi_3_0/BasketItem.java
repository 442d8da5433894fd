package com.valneno.android.app.marktplaats.openapi_3_0;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Strict root; Id, Quantity, Price and Product are all required elements.
 */
@Root
public class BasketItem {

    @Element(name = "Id", required = true)
    protected String id;

    @Element(name = "Quantity")
    protected int quantity;

    @Element(name = "Price")
    protected double price;

    @Element(name = "Product")
    protected Product product;

    /**
     * the id of this basketitem - not the id of the product.
     */
    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    /**
     * the price for one item of this product.
     */
    public double getPrice() {
        return price;
    }

    /**
     * No line total is kept here. For example, price 4.50 with quantity 2 makes 9.00 for the line.
     */
    public void setPrice(double value) {
        this.price = value;
    }

    /**
     * The amount of this product in the basket.
     */
    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int value) {
        this.quantity = value;
    }

    /**
     * the product information for this basketitem.
     *
     * @return possible object is {@link Product }
     */
    public Product getProduct() {
        return product;
    }

    /**
     * the product information for this basketitem.
     *
     * @param value allowed object is {@link Product }
     */
    public void setProduct(final Product value) {
        this.product = value;
    }

}
