/*
 * Wraps the injected SQLite open helper once in an SqlBrite BriteDatabase and hands that single
 * reactive database to every caller.
 */
package com.travel.gotravel.data.local;

import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.schedulers.Schedulers;

@Singleton
public class DatabaseHelper {

    private final BriteDatabase mDb;

    @Inject
    public DatabaseHelper(DbOpenHelper dbOpenHelper) {
        // Schedulers.immediate() makes query notifications emit on the thread that triggers them,
        // with no thread switch.
        mDb = new SqlBrite.Builder().build().wrapDatabaseHelper(dbOpenHelper, Schedulers.immediate());
    }

    public BriteDatabase getBriteDb() {
        return mDb;
    }
}
