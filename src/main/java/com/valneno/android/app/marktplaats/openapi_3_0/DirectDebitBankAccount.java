/*
 * Holds a direct-debit bank account's id and masked number, both required XML elements, with plain
 * accessors.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class DirectDebitBankAccount {

    @Element(name = "Id", required = true)
    protected String id;

    /**
     * Only the MaskedNumber string is kept; this class holds no other account number field.
     */
    @Element(name = "MaskedNumber", required = true)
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
