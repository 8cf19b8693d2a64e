/*
 * Builds DataManager for Dagger. Each get() pulls a GoService, a PreferencesHelper and a
 * DatabaseHelper from its providers and passes them to the constructor in that order. No caching
 * happens here, so every get() makes a new DataManager.
 */
package com.travel.gotravel.data;

import com.travel.gotravel.data.local.DatabaseHelper;
import com.travel.gotravel.data.local.PreferencesHelper;
import com.travel.gotravel.data.remote.GoService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<GoService> goServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public DataManager_Factory(
      Provider<GoService> goServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.goServiceProvider = goServiceProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public DataManager get() {
    return new DataManager(goServiceProvider.get(), preferencesHelperProvider.get(), databaseHelperProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same three providers in the same order.
   */
  public static Factory<DataManager> create(
      Provider<GoService> goServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new DataManager_Factory(goServiceProvider, preferencesHelperProvider, databaseHelperProvider);
  }
}
