/*
 * Wraps a CacheDbHelper in a SqlBrite BriteDatabase at construction and keeps it as the reactive
 * handle to the cache database.
 */
package cc.valtetix.app.data.local;

import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

/**
 * Wraps the cache database helper for reactive access.
 */
public class CacheDatabase {

    private final BriteDatabase briteDatabase;

    public CacheDatabase(CacheDbHelper dbHelper) {
        this.briteDatabase = new SqlBrite.Builder().build().wrapDatabaseHelper(dbHelper, rx.d.a_2.a());
    }
}
