/*
 * Parses small hand-written XML answers with Simple XML's Persister into the openapi_3_0 response
 * classes. Each repeated child element must become one list entry, and nested repeats must form
 * lists inside lists. An empty root element must give a list of size 0, since calling size() on a
 * null list would fail the test.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.simpleframework.xml.core.Persister;

/**
 * Shop API answers whose entries repeat directly under their parent, as the search answer's
 * Products do, or are absent.
 */
public class ListResponsesTest {

	/**
	 * With strict set to false, elements the class does not map are skipped instead of making the
	 * read fail.
	 */
	private static <T> T read(final Class<T> type, final String xml) throws Exception {
		return new Persister().read(type, xml, false);
	}

	@Test
	public void repeatedEntriesAreListedAndNoEntriesGiveAnEmptyList() throws Exception {
		final String returnItem = "<ReturnItem><ReturnStatus>open</ReturnStatus><OrderNumber>1</OrderNumber>"
				+ "<OrderItemNumber>2</OrderItemNumber><Ean>3</Ean><Quantity>1</Quantity></ReturnItem>";
		assertEquals(2, read(ReturnItemsResponse.class, "<ReturnItemsResponse>" + returnItem + returnItem
				+ "</ReturnItemsResponse>").getReturnItem().size());
		assertEquals(0, read(ReturnItemsResponse.class, "<ReturnItemsResponse/>").getReturnItem().size());

		// There are two Tracklist entries, the first with two tracks and the second with one.
		// Finding "c" at index 1 and track 0 shows that the nested lists keep both their order and
		// their parent.
		final Tracklists disks = read(Tracklists.class, "<Tracklists><Tracklist><DiskNumber>1</DiskNumber>"
				+ "<Track><Title>a</Title></Track><Track><Title>b</Title></Track></Tracklist><Tracklist>"
				+ "<DiskNumber>2</DiskNumber><Track><Title>c</Title></Track></Tracklist></Tracklists>");
		assertEquals(2, disks.getTracklist().size());
		assertEquals("c", disks.getTracklist().get(1).getTrack().get(0).getTitle());

		assertEquals(2, read(WishListResponse.class, "<WishListResponse><WishListItem><Id>1</Id></WishListItem>"
				+ "<WishListItem><Id>2</Id></WishListItem></WishListResponse>").getWishListItem().size());
		assertEquals(0, read(WishListResponse.class, "<WishListResponse/>").getWishListItem().size());

		// SoftgoodsListResponse is checked only for the empty case.
		assertEquals(0, read(SoftgoodsListResponse.class, "<SoftgoodsListResponse/>").getSoftgood().size());
	}
}
