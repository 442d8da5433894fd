package com.valneno.android.app.marktplaats.openapi_3_0;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * <p>
 * Java-klasse voor Promotions complex type.
 *
 */
@Root(name = "Promotions")
public class Promotions implements Serializable {

	private static final long serialVersionUID = 3137098587795811916L;

	/**
	 * Inline, so Promotion elements sit directly under Promotions with no wrapper. The list is
	 * optional, and with no entries the field stays null until getPromotion creates an empty list.
	 * ArrayList and Promotion are both Serializable, so a filled list serializes.
	 */
	@ElementList(inline = true, name = "Promotion", required = false)
	protected List<Promotion> promotion;

	/**
	 * Gets the value of the promotion property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside this object. This is why there is not a <CODE>set</CODE> method
	 * for the promotion property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getPromotion().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Promotion }
	 *
	 *
	 */
	public List<Promotion> getPromotion() {
		// Callers always get a non-null live list, even when the XML had no Promotion entries.
		if (this.promotion == null) {
			this.promotion = new ArrayList<Promotion>();
		}
		return this.promotion;
	}

}
