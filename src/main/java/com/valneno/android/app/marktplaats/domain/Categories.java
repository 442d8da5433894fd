package com.valneno.android.app.marktplaats.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 
 * This domain class contains the categories
 * 
 */
public class Categories implements Serializable {

	/**
	 * Keep this value fixed so serialized collections stay readable.
	 */
	private static final long serialVersionUID = -7352442546439842799L;
	private TreeMap<Integer, Category> categorySparse = null;

	public Categories() {
		categorySparse = new TreeMap<Integer, Category>();
	}

	/**
	 * Add category to collection
	 * 
	 * @param id
	 *            identifier of category
	 * @param category
	 *            to add
	 */
	public void addCategory(Integer id, Category category) {
		// An existing entry with the same id is replaced; id must not be null because the map
		// compares its keys.
		categorySparse.put(id, category);
	}

	/**
	 * All categories in collection in list format
	 * 
	 * @return collection of categories
	 */
	public List<Category> getAllCategory() {
		// The list is rebuilt on every call in ascending id order, since the TreeMap keeps its
		// keys sorted.
		List<Category> categoryList = new ArrayList<Category>();
		for (Category category : categorySparse.values()) {
			categoryList.add(category);
		}

		return categoryList;
	}

	/**
	 * Get category based on id (to search for)
	 * 
	 * @param id
	 *            to search for
	 * @return category or null if category not found
	 */
	public Category getCategory(Integer id) {
		// An unknown id gives null; a null id cannot be compared.
		return categorySparse.get(id);
	}

}
