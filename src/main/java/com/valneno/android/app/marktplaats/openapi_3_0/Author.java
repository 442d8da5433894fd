/*
 * Maps an Author XML element onto Entity, with no extra fields.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "Author")
public class Author extends Entity implements Serializable {

    private static final long serialVersionUID = -8686027446613241058L;

}
