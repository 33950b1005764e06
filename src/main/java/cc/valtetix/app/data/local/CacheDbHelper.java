/*
 * Opens the local SQLite file named by DATABASE_NAME at schema version DATABASE_VERSION through
 * SQLiteOpenHelper. SQLiteOpenHelper calls onCreate the first time the file is opened and
 * onUpgrade when the stored version is lower than DATABASE_VERSION.
 */
package cc.valtetix.app.data.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cc.valtetix.app.data.model.CacheModel;

/**
 * Manage database creation and version management
 */
public class CacheDbHelper extends SQLiteOpenHelper {

    /** Database name */
    private static final String DATABASE_NAME = "valtetix.db";
    /** Database version */
    private static final int DATABASE_VERSION = 2;

    public CacheDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }


    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
    }


    @Override
    /**
     * OnCreate, called once to create the table.
     */
    public void onCreate(SQLiteDatabase db) {
        // Table creation runs in a transaction that is committed only if execSQL returns normally.
        // If it throws, endTransaction in the finally block rolls the transaction back.
        db.beginTransaction();
        try {
            db.execSQL("CREATE TABLE valtetix_cache (cache_id TEXT NOT NULL, \"group\" TEXT NOT NULL, key TEXT NOT NULL, text TEXT NOT NULL); ");
            db.execSQL(CacheModel.CREATE_TABLE);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
