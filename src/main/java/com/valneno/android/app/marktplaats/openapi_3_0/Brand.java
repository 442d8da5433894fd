/*
 * Maps a Brand element onto Entity with no added fields.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import org.simpleframework.xml.Root;

@Root(name = "Brand")
public class Brand extends Entity {

    private static final long serialVersionUID = 2186930319197501837L;

}
