package com.valneno.android.app.marktplaats;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.valneno.android.app.marktplaats.domain.Category;
import com.valneno.android.app.marktplaats.domain.SubCategory;
import com.valneno.android.app.marktplaats.utils.CategoryStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Category picker. It lists the main categories; tapping one lists its sub categories, headed by
 * the main category as a row of id 0. Tapping the header returns the main category, tapping a sub
 * category returns that one, both with RESULT_OK. Back from the sub list goes back to the main
 * list.
 */
public class MainCategoryListActivity extends AbstractSherlockActivity {

	private List<Category> categoryList = null;

	/**
	 * The main category whose sub categories are shown, or null while the main list is shown.
	 */
	private Category selectedCategory = null;

	private ListView categoryListView = null;

	private void handleCategoryResult(final Category category) {
		final Intent intent = new Intent();
		intent.putExtra("categoryType", "categoryTypeCat");
		intent.putExtra("category", category);
		setResult(RESULT_OK, intent);
		finish();
	}

	private void handleSubCategoryResult(final SubCategory subCategory) {
		final Intent intent = new Intent();
		intent.putExtra("categoryType", "categoryTypeSub");
		intent.putExtra("subCategory", subCategory);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public void onBackPressed() {
		if (selectedCategory != null) {
			showMainCategories();
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * The store is loaded here on the UI thread when the main screen's load hasn't finished yet.
	 */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!CategoryStore.getInstance().isInitialized()) {
			CategoryStore.getInstance().initialize(this);
		}
		categoryList = CategoryStore.getInstance().getMainCategories();

		setContentView(R.layout.adlist);
		categoryListView = (ListView) findViewById(R.id.list);
		categoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
				if (selectedCategory == null) {
					showSubCategories(categoryList.get(position));
				} else if (position == 0) {
					handleCategoryResult(selectedCategory);
				} else {
					handleSubCategoryResult((SubCategory) parent.getAdapter().getItem(position));
				}
			}
		});

		Category category = null;
		if (savedInstanceState != null) {
			category = (Category) savedInstanceState.getSerializable("category");
		}
		if (category == null) {
			showMainCategories();
		} else {
			showSubCategories(category);
		}
	}

	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable("category", selectedCategory);
	}

	private void showMainCategories() {
		selectedCategory = null;
		final List<String> names = new ArrayList<String>();
		for (Category category : categoryList) {
			names.add(category.getName());
		}
		categoryListView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
		setTitle(R.string.categoryText);
	}

	/**
	 * The header row is a SubCategory of id 0 carrying the main category's name.
	 */
	private void showSubCategories(final Category category) {
		selectedCategory = category;
		final SubCategory header = new SubCategory();
		header.setId(0);
		header.setName(category.getName());
		final List<SubCategory> subCategories = new ArrayList<SubCategory>();
		subCategories.add(header);
		subCategories.addAll(category.getSubCategories());
		categoryListView.setAdapter(new SubCategoryArrayAdapter(this, android.R.layout.simple_list_item_1, subCategories));
		setTitle(category.getName());
	}
}
