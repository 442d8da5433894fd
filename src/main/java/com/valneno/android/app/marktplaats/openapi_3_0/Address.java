package com.valneno.android.app.marktplaats.openapi_3_0;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Not strict, so unknown child elements are skipped. Every element listed here is still required,
 * and a missing one fails parsing.
 */
@Root(strict = false)
public class Address {

    @Element(name = "Id")
    protected String id;

    /**
     * Gender stays a free string; no set of allowed values is enforced here.
     */
    @Element(name = "Gender")
    protected String gender;

    @Element(name = "FirstName")
    protected String firstName;

    @Element(name = "LastName")
    protected String lastName;

    /**
     * Nothing here combines FirstName, Infix and LastName; a full name has to be built from the
     * three fields.
     */
    @Element(name = "Infix")
    protected String infix;

    @Element(name = "CompanyName")
    protected String companyName;

    @Element(name = "City")
    protected String city;

    @Element(name = "Country")
    protected String country;

    /**
     * County, not Country: this is the province or state, separate from the field above.
     */
    @Element(name = "County")
    protected String county;

    @Element(name = "HouseNumberExt")
    protected String houseNumberExt;

    /**
     * A String rather than an int, so the element text is kept as it is, with no number parsing.
     */
    @Element(name = "HouseNumber")
    protected String houseNumber;

    /**
     * Kept as text; no format check is made for any country.
     */
    @Element(name = "PostalCode")
    protected String postalCode;

    @Element(name = "StreetName")
    protected String streetName;

    /**
     * the addressId of this address.
     */
    public String getId() {
        return this.id;
    }

    public void setId(String value) {
        this.id = value;
    }

    /**
     * The gender of the person on this address.
     */
    public String getGender() {
        return gender;
    }

    public void setGender(String value) {
        this.gender = value;
    }

    /**
     * The firstname of the person on this address.
     */
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String value) {
        this.firstName = value;
    }

    /**
     * The lastname of the person on this address.
     */
    public String getLastName() {
        return lastName;
    }

    public void setLastName(String value) {
        this.lastName = value;
    }

    /**
     * the infix of the lastname of the person on this address. (like van den, de, etc.).
     */
    public String getInfix() {
        return infix;
    }

    public void setInfix(String value) {
        this.infix = value;
    }

    /**
     * The name of the company on this address, if there is one.
     */
    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String value) {
        this.companyName = value;
    }

    /**
     * The name of the city of this address.
     */
    public String getCity() {
        return city;
    }

    public void setCity(String value) {
        this.city = value;
    }

    /**
     * The name of the country for this address.
     */
    public String getCountry() {
        return country;
    }

    public void setCountry(String value) {
        this.country = value;
    }

    /**
     * The name of the county/province/state for this address.
     */
    public String getCounty() {
        return county;
    }

    public void setCounty(String value) {
        this.county = value;
    }

    /**
     * The housenumberextension for this address (3A).
     */
    public String getHouseNumberExt() {
        return houseNumberExt;
    }

    public void setHouseNumberExt(String value) {
        this.houseNumberExt = value;
    }

    /**
     * The housenumber for this address (the 3 in '3A').
     */
    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String value) {
        this.houseNumber = value;
    }

    /**
     * The Zip or postalcode for this address.
     */
    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String value) {
        this.postalCode = value;
    }

    /**
     * The streetname for this address, without the housenumber.
     */
    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String value) {
        this.streetName = value;
    }

}
