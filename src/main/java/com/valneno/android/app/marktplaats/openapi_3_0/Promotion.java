package com.valneno.android.app.marktplaats.openapi_3_0;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * <p>
 * Java-klasse voor Promotion complex type.
 *
 */
@Root(name = "Promotion")
public class Promotion implements Serializable {

	/**
	 * Changing this UID makes previously serialized Promotion instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 2069009583509174466L;

	/**
	 * Only Title is required. Description, Url and UrlText stay null when absent, so check Url
	 * before building a link from it.
	 */
	@Element(name = "Title", required = true)
	protected java.lang.String title;

	@Element(name = "Description", required = false)
	protected java.lang.String description;

	/**
	 * Url and UrlText are separate optional elements, and nothing pairs them: either can arrive
	 * without the other.
	 */
	@Element(name = "Url", required = false)
	protected java.lang.String url;

	@Element(name = "UrlText", required = false)
	protected java.lang.String urlText;

	/**
	 * Haalt de waarde van de title eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getTitle() {
		return this.title;
	}

	/**
	 * Stelt de waarde van de title eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setTitle(java.lang.String value) {
		this.title = value;
	}

	/**
	 * Haalt de waarde van de description eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getDescription() {
		return this.description;
	}

	/**
	 * Stelt de waarde van de description eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setDescription(java.lang.String value) {
		this.description = value;
	}

	/**
	 * Haalt de waarde van de url eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getUrl() {
		return this.url;
	}

	/**
	 * Stelt de waarde van de url eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setUrl(java.lang.String value) {
		this.url = value;
	}

	/**
	 * Haalt de waarde van de urlText eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getUrlText() {
		return this.urlText;
	}

	/**
	 * Stelt de waarde van de urlText eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setUrlText(java.lang.String value) {
		this.urlText = value;
	}

}
