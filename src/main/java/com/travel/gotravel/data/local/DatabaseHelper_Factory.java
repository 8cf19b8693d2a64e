/*
 * Builds a DatabaseHelper from whatever DbOpenHelper its provider supplies. The application graph
 * wraps this factory in DoubleCheck, so the helper and its open helper are each made once.
 */
package com.travel.gotravel.data.local;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseHelper_Factory implements Factory<DatabaseHelper> {
  private final Provider<DbOpenHelper> dbOpenHelperProvider;

  public DatabaseHelper_Factory(Provider<DbOpenHelper> dbOpenHelperProvider) {
    this.dbOpenHelperProvider = dbOpenHelperProvider;
  }

  @Override
  public DatabaseHelper get() {
    return new DatabaseHelper(dbOpenHelperProvider.get());
  }

  public static Factory<DatabaseHelper> create(Provider<DbOpenHelper> dbOpenHelperProvider) {
    return new DatabaseHelper_Factory(dbOpenHelperProvider);
  }
}
