/*
 * Holds a coupon's code and amount from two XML elements.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class Coupon {

    @Element(name = "Code")
    protected String code;

    /**
     * Boxed Double, so an unset amount is null and must be checked before unboxing.
     */
    @Element(name = "Amount")
    protected Double amount;

    public String getCode() {
        return code;
    }

    public void setCode(String value) {
        this.code = value;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double value) {
        this.amount = value;
    }

}
