/*
 * Defines the SQLite schema for ads and search criteria and brings older databases up to the
 * current version. Android's SQLiteOpenHelper calls onCreate for a new database and onUpgrade when
 * the stored version is lower than DATABASE_VERSION. onUpgrade runs the upgradeToVersionN steps in
 * ascending order inside one transaction, and each step adds the columns introduced at that
 * version.
 */
package com.valneno.android.app.marktplaats.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AdSQLiteOpenHelper extends SQLiteOpenHelper {

    /**
     * These are the database file name and the table names that AdDbAdapter passes to every query.
     */
    public static final String DATABASE_NAME = "adDB";
    public static final String AD_TABLE_NAME = "ads";
    public static final String SC_TABLE_NAME = "searchCriteria";

    /**
     * Raising this needs a new upgradeToVersionN called from every branch of onUpgrade, and its
     * columns added to the create statements, so new and upgraded databases end with the same
     * columns.
     */
    private static final int DATABASE_VERSION = 4;

    // @formatter:off
    private static final String AD_TABLE_CREATE =
            "CREATE TABLE " + AD_TABLE_NAME + " (" +
                    AdDbAdapter.AD_ID + " INTEGER PRIMARY KEY, " +
                    AdDbAdapter.AD_SCID + " INTEGER, " +
                    AdDbAdapter.AD_ADURL + " TEXT, " +
                    AdDbAdapter.AD_DISTANCE + " TEXT, " +
                    AdDbAdapter.AD_HASREAD + " INTEGER, " +
                    AdDbAdapter.AD_HIGHESTBID + " TEXT, " +
                    AdDbAdapter.AD_ISFAVORITE + " INTEGER, " +
                    AdDbAdapter.AD_ISTRACKING + " INTEGER, " +
                    AdDbAdapter.AD_IMAGEURL + " TEXT, " +
                    AdDbAdapter.AD_NOTIFICATION + " INTEGER, " +
                    AdDbAdapter.AD_CONTENT + " TEXT, " +
                    AdDbAdapter.AD_PLACE + " TEXT, " +
                    AdDbAdapter.AD_PRICE + " TEXT, " +
                    AdDbAdapter.AD_SINCE + " TEXT, " +
                    AdDbAdapter.AD_STATUS + " TEXT, " +
                    AdDbAdapter.AD_TITLE + " TEXT, " +
                    "FOREIGN KEY (" + AdDbAdapter.AD_SCID + ") REFERENCES " + SC_TABLE_NAME + " (" + AdDbAdapter.SC_ID + ") " +
                    ");";

    /**
     * The id is AUTOINCREMENT here, unlike in the ad table, so SQLite picks criteria ids and never
     * reuses the id of a deleted row.
     */
    private static final String SEARCHCRITERIA_TABLE_CREATE =
            "CREATE TABLE " + SC_TABLE_NAME + " (" +
                    AdDbAdapter.SC_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    AdDbAdapter.SC_NAME + " TEXT, " +
                    AdDbAdapter.SC_CATEGORYID + " INTEGER, " +
                    AdDbAdapter.SC_CONTAINS + " TEXT, " +
                    AdDbAdapter.SC_DISTANCE + " INTEGER, " +
                    AdDbAdapter.SC_HASSEARCHONTITLEANDDESCRIPTION + " INTEGER, " +
                    AdDbAdapter.SC_MINPRICE + " INTEGER, " +
                    AdDbAdapter.SC_MAXPRICE + " INTEGER, " +
                    AdDbAdapter.SC_NOTIFICATION + " INTEGER, " +
                    AdDbAdapter.SC_PLACE + " TEXT, " +
                    AdDbAdapter.SC_ZIPCODE + " TEXT" +
                    ");";
    // @formatter:on

    public AdSQLiteOpenHelper(Context context) {
        // The version passed here is compared with the one stored in the database file to choose
        // between onCreate and onUpgrade.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLite accepts the ad table's foreign key naming searchCriteria before that table
        // exists, so the two tables may be created in this order.
        db.execSQL(AD_TABLE_CREATE);
        db.execSQL(SEARCHCRITERIA_TABLE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion > oldVersion) {
            db.beginTransaction();
            // Each branch runs every step from the stored version up to 4; for example, version 1
            // runs all three. A stored version outside 1 to 3 runs no step but still commits.
            if (oldVersion == 1) {
                upgradeToVersion2(db);
                upgradeToVersion3(db);
                upgradeToVersion4(db);
            } else if (oldVersion == 2) {
                upgradeToVersion3(db);
                upgradeToVersion4(db);
            } else if (oldVersion == 3) {
                upgradeToVersion4(db);
            }
            // Marking success before endTransaction commits all the ALTER statements together.
            db.setTransactionSuccessful();
            db.endTransaction();
        } else {
            // Recreates the tables when newVersion is not above oldVersion.
            onCreate(db);
        }
    }

    /**
     * Adds the four ad columns introduced at version 2. Rows that existed before the upgrade hold
     * null in them.
     */
    private void upgradeToVersion2(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE " + AD_TABLE_NAME +
                " ADD COLUMN " + AdDbAdapter.AD_HIGHESTBID + " TEXT");
        db.execSQL("ALTER TABLE " + AD_TABLE_NAME +
                " ADD COLUMN " + AdDbAdapter.AD_ISTRACKING + " INTEGER");
        db.execSQL("ALTER TABLE " + AD_TABLE_NAME +
                " ADD COLUMN " + AdDbAdapter.AD_NOTIFICATION + " INTEGER");
        db.execSQL("ALTER TABLE " + AD_TABLE_NAME +
                " ADD COLUMN " + AdDbAdapter.AD_STATUS + " TEXT");
    }

    /**
     * Adds the minimum price column to the criteria table.
     */
    private void upgradeToVersion3(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE " + SC_TABLE_NAME +
                " ADD COLUMN " + AdDbAdapter.SC_MINPRICE + " INTEGER");
    }

    /**
     * Adds the ad distance column and the title-and-description flag column, which the create
     * statements also contain, so upgraded and new databases match.
     */
    private void upgradeToVersion4(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE " + AD_TABLE_NAME +
                " ADD COLUMN " + AdDbAdapter.AD_DISTANCE + " TEXT");
        db.execSQL("ALTER TABLE " + SC_TABLE_NAME +
                " ADD COLUMN " + AdDbAdapter.SC_HASSEARCHONTITLEANDDESCRIPTION + " INTEGER");
    }
}
