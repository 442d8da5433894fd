package com.valneno.android.app.marktplaats.openapi_3_0;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * <p>
 * Java-klasse voor ProductResponse complex type.
 *
 */
@Root(name = "ProductResponse")
public class ProductResponse {

	/**
	 * Both children are required. The root keeps strict mode, so an unknown element directly under
	 * ProductResponse fails the read. Unknown elements inside Product are skipped, because Product
	 * sets strict = false.
	 */
	@Element(name = "SessionId", required = true)
	protected java.lang.String sessionId;

	@Element(name = "Product", required = true)
	protected Product product;

	/**
	 * Haalt de waarde van de sessionId eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getSessionId() {
		return this.sessionId;
	}

	/**
	 * Stelt de waarde van de sessionId eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setSessionId(java.lang.String value) {
		this.sessionId = value;
	}

	/**
	 * Haalt de waarde van de product eigenschap op.
	 *
	 * @return possible object is {@link Product }
	 *
	 */
	public Product getProduct() {
		return this.product;
	}

	/**
	 * Stelt de waarde van de product eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link Product }
	 *
	 */
	public void setProduct(Product value) {
		this.product = value;
	}

}
