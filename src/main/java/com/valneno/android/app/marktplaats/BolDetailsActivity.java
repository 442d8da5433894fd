/*
 * Opens a product page: it reads the serialized product from the "product" extra and sets it as
 * the title. It then builds a partner click-through URL around the product's main URL and id and
 * hands it to the base class to load.
 */
package com.valneno.android.app.marktplaats;

import android.content.Intent;

import com.valneno.android.app.marktplaats.openapi_3_0.Product;

import java.text.MessageFormat;

public class BolDetailsActivity extends AbstractDetailsActivity {
	@Override
	protected void handleIntent() {
		Intent intent = getIntent();
		if (intent != null && intent.getAction() != null) {
			Product product = (Product) intent
					.getSerializableExtra("product");
			setTitle(product.getTitle());

			// The id is passed through String.valueOf because MessageFormat would group a raw
			// number, turning 1234567 into "1,234,567"; the main URL is inserted as is.
			final String url = MessageFormat
					.format(
							"http://partnerprogramma.bol.com/click/click?p=1&t=url&s=YOUR_PARTNER_ID&url={0}&f=API&subid={1}&name=AdvertentieChecker",
							product.getUrls().getMain(), String.valueOf(product.getId()));

			loadUrl(url);
		}
	}

	@Override
	protected boolean viewDeskTop() {
		return true;
	}
}
