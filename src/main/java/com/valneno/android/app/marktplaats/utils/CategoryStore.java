package com.valneno.android.app.marktplaats.utils;

import android.content.Context;

import com.valneno.android.app.marktplaats.domain.Category;

// SKELETON: to be completed (issue 4)
public final class CategoryStore {
	private static final CategoryStore INSTANCE = new CategoryStore();
	public static CategoryStore getInstance() { return INSTANCE; }
	public boolean isInitialized() { return false; }
	public void initialize(final Context context) { }
	public String findNameForId(final int id) { return null; }
	public Category findCategoryForId(final int id) { return null; }
	public int findParentIdForId(final int id) { return 0; }
}
