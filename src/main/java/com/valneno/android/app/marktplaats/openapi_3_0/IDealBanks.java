/*
 * Maps a Default string beside a required IDealBank list, the same shape as CreditCards.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root
public class IDealBanks {

    /**
     * Underscored because default is a Java keyword; it maps to the Default element.
     */
    @Element(name = "Default")
    protected String _default;

    @ElementList(name = "IDealBank", required = true)
    protected List<IDealBank> iDealBank;

    public String getDefault() {
        return _default;
    }

    public void setDefault(String value) {
        this._default = value;
    }

    public List<IDealBank> getIDealBank() {
        // A null list is swapped for an empty one that later calls reuse.
        if (iDealBank == null) {
            iDealBank = new ArrayList<IDealBank>();
        }
        return this.iDealBank;
    }

}
