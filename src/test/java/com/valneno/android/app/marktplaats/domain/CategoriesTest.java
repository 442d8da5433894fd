/*
 * Round-trips a Categories through Java serialization and checks that the copy lists its entries
 * by id, with 31 first, while each entry can still be found by its id.
 */
package com.valneno.android.app.marktplaats.domain;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

	@Test
	public void serializedCopyKeepsTheCategoriesInIdOrder() throws Exception {
		Categories categories = new Categories();
		// The ids are added as 504 and then 31, so a copy that kept insertion order would fail the
		// first check.
		for (int id : new int[] {504, 31}) {
			Category category = new Category();
			category.setId(id);
			categories.addCategory(id, category);
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(categories);
		out.close();
		Categories copy = (Categories) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals(Integer.valueOf(31), copy.getAllCategory().get(0).getId());
		assertEquals(Integer.valueOf(504), copy.getCategory(504).getId());
	}
}
