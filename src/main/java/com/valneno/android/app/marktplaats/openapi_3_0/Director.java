/*
 * Maps a Director XML element onto Entity, adding no fields of its own.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import java.io.Serializable;

import org.simpleframework.xml.Root;

@Root(name = "Director")
public class Director extends Entity implements Serializable {

    private static final long serialVersionUID = -7166943170592933609L;

}
