/*
 * Collects the Country entries of a country-list reply; the getter fills in an empty list when
 * none was read, so it never returns null.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root
public class CountryListResponse {

    @ElementList(name = "Country")
    protected List<Country> country;

    public List<Country> getCountry() {
        if (country == null) {
            country = new ArrayList<Country>();
        }
        return country;
    }

}
