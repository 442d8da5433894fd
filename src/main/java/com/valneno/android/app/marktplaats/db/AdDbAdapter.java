/*
 * Stores ads and saved search criteria in a local SQLite database and converts rows to and from
 * the Ad, SearchCriteria and Notification domain objects. getInstance hands out one shared
 * instance. That instance opens a writable database through AdSQLiteOpenHelper and keeps it for
 * every later call until closeAdDbAdapter releases it. Each read runs a query, turns each row into
 * a new object through the private fill helpers, and closes the cursor before returning; writes
 * build their values through the two fillContentValues overloads. Ads point to a criteria row
 * through their scId column, which the per-criteria reads, counts, deletes and the mark-as-read
 * update all filter on.
 */
package com.valneno.android.app.marktplaats.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.valneno.android.app.marktplaats.domain.Ad;
import com.valneno.android.app.marktplaats.domain.Notification;
import com.valneno.android.app.marktplaats.domain.SearchCriteria;

import java.util.ArrayList;
import java.util.List;

public class AdDbAdapter {

    // AD Table
    public static final String AD_ID = "id";
    /**
     * AdSQLiteOpenHelper builds its create statements from these names, so changing a value here
     * changes the column created for new databases but not the columns of existing ones. Some
     * names (id, distance, notification) repeat across the two tables, which works because every
     * query names its table.
     */
    public static final String AD_SCID = "scId";
    public static final String AD_ADURL = "adUrl";
    public static final String AD_DISTANCE = "distance";
    public static final String AD_HASREAD = "hasRead";
    public static final String AD_HIGHESTBID = "highestBid";
    public static final String AD_ISFAVORITE = "isFavorite";
    public static final String AD_ISTRACKING = "isTracking";
    public static final String AD_IMAGEURL = "imageUrl";
    public static final String AD_NOTIFICATION = "notification";
    public static final String AD_CONTENT = "content";
    public static final String AD_PLACE = "place";
    public static final String AD_PRICE = "price";
    public static final String AD_SINCE = "since";
    public static final String AD_STATUS = "status";
    public static final String AD_TITLE = "title";

    // SearchCriteria Table
    public static final String SC_ID = "id";
    public static final String SC_CATEGORYID = "categoryId";
    public static final String SC_CONTAINS = "contains";
    public static final String SC_DISTANCE = "distance";
    public static final String SC_HASSEARCHONTITLEANDDESCRIPTION = "hasSearchOnTitleAndDescription";
    public static final String SC_MINPRICE = "minPrice";
    public static final String SC_MAXPRICE = "maxPrice";
    public static final String SC_NOTIFICATION = "notification";
    public static final String SC_NAME = "name";
    public static final String SC_PLACE = "place";
    public static final String SC_ZIPCODE = "zipCode";

    /**
     * Projection for every full Ad read. Each column fillAd reads must be listed here, because
     * getColumnIndex returns -1 for a column the cursor lacks. The order does not matter, since
     * fillAd looks columns up by name.
     */
    private static final String[] AD_COLUMNS = new String[] {
            AD_ID,
            AD_SCID,
            AD_ADURL,
            AD_HIGHESTBID,
            AD_IMAGEURL,
            AD_CONTENT,
            AD_DISTANCE,
            AD_HASREAD,
            AD_ISFAVORITE,
            AD_ISTRACKING,
            AD_NOTIFICATION,
            AD_PLACE,
            AD_PRICE,
            AD_SINCE,
            AD_STATUS,
            AD_TITLE };

    /**
     * Plays the same role for criteria rows read by fillSearchCriteria and
     * fillNotificationFromSearchCriteria.
     */
    private static final String[] SC_COLUMNS = new String[] {
            SC_ID,
            SC_CATEGORYID,
            SC_CONTAINS,
            SC_DISTANCE,
            SC_HASSEARCHONTITLEANDDESCRIPTION,
            SC_MINPRICE,
            SC_MAXPRICE,
            SC_NOTIFICATION,
            SC_NAME,
            SC_PLACE,
            SC_ZIPCODE };

    /**
     * Created lazily by getInstance and cleared by closeAdDbAdapter.
     */
    private static AdDbAdapter adDbAdapter = null;
    /**
     * Opened once in the constructor and reused by every query and write of this instance.
     */
    private SQLiteDatabase database = null;
    private SQLiteOpenHelper sqLiteOpenHelper = null;

    // Private constructor, singleton pattern
    private AdDbAdapter(Context context) {
        // If the database cannot be opened, the exception is logged and database stays null.
        sqLiteOpenHelper = new AdSQLiteOpenHelper(context);
        try {
            database = sqLiteOpenHelper.getWritableDatabase();
        } catch (SQLException sqle) {
            Log.e("AdDbAdapter", "Opening the database failed", sqle);
        }
    }

    // Singleton builder without the reference count technique
    public static AdDbAdapter getInstance(Context context) {
        // Only the context of the first call is used. Later calls return the existing instance and
        // ignore their argument until closeAdDbAdapter clears it.
        if (adDbAdapter == null)
            adDbAdapter = new AdDbAdapter(context);
        return adDbAdapter;
    }

    // Public method to close the adapter including the sqLiteOpenHelper
    public void closeAdDbAdapter() {
        // Closing the helper closes the database it opened, so this instance's database field must
        // not be used afterwards.
        sqLiteOpenHelper.close();
        // Clearing the static reference makes the next getInstance build a new adapter and reopen
        // the database.
        adDbAdapter = null;
    }

    /*
     * Public method for checking whether the Ad-object is already stored into
     * the database
     */
    public boolean containsAd(Ad ad) {
        boolean returnValue = false;
        // Selects only the id column, because the result only needs to show whether a matching row
        // exists.
        Cursor cursor = database.query(
                AdSQLiteOpenHelper.AD_TABLE_NAME,
                new String[] { AD_ID },
                AD_ID + " = " + ad.getId(),
                null,
                null,
                null,
                null);
        // Any first row means the id is stored; an empty result leaves the value false.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                returnValue = true;
            }
        }
        // The cursor is closed whether or not it had rows, before the result is returned.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return returnValue;
    }

    /*
     * Public method to check whether the title of the Ad-object is already
     * stored into the database
     */
    public boolean containsAdByTitle(Ad ad) {
        boolean returnValue = false;
        // The title goes in as a bound argument, so a title holding quotes compares as plain text.
        // One matching row is enough for true.
        Cursor cursor = database.query(
                AdSQLiteOpenHelper.AD_TABLE_NAME,
                new String[] { AD_TITLE },
                AD_TITLE + " = ?",
                new String[] { ad.getTitle() },
                null,
                null,
                null,
                "100");
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                returnValue = true;
            }
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return returnValue;
    }

    /*
     * Public method to check all Ads and SearchCriterias if one object contains
     * notification equals true
     */
    public boolean containsNotification() {
        // Ads are counted by their isTracking flag, not by their notification column, while
        // criteria are counted by their notification flag.
        SQLiteStatement query = database.compileStatement("select count(*) from ads where isTracking = 1");
        long trackedAdCount = query.simpleQueryForLong();
        query.close();
        query = database.compileStatement("select count(*) from searchCriteria where notification = 1");
        long notifiedSearchCriteriaCount = query.simpleQueryForLong();
        query.close();
        // For example, no tracked ads and one criteria with notification set give 0 + 1 = 1, so
        // the result is true.
        return trackedAdCount + notifiedSearchCriteriaCount > 0;
    }

    /*
     * Public method to retrieve the count of unread Ads for one specific
     * SearchCriteria
     */
    public long countUnreadAds(Integer searchCriteriaId) {
        // Uses the same filter as hasUnreadAds and getAdList but returns the number of rows. For
        // example, three unread and two read ads under criteria 5 give 3.
        SQLiteStatement query = database.compileStatement("select count(*) from ads where scId = " +
                searchCriteriaId + " and " + AD_HASREAD + " = 0");
        long returnValue = query.simpleQueryForLong();
        query.close();
        return returnValue;
    }

    /*
     * Public delete method, which deletes one Ad-object from the database
     */
    public void deleteAd(Ad ad) {
        // Removes at most one row, because id is the ad table's primary key; an id that is not
        // stored deletes nothing.
        database.delete(
                AdSQLiteOpenHelper.AD_TABLE_NAME,
                AD_ID + " = " + ad.getId(),
                null);
    }

    /*
     * Public method to delete all Ad-objects for one specific SearchCriteria
     */
    public void deleteAdsForSearchCriteria(SearchCriteria searchCriteria) {
        // deleteSearchCriteria removes only the criteria row. This call is what removes its ads;
        // without it they keep an scId that matches no criteria.
        database.delete(
                AdSQLiteOpenHelper.AD_TABLE_NAME,
                AD_SCID + " = " + searchCriteria.getId(),
                null);
    }

    /*
     * Public delete method, which deletes one SearchCriteria-object from the
     * database
     */
    public void deleteSearchCriteria(SearchCriteria searchCriteria) {
        database.delete(
                AdSQLiteOpenHelper.SC_TABLE_NAME,
                SC_ID + " = " + searchCriteria.getId(),
                null);
    }

    /*
     * Public method to retrieve one Ad-object
     */
    public Ad getAd(Integer adId) {
        Ad ad = null;
        // Returns null when no row has this id, so callers must check the result before use.
        Cursor cursor = database.query(
                AdSQLiteOpenHelper.AD_TABLE_NAME,
                AD_COLUMNS,
                AD_ID + " = " + adId,
                null,
                null,
                null,
                null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                ad = new Ad();
                fillAd(ad, cursor);
            }
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return ad;
    }

    /*
     * Public method to retrieve all Ad-objects having the isFavorite property
     * set to true
     */
    public List<Ad> getAdFavoritesList() {
        List<Ad> listAds = new ArrayList<Ad>();
        // Sorted by descending ad id. That id comes from the Ad itself through fillContentValues,
        // so the order follows those ids rather than insertion time.
        Cursor cursor = database.query(
                AdSQLiteOpenHelper.AD_TABLE_NAME,
                AD_COLUMNS,
                AD_ISFAVORITE + " = 1",
                null,
                null,
                null,
                AD_ID + " DESC");
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                Ad ad = null;
                // Walks from the first row until past the last, building a new Ad for each row. No
                // matching rows gives an empty list, not null.
                while (!cursor.isAfterLast()) {
                    ad = new Ad();
                    fillAd(ad, cursor);
                    listAds.add(ad);
                    cursor.moveToNext();
                }
            }
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return listAds;
    }

    /*
     * Public method to retrieve all unread Ad-objects for one SearchCriteria
     */
    public List<Ad> getAdList(Integer searchCriteriaId) {
        List<Ad> listAds = new ArrayList<Ad>();
        // Returns only unread rows (hasRead = 0), so after markAdsAsRead for the same criteria
        // this list is empty.
        Cursor cursor = database.query(
                AdSQLiteOpenHelper.AD_TABLE_NAME,
                AD_COLUMNS,
                AD_SCID + " = " + searchCriteriaId + " AND " + AD_HASREAD + " = 0",
                null,
                null,
                null,
                AD_ID + " DESC");
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                Ad ad = null;
                while (!cursor.isAfterLast()) {
                    ad = new Ad();
                    fillAd(ad, cursor);
                    listAds.add(ad);
                    cursor.moveToNext();
                }
            }
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return listAds;
    }

    /*
     * Public method to retrieve all Ad-objects having the isTracking property
     * set to true
     */
    public List<Ad> getAdTrackingList() {
        List<Ad> listAds = new ArrayList<Ad>();
        // Selects the same rows that containsNotification counts and that getNotificationList
        // turns into AD notifications.
        Cursor cursor = database.query(
                AdSQLiteOpenHelper.AD_TABLE_NAME,
                AD_COLUMNS,
                AD_ISTRACKING + " = 1",
                null,
                null,
                null,
                AD_ID + " DESC");
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                Ad ad = null;
                while (!cursor.isAfterLast()) {
                    ad = new Ad();
                    fillAd(ad, cursor);
                    listAds.add(ad);
                    cursor.moveToNext();
                }
            }
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return listAds;
    }

    /*
     * Public method to retrieve a list of Notification-objects
     */
    public List<Notification> getNotificationList() {
        // Builds one list from two queries. Criteria with notification set come first, in no set
        // order. Tracked ads follow by descending id. Each entry is tagged with its type so
        // callers know which table relatedId refers to.
        List<Notification> list = new ArrayList<Notification>();

        // Add SearchCriteria notifications
        Cursor cursor = database.query(
                AdSQLiteOpenHelper.SC_TABLE_NAME,
                SC_COLUMNS,
                SC_NOTIFICATION + " = 1",
                null,
                null,
                null,
                null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                Notification notification = null;
                while (!cursor.isAfterLast()) {
                    notification = new Notification();
                    fillNotificationFromSearchCriteria(notification, cursor);
                    list.add(notification);
                    cursor.moveToNext();
                }
            }
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        // Add Ad notifications
        cursor = database.query(
                AdSQLiteOpenHelper.AD_TABLE_NAME,
                AD_COLUMNS,
                AD_ISTRACKING + " = 1",
                null,
                null,
                null,
                AD_ID + " DESC");
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                Notification notification = null;
                while (!cursor.isAfterLast()) {
                    notification = new Notification();
                    fillNotificationFromAd(notification, cursor);
                    list.add(notification);
                    cursor.moveToNext();
                }
            }
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return list;
    }

    /**
     * Does the same lookup as getAd, but in the criteria table; returns null when the id is
     * absent.
     */
    public SearchCriteria getSearchCriteria(Integer scId) {
        SearchCriteria sc = null;
        Cursor cursor = database.query(
                AdSQLiteOpenHelper.SC_TABLE_NAME,
                SC_COLUMNS,
                SC_ID + " = " + scId,
                null,
                null,
                null,
                null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                sc = new SearchCriteria();
                fillSearchCriteria(sc, cursor);
            }
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return sc;
    }

    /**
     * Returns true when any of the rows that countUnreadAds counts exists. It reads only their ids
     * and takes the cursor's first row as proof.
     */
    public boolean hasUnreadAds(Integer searchCriteriaId) {
        boolean returnValue = false;
        Cursor cursor = database.query(AdSQLiteOpenHelper.AD_TABLE_NAME,
                new String[] { AD_ID },
                AD_SCID + " = " + searchCriteriaId + " and " + AD_HASREAD + " = 0",
                null,
                null,
                null,
                null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                returnValue = true;
            }
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return returnValue;
    }

    /*
     * Public method to retrieve all SearchCriteria-objects
     */
    public List<SearchCriteria> getSearchCriteriaList() {
        List<SearchCriteria> listSearchCriteria = new ArrayList<SearchCriteria>();
        // Has no filter and lists the newest first. Criteria ids come from AUTOINCREMENT, so a
        // higher id means a later insert.
        Cursor cursor = database.query(
                AdSQLiteOpenHelper.SC_TABLE_NAME,
                SC_COLUMNS,
                null,
                null,
                null,
                null,
                SC_ID + " DESC");
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                SearchCriteria sc = null;
                while (!cursor.isAfterLast()) {
                    sc = new SearchCriteria();
                    fillSearchCriteria(sc, cursor);
                    listSearchCriteria.add(sc);
                    cursor.moveToNext();
                }
            }
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return listSearchCriteria;
    }

    /*
     * Public method to store one Ad-object
     */
    public void insertAd(Ad ad) {
        // The ad keeps the id it already carries, because fillContentValues(Ad) writes the id
        // column. Inserting an id that is already stored makes the insert fail and leaves the
        // stored row unchanged; containsAd can check for this beforehand.
        ContentValues contentValues = fillContentValues(ad);
        database.insert(
                AdSQLiteOpenHelper.AD_TABLE_NAME,
                null,
                contentValues);
    }
    /*
     * Private method to fill an Ad-object with values retrieved from a
     * Cursor-object
     */
    private void fillAd(Ad ad, Cursor cursor) {
        // Flags are stored as 0/1 integers, and each becomes true only when the stored value is
        // exactly 1, so 0 or any other value reads as false.
        ad.setId(cursor.getInt(cursor.getColumnIndex(AD_ID)));
        ad.setAdUrl(cursor.getString(cursor.getColumnIndex(AD_ADURL)));
        ad.setContent(cursor.getString(cursor.getColumnIndex(AD_CONTENT)));
        ad.setDistance(cursor.getString(cursor.getColumnIndex(AD_DISTANCE)));
        // Fills hasNotification from the notification column, a separate flag from isTracking,
        // which is the flag the notification queries use.
        ad.setHasNotification(cursor.getInt(cursor.getColumnIndex(AD_NOTIFICATION)) == 1);
        ad.setHasRead(cursor.getInt(cursor.getColumnIndex(AD_HASREAD)) == 1);
        ad.setHighestBid(cursor.getString(cursor.getColumnIndex(AD_HIGHESTBID)));
        ad.setImageUrl(cursor.getString(cursor.getColumnIndex(AD_IMAGEURL)));
        ad.setIsFavorite(cursor.getInt(cursor.getColumnIndex(AD_ISFAVORITE)) == 1);
        ad.setIsTracking(cursor.getInt(cursor.getColumnIndex(AD_ISTRACKING)) == 1);
        ad.setPlace(cursor.getString(cursor.getColumnIndex(AD_PLACE)));
        ad.setPrice(cursor.getString(cursor.getColumnIndex(AD_PRICE)));
        ad.setSearchCriteriaId(cursor.getInt(cursor.getColumnIndex(AD_SCID)));
        ad.setSince(cursor.getString(cursor.getColumnIndex(AD_SINCE)));
        ad.setStatus(cursor.getString(cursor.getColumnIndex(AD_STATUS)));
        ad.setTitle(cursor.getString(cursor.getColumnIndex(AD_TITLE)));
    }

    /*
     * Private method to fill a ContentValues-object with Ad properties
     */
    private ContentValues fillContentValues(Ad ad) {
        ContentValues contentValues = new ContentValues();
        // Writes every Ad column including id. The same values therefore serve insertAd, which
        // creates the row under this id, and updateAd, where rewriting the id with its own value
        // changes nothing.
        contentValues.put(AD_ID, ad.getId());
        contentValues.put(AD_SCID, ad.getSearchCriteriaId());
        contentValues.put(AD_ADURL, ad.getAdUrl());
        contentValues.put(AD_CONTENT, ad.getContent());
        contentValues.put(AD_DISTANCE, ad.getDistance());
        contentValues.put(AD_NOTIFICATION, ad.hasNotification() ? 1 : 0);
        contentValues.put(AD_HASREAD, ad.hasRead() ? 1 : 0);
        contentValues.put(AD_HIGHESTBID, ad.getHighestBid());
        contentValues.put(AD_IMAGEURL, ad.getImageUrl());
        contentValues.put(AD_ISFAVORITE, ad.isFavorite() ? 1 : 0);
        contentValues.put(AD_ISTRACKING, ad.isTracking() ? 1 : 0);
        contentValues.put(AD_PLACE, ad.getPlace());
        contentValues.put(AD_PRICE, ad.getPrice());
        contentValues.put(AD_SINCE, ad.getSince());
        contentValues.put(AD_STATUS, ad.getStatus());
        contentValues.put(AD_TITLE, ad.getTitle());
        return contentValues;
    }

    /*
     * Private method to create a ContentValues-object for a
     * SearchCriteria-object
     */
    private ContentValues fillContentValues(SearchCriteria searchCriteria) {
        // Leaves the id out, so insert lets SQLite assign it and update never changes it; update
        // picks its row through the where clause instead.
        ContentValues contentValues = new ContentValues();
        contentValues.put(SC_CATEGORYID, searchCriteria.getCategoryId());
        contentValues.put(SC_CONTAINS, searchCriteria.getContains());
        contentValues.put(SC_DISTANCE, searchCriteria.getDistance());
        contentValues.put(SC_HASSEARCHONTITLEANDDESCRIPTION, searchCriteria.hasSearchOnTitleAndDescription() ? 1 : 0);
        contentValues.put(SC_MAXPRICE, searchCriteria.getMaxPrice());
        contentValues.put(SC_MINPRICE, searchCriteria.getMinPrice());
        contentValues.put(SC_NAME, searchCriteria.getName());
        contentValues.put(SC_NOTIFICATION, searchCriteria.hasNotification() ? 1 : 0);
        contentValues.put(SC_PLACE, searchCriteria.getPlace());
        contentValues.put(SC_ZIPCODE, searchCriteria.getZipCode());
        return contentValues;
    }

    /*
     * Private method to fill a Notification-object with Ad values retrieved
     * from a Cursor-object
     */
    private void fillNotificationFromAd(Notification notification, Cursor cursor) {
        // Uses the ad title as the name and the ad id as relatedId, an id that getAd accepts to
        // load the full ad.
        notification.setName(cursor.getString(cursor.getColumnIndex(AD_TITLE)));
        notification.setRelatedId(cursor.getInt(cursor.getColumnIndex(AD_ID)));
        notification.setNotificationType(Notification.type.AD);
    }

    /*
     * Private method to fill a Notification-object with values retrieved from a
     * Cursor-object
     */
    private void fillNotificationFromSearchCriteria(Notification notification, Cursor cursor) {
        // Uses the criteria name and id; that id can be passed to getSearchCriteria.
        notification.setName(cursor.getString(cursor.getColumnIndex(SC_NAME)));
        notification.setRelatedId(cursor.getInt(cursor.getColumnIndex(SC_ID)));
        notification.setNotificationType(Notification.type.SEARCHCRITERIA);
    }

    /*
     * Private method to fill a SearchCriteria-object with values retrieved from
     * a Cursor-object
     */
    private void fillSearchCriteria(SearchCriteria searchCriteria, Cursor cursor) {
        // Reads back every column that fillContentValues(SearchCriteria) writes, plus the id that
        // SQLite assigned on insert.
        searchCriteria.setId(cursor.getInt(cursor.getColumnIndex(SC_ID)));
        searchCriteria.setCategoryId(cursor.getString(cursor.getColumnIndex(SC_CATEGORYID)));
        searchCriteria.setContains(cursor.getString(cursor.getColumnIndex(SC_CONTAINS)));
        searchCriteria.setDistance(cursor.getInt(cursor.getColumnIndex(SC_DISTANCE)));
        searchCriteria.setHasSearchOnTitleAndDescription(cursor.getInt(cursor.getColumnIndex(SC_HASSEARCHONTITLEANDDESCRIPTION)) == 1);
        searchCriteria.setMaxPrice(cursor.getInt(cursor.getColumnIndex(SC_MAXPRICE)));
        searchCriteria.setMinPrice(cursor.getInt(cursor.getColumnIndex(SC_MINPRICE)));
        searchCriteria.setName(cursor.getString(cursor.getColumnIndex(SC_NAME)));
        searchCriteria.setHasNotification(cursor.getInt(cursor.getColumnIndex(SC_NOTIFICATION)) == 1);
        searchCriteria.setPlace(cursor.getString(cursor.getColumnIndex(SC_PLACE)));
        searchCriteria.setZipCode(cursor.getString(cursor.getColumnIndex(SC_ZIPCODE)));
    }

    /*
     * Public method to store one SearchCriteria-object
     */
    public int insertSearchCriteria(SearchCriteria searchCriteria) {
        ContentValues contentValues = fillContentValues(searchCriteria);
        long rowId = database.insert(
                AdSQLiteOpenHelper.SC_TABLE_NAME,
                null,
                contentValues);
        // insert returns the new row id, which for this table is the AUTOINCREMENT id column, or
        // -1 on failure. The cast keeps -1 as -1.
        return (int) rowId;
    }

    /*
     * Public method to update all Ads to hasRead = true for one SearchCriteria
     */
    public int markAdsAsRead(Integer searchCriteriaId) {
        ContentValues contentValues = new ContentValues();
        // ContentValues stores true as integer 1, which is the value the hasRead = 0 filters
        // exclude.
        contentValues.put(AD_HASREAD, true);
        // Marks every ad of the criteria, read or not, and returns the number of rows updated. For
        // example, four ads under criteria 2 give 4 even if some were already read.
        int returnValue = database.update(
                AdSQLiteOpenHelper.AD_TABLE_NAME,
                contentValues,
                AD_SCID + " = " + searchCriteriaId,
                null);
        return returnValue;
    }

    /*
     * Public method to update one Ad-object
     */
    public void updateAd(Ad ad) {
        // Rewrites every column of the row with this id. An id not in the table updates nothing
        // and inserts nothing, so new ads must go through insertAd.
        ContentValues contentValues = fillContentValues(ad);
        database.update(
                AdSQLiteOpenHelper.AD_TABLE_NAME,
                contentValues,
                AD_ID + " = " + ad.getId(),
                null);
    }

    /*
     * Public method to update one SearchCriteria-object
     */
    public void updateSearchCriteria(SearchCriteria searchCriteria) {
        // The row is chosen by the criteria's own id. That id must come from an earlier insert or
        // read, because fillContentValues(SearchCriteria) never writes it.
        ContentValues contentValues = fillContentValues(searchCriteria);
        database.update(
                AdSQLiteOpenHelper.SC_TABLE_NAME,
                contentValues,
                SC_ID + " = " + searchCriteria.getId(),
                null);
    }
}
