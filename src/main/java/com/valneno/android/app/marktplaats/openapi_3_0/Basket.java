package com.valneno.android.app.marktplaats.openapi_3_0;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Strict root with every element required by default. The XML must carry all of these and nothing
 * unknown, or parsing fails.
 */
@Root
public class Basket {

    @Element(name = "SubTotal")
    protected double subTotal;

    /**
     * Fees are boxed Double while totals are primitive. On an instance built in code, a fee is
     * null until its setter runs, while a total starts at 0.0.
     */
    @Element(name = "ShippingFee")
    protected Double shippingFee;

    @Element(name = "Total")
    protected double total;

    @Element(name = "ServiceFee")
    protected Double serviceFee;

    @Element(name = "GiftWrapFee")
    protected Double giftWrapFee;

    @Element(name = "TotalQuantity")
    protected int totalQuantity;

    @Element(name = "ShippableAbroad")
    protected boolean shippableAbroad;

    @Element(name = "Combinable")
    protected boolean combinable;

    @Element(name = "OpenForUse")
    protected boolean openForUse;

    /**
     * Nested objects are required too; an absent SpecialRequirements or BasketMessages element
     * fails parsing.
     */
    @Element(name = "SpecialRequirements")
    protected SpecialRequirements specialRequirements;

    @Element(name = "BasketMessages")
    protected BasketMessages basketMessages;

    /**
     * Not inline: the entries must sit inside a wrapping BasketItem element, and that wrapper is
     * required.
     */
    @ElementList(name = "BasketItem")
    protected List<BasketItem> basketItem;

    /**
     * Same rule here: a required PricingAdjustment wrapper holds the entries.
     */
    @ElementList(name = "PricingAdjustment")
    protected List<PricingAdjustment> pricingAdjustment;

    @Element(name = "BillingAddress")
    protected Address billingAddress;

    @Element(name = "ShippingAddress")
    protected Address shippingAddress;
    /**
     * the total of the product prices in the basket.
     */
    @Element(name = "TotalAmountArticles")
    protected double totalAmountArticles;

    /**
     * totalAmountArticles, subTotal and total are stored separately. Nothing here keeps them in
     * step with the items or the fees.
     */
    public double getTotalAmountArticles() {
        return totalAmountArticles;
    }

    public void setTotalAmountArticles(final double value) {
        this.totalAmountArticles = value;
    }

    /**
     * the total cost of all items in the basket, not including any fees.
     */
    public double getSubTotal() {
        return subTotal;
    }

    /**
     * Setters only store the value; total is not recalculated from subTotal and the fees.
     */
    public void setSubTotal(double value) {
        this.subTotal = value;
    }

    /**
     * the total shipping costs for all items in the basket.
     */
    public Double getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(Double value) {
        this.shippingFee = value;
    }

    /**
     * the total cost for this basket.
     */
    public double getTotal() {
        return total;
    }

    public void setTotal(double value) {
        this.total = value;
    }

    /**
     * the total amount which we charge for service costs (if applicable). e.g. total buyer protection fee.
     */
    public Double getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(Double value) {
        this.serviceFee = value;
    }

    /**
     * the total giftwrap fee.
     */
    public Double getGiftWrapFee() {
        return giftWrapFee;
    }

    public void setGiftWrapFee(Double value) {
        this.giftWrapFee = value;
    }

    /**
     * the complete billingaddress of the buyer.
     */
    public Address getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(final Address value) {
        this.billingAddress = value;
    }

    /**
     * the complete shippingaddress of the buyer.
     *
     * @return possible object is {@link Address }
     */
    public Address getShippingAddress() {
        return shippingAddress;
    }

    /**
     * the complete shippingaddress of the buyer.
     *
     * @param value allowed object is {@link Address }
     */
    public void setShippingAddress(final Address value) {
        this.shippingAddress = value;
    }

    /**
     * the total amount of products in this basket.
     */
    public int getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(int value) {
        this.totalQuantity = value;
    }

    /**
     * indicates whether the basket is shippable abroad.
     */
    public boolean isShippableAbroad() {
        return shippableAbroad;
    }

    public void setShippableAbroad(boolean value) {
        this.shippableAbroad = value;
    }

    /**
     * indicates if this basket is combinable with others.
     */
    public boolean isCombinable() {
        return combinable;
    }

    public void setCombinable(boolean value) {
        this.combinable = value;
    }

    /**
     * indicates if this basket is currently opened.
     */
    public boolean isOpenForUse() {
        return openForUse;
    }

    public void setOpenForUse(boolean value) {
        this.openForUse = value;
    }

    /**
     * indicates which special requirements are set on this basket.
     */
    public SpecialRequirements getSpecialRequirements() {
        return specialRequirements;
    }

    public void setSpecialRequirements(SpecialRequirements value) {
        this.specialRequirements = value;
    }

    /**
     * basket messages.
     */
    public BasketMessages getBasketMessages() {
        return basketMessages;
    }

    public void setBasketMessages(BasketMessages value) {
        this.basketMessages = value;
    }

    /**
     * a collection of basketitems.
     */
    public List<BasketItem> getBasketItem() {
        // Never returns null. There is no setter, so the list created here is returned live for
        // callers to fill.
        if (basketItem == null) {
            basketItem = new ArrayList<BasketItem>();
        }
        return this.basketItem;
    }

    /**
     * a collection of pricing adjustments.
     */
    public List<PricingAdjustment> getPricingAdjustment() {
        // Same lazy creation; adjustments are added to the returned list.
        if (pricingAdjustment == null) {
            pricingAdjustment = new ArrayList<PricingAdjustment>();
        }
        return this.pricingAdjustment;
    }

}
