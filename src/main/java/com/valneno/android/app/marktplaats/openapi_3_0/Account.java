/*
 * Maps an Account XML element to four optional text fields: id, email, first name and last name.
 * Simple XML fills the fields through their annotations, and an element that is missing leaves its
 * field null.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A customer account.
 */
@Root(name = "Account")
public class Account {

    /**
     * Because of required = false, an answer without this element is still read instead of
     * failing.
     */
    @Element(name = "Id", required = false)
    protected String id;

    @Element(name = "Email", required = false)
    protected String email;

    @Element(name = "FirstName", required = false)
    protected String firstName;

    @Element(name = "LastName", required = false)
    protected String lastName;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String value) {
        this.email = value;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String value) {
        this.firstName = value;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String value) {
        this.lastName = value;
    }
}
