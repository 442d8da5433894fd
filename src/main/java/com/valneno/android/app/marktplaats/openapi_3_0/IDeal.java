/*
 * Holds an id, bank name and bank account number for iDEAL, each from its own XML element.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class IDeal {

    /**
     * All three elements are required by Simple XML's default, so a reply lacking any of them
     * fails to read.
     */
    @Element(name = "Id")
    protected String id;

    @Element(name = "BankName")
    protected String bankName;

    @Element(name = "BankAccountNumber")
    protected String bankAccountNumber;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String value) {
        this.bankName = value;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public void setBankAccountNumber(String value) {
        this.bankAccountNumber = value;
    }

}
