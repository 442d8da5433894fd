package com.valneno.android.app.marktplaats.openapi_3_0;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Every size is optional, so any getter here may return null when that element was absent. Check
 * the value before using it.
 */
@Root
public class Images implements Serializable {

    /**
     * Keep this value fixed; changing it makes Images instances serialized earlier unreadable.
     */
    private static final long serialVersionUID = -5569539468968425898L;
    /**
     * The root is strict by default, so an unknown element fails parsing even though all five
     * sizes are optional.
     */
    @Element(name = "ExtraSmall", required = false)
    protected String extraSmall;
    @Element(name = "Small", required = false)
    protected String small;
    @Element(name = "Medium", required = false)
    protected String medium;
    @Element(name = "Large", required = false)
    protected String large;
    @Element(name = "ExtraLarge", required = false)
    protected String extraLarge;

    /**
     * Gets the value of the ExtraSmall property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getExtraSmall() {
        return extraSmall;
    }

    /**
     * Sets the value of the ExtraSmall property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setExtraSmall(String value) {
        this.extraSmall = value;
    }

    /**
     * Gets the value of the Small property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSmall() {
        return small;
    }

    /**
     * Sets the value of the Small property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSmall(String value) {
        this.small = value;
    }

    /**
     * Gets the value of the Medium property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMedium() {
        return medium;
    }

    /**
     * Sets the value of the Medium property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMedium(String value) {
        this.medium = value;
    }

    /**
     * Gets the value of the Large property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLarge() {
        return large;
    }

    /**
     * Sets the value of the Large property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLarge(String value) {
        this.large = value;
    }

    /**
     * Gets the value of the ExtraLarge property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getExtraLarge() {
        return extraLarge;
    }

    /**
     * Sets the value of the ExtraLarge property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setExtraLarge(String value) {
        this.extraLarge = value;
    }

}
