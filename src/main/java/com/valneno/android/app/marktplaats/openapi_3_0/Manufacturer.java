/*
 * Maps a Manufacturer XML element onto inherited Entity fields, adding none.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import org.simpleframework.xml.Root;

@Root(name = "Manufacturer")
public class Manufacturer extends Entity {

	private static final long serialVersionUID = 933713017466280473L;

}
