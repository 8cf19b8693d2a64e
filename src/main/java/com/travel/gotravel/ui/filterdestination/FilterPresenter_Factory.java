/*
 * Creates FilterPresenter objects for Dagger. get builds a new presenter around the DataManager
 * the provider returns at that moment, then passes it through the members injector before
 * returning it. The static create method builds one of these factories from the two dependencies.
 */
package com.travel.gotravel.ui.filterdestination;

import com.travel.gotravel.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FilterPresenter_Factory implements Factory<FilterPresenter> {

  private final MembersInjector<FilterPresenter> filterPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public FilterPresenter_Factory(
      MembersInjector<FilterPresenter> filterPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.filterPresenterMembersInjector = filterPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Each call constructs a fresh presenter and asks the provider for a DataManager again.
   */
  @Override
  public FilterPresenter get() {
    return MembersInjectors.injectMembers(
        filterPresenterMembersInjector, new FilterPresenter(dataManagerProvider.get()));
  }

  public static Factory<FilterPresenter> create(
      MembersInjector<FilterPresenter> filterPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new FilterPresenter_Factory(filterPresenterMembersInjector, dataManagerProvider);
  }
}
