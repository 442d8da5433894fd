/*
 * Holds the one required Account element of an XML reply, read and written through a plain getter
 * and setter.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class AccountResponse {

    @Element(name = "Account", required = true)
    protected Account account;

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account value) {
        this.account = value;
    }

}
