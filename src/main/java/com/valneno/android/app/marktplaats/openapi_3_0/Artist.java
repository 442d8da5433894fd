/*
 * Maps an Artist XML element onto Entity, adding no fields of its own.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "Artist")
public class Artist extends Entity implements Serializable {

    private static final long serialVersionUID = 251836251773479745L;
}
