package com.valneno.android.app.marktplaats.openapi_3_0;

import java.io.Serializable;

import org.simpleframework.xml.Root;

/**
 * Free attribute groups of a product; their content is not read.
 */
@Root(name = "Attributes", strict = false)
public class Attributes implements Serializable {

    private static final long serialVersionUID = 803541075586835784L;
}
