package com.valneno.android.app.marktplaats.openapi_3_0;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * <p>
 * Java-klasse voor RequestAuthTokenResponse complex type.
 *
 */
@Root
public class RequestAuthTokenResponse {

	/**
	 * All three elements are required, so a response missing any of them fails to read rather than
	 * yielding null tokens. The root keeps strict mode, so an unexpected extra element also fails
	 * the read.
	 */
	@Element(name = "PrivateToken", required = true)
	protected String privateToken;

	@Element(name = "Token", required = true)
	protected String token;

	/**
	 * The Url is stored as received text, and nothing in this class checks its form.
	 */
	@Element(name = "Url", required = true)
	protected String url;

	/**
	 * Haalt de waarde van de privateToken eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getPrivateToken() {
		return this.privateToken;
	}

	/**
	 * Stelt de waarde van de privateToken eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setPrivateToken(String value) {
		this.privateToken = value;
	}

	/**
	 * Haalt de waarde van de token eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getToken() {
		return this.token;
	}

	/**
	 * Stelt de waarde van de token eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setToken(String value) {
		this.token = value;
	}

	/**
	 * Haalt de waarde van de url eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getUrl() {
		return this.url;
	}

	/**
	 * Stelt de waarde van de url eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setUrl(String value) {
		this.url = value;
	}

}
