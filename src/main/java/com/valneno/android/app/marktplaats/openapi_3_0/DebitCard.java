/*
 * Maps a DebitCard element to an optional id and masked number. It is read the same way as
 * CreditCard but has no type, and a missing element leaves its field null.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A stored debit card.
 */
@Root(name = "DebitCard")
public class DebitCard {

    @Element(name = "Id", required = false)
    protected String id;

    @Element(name = "MaskedNumber", required = false)
    protected String maskedNumber;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getMaskedNumber() {
        return maskedNumber;
    }

    public void setMaskedNumber(String value) {
        this.maskedNumber = value;
    }
}
