package com.valneno.android.app.marktplaats.utils;

import android.content.Context;

import com.valneno.android.app.marktplaats.R;
import com.valneno.android.app.marktplaats.domain.Categories;
import com.valneno.android.app.marktplaats.domain.Category;
import com.valneno.android.app.marktplaats.domain.SubCategory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

/**
 * Holds the main categories and their sub categories, read once from the resource
 * res/raw/categories.txt that ships with the app ("id;name" for a main category, indented
 * "  id;name" for its sub categories, '#' for comments). The methods are synchronized because the
 * main screen loads the store on a worker thread while the UI thread may read or load it too.
 */
public final class CategoryStore {

	private static final CategoryStore INSTANCE = new CategoryStore();

	private Categories categories = null;

	private CategoryStore() {
	}

	public static CategoryStore getInstance() {
		return INSTANCE;
	}

	/**
	 * Finds the main category whose own id or one of whose sub category ids equals id.
	 */
	private Category findMainCategory(final int id) {
		if (categories != null) {
			for (Category category : categories.getAllCategory()) {
				if (category.getId() == id) {
					return category;
				}
				for (SubCategory subCategory : category.getSubCategories()) {
					if (subCategory.getId() == id) {
						return category;
					}
				}
			}
		}
		return null;
	}

	/**
	 * @return the main category that holds id (a main id gives its own category), or null.
	 */
	public synchronized Category findCategoryForId(final int id) {
		return findMainCategory(id);
	}

	/**
	 * @return the name of the main or sub category with this id, or null when unknown.
	 */
	public synchronized String findNameForId(final int id) {
		final Category category = findMainCategory(id);
		if (category != null) {
			if (category.getId() == id) {
				return category.getName();
			}
			for (SubCategory subCategory : category.getSubCategories()) {
				if (subCategory.getId() == id) {
					return subCategory.getName();
				}
			}
		}
		return null;
	}

	/**
	 * @return the main category id of a sub category; 0 for a main or an unknown id.
	 */
	public synchronized int findParentIdForId(final int id) {
		final Category category = findMainCategory(id);
		if (category == null || category.getId() == id) {
			return 0;
		}
		return category.getId();
	}

	/**
	 * @return the main categories in ascending id order; empty before initialize.
	 */
	public synchronized List<Category> getMainCategories() {
		return categories == null ? Collections.<Category> emptyList() : categories.getAllCategory();
	}

	/**
	 * Reads the categories resource unless it was read before. A sub category line before any main
	 * category line is skipped.
	 * 
	 * @throws IllegalStateException
	 *             when the resource can't be read; the store then stays uninitialized.
	 */
	public synchronized void initialize(final Context context) {
		if (categories != null) {
			return;
		}
		final Categories loaded = new Categories();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(
				context.getResources().openRawResource(R.raw.categories), StandardCharsets.UTF_8))) {
			Category category = null;
			String line;
			while ((line = reader.readLine()) != null) {
				final String trimmed = line.trim();
				final int separator = trimmed.indexOf(';');
				if (trimmed.startsWith("#") || separator < 1) {
					continue;
				}
				final Integer id = Integer.valueOf(trimmed.substring(0, separator).trim());
				final String name = trimmed.substring(separator + 1).trim();
				if (Character.isWhitespace(line.charAt(0))) {
					if (category != null) {
						final SubCategory subCategory = new SubCategory();
						subCategory.setId(id);
						subCategory.setName(name);
						category.addSubCategory(subCategory);
					}
				} else {
					category = new Category();
					category.setId(id);
					category.setName(name);
					loaded.addCategory(id, category);
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("categories not readable", e);
		}
		categories = loaded;
	}

	public synchronized boolean isInitialized() {
		return categories != null;
	}
}
