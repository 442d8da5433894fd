package com.valneno.android.app.marktplaats.openapi_3_0;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * <p>
 * Java-klasse voor RefinementGroup complex type.
 *
 */
@Root(name = "RefinementGroup")
public class RefinementGroup {

    /**
     * Id and Name are required, so a group missing either fails to read. The root keeps strict
     * mode, so an unrecognized child element also fails the read.
     */
    @Element(name = "Id", required = true)
    private String id;

    @Element(name = "Name", required = true)
    private String name;

    /**
     * A boxed Integer: an absent ProductCount reads as null, not 0. Unboxing it, as in int n =
     * getProductCount(), then throws NullPointerException.
     */
    @Element(name = "ProductCount", required = false)
    private Integer productCount;

    /**
     * Refinement entries appear inline under the group without a wrapper. With none present, the
     * field stays null until getRefinement creates an empty list.
     */
    @ElementList(inline = true, name = "Refinement", required = false)
    private List<Refinement> refinement;

    /**
     * Haalt de waarde van de id eigenschap op.
     *
     * @return possible object is {@link String }
     *
     *
     */
    public String getId() {
        return this.id;
    }

    /**
     * Stelt de waarde van de id eigenschap in.
     *
     * @param value
     *          allowed object is {@link String }
     *
     *
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Haalt de waarde van de name eigenschap op.
     *
     * @return possible object is {@link String }
     *
     *
     */
    public String getName() {
        return this.name;
    }

    /**
     * Stelt de waarde van de name eigenschap in.
     *
     * @param value
     *          allowed object is {@link String }
     *
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Haalt de waarde van de productCount eigenschap op.
     *
     * @return possible object is {@link Integer }
     *
     *
     */
    public Integer getProductCount() {
        return this.productCount;
    }

    /**
     * Stelt de waarde van de productCount eigenschap in.
     *
     * @param value
     *          allowed object is {@link Integer }
     *
     *
     */
    public void setProductCount(Integer value) {
        this.productCount = value;
    }

    /**
     * Gets the value of the refinement property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside this object. This is why there is not a <CODE>set</CODE> method
     * for the refinement property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getRefinement().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Refinement }
     *
     *
     */
    public List<Refinement> getRefinement() {
        // Ensures a non-null live list for groups that had no Refinement entries.
        if (this.refinement == null) {
            this.refinement = new ArrayList<Refinement>();
        }
        return this.refinement;
    }

}
