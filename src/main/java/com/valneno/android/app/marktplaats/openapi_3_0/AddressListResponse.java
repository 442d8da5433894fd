/*
 * Maps an address-list reply onto one object: three id strings for the default shipping, default
 * billing and home address, plus a required, wrapped Addresses list of Address entries.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root
public class AddressListResponse {

    /**
     * These ids are plain strings; nothing here looks them up in or checks them against the
     * Addresses list.
     */
    @Element(name = "DefaultShippingAddressId")
    protected String defaultShippingAddressId;

    @Element(name = "DefaultBillingAddressId")
    protected String defaultBillingAddressId;

    @Element(name = "HomeAddressId")
    protected String homeAddressId;

    @ElementList(name = "Addresses", required = true)
    protected List<Address> addresses;

    public String getDefaultShippingAddressId() {
        return defaultShippingAddressId;
    }

    public void setDefaultShippingAddressId(String value) {
        this.defaultShippingAddressId = value;
    }

    public String getDefaultBillingAddressId() {
        return defaultBillingAddressId;
    }

    public void setDefaultBillingAddressId(String value) {
        this.defaultBillingAddressId = value;
    }

    public String getHomeAddressId() {
        return homeAddressId;
    }

    public void setHomeAddressId(String value) {
        this.homeAddressId = value;
    }

    public List<Address> getAddresses() {
        // With no list set, the getter creates and keeps an empty one, so it never returns null.
        if (addresses == null) {
            addresses = new ArrayList<Address>();
        }
        return this.addresses;
    }

}
