package com.valneno.android.app.marktplaats.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * This domain class contains a main category and its sub categories.
 * 
 */
public class Category extends AbstractCategory implements Serializable {

	/**
	 * Keep this value fixed so serialized categories stay readable.
	 */
	private static final long serialVersionUID = -2035826379145723406L;
	private List<SubCategory> subCategoryList = new ArrayList<SubCategory>();

	/**
	 * Add a sub category; the sub categories keep the order in which they are added.
	 * 
	 * @param subCategory
	 *            to add
	 */
	public void addSubCategory(SubCategory subCategory) {
		subCategoryList.add(subCategory);
	}

	public List<SubCategory> getSubCategories() {
		return subCategoryList;
	}

}
