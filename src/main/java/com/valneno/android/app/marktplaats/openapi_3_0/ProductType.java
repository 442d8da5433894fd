package com.valneno.android.app.marktplaats.openapi_3_0;

/**
 * The kind of a product, read from its Type element.
 */
public enum ProductType {
    BOOK, EBOOK, MUSIC, DVD, GAME, SOFTWARE, ELECTRONICS, TOY, OTHER
}
