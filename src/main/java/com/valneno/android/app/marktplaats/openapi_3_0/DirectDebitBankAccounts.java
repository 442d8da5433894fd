/*
 * Maps a Default string beside a required DirectDebitBankAccount list, laid out like CreditCards
 * and IDealBanks.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root
public class DirectDebitBankAccounts {

    /**
     * The leading underscore avoids the Java keyword default; the XML element is still named
     * Default.
     */
    @Element(name = "Default")
    protected String _default;

    @ElementList(name = "DirectDebitBankAccount", required = true)
    protected List<DirectDebitBankAccount> directDebitBankAccount;

    public String getDefault() {
        return _default;
    }

    public void setDefault(String value) {
        this._default = value;
    }

    public List<DirectDebitBankAccount> getDirectDebitBankAccount() {
        // Never returns null: an empty list is created and kept.
        if (directDebitBankAccount == null) {
            directDebitBankAccount = new ArrayList<DirectDebitBankAccount>();
        }
        return this.directDebitBankAccount;
    }

}
