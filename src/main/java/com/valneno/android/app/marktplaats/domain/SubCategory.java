package com.valneno.android.app.marktplaats.domain;

import java.io.Serializable;

/**
 * 
 * This domain class contains the details of a sub category.
 * 
 */
public class SubCategory extends AbstractCategory implements Serializable {

	/**
	 * Keep this value fixed; the class adds no fields of its own.
	 */
	private static final long serialVersionUID = -8472837990820447544L;

}
