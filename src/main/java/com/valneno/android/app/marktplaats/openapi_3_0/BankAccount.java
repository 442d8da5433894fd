/*
 * Holds a bank account's id and number, mapped from two XML elements, with plain accessors.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class BankAccount {

    /**
     * Simple XML treats both elements as required by default, so a reply missing either fails to
     * read.
     */
    @Element(name = "Id")
    protected String id;

    @Element(name = "BankAccountNumber")
    protected String bankAccountNumber;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public void setBankAccountNumber(String value) {
        this.bankAccountNumber = value;
    }

}
