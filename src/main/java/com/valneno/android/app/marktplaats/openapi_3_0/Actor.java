/*
 * Maps an Actor XML element onto Entity, adding no fields of its own.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "Actor")
public class Actor extends Entity implements Serializable {

    private static final long serialVersionUID = 7740108263225621564L;
}
