/*
 * Builds a FavouritePresenter by constructing it with a DataManager taken from
 * dataManagerProvider, then running the members injector on the new instance. Each get creates a
 * fresh presenter and asks the provider again.
 */
package com.travel.gotravel.ui.favourite;

import com.travel.gotravel.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FavouritePresenter_Factory implements Factory<FavouritePresenter> {
  private final MembersInjector<FavouritePresenter> favouritePresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public FavouritePresenter_Factory(
      MembersInjector<FavouritePresenter> favouritePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.favouritePresenterMembersInjector = favouritePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FavouritePresenter get() {
    // The constructor gets the DataManager first; member injection then runs on the already-built
    // presenter.
    return MembersInjectors.injectMembers(
        favouritePresenterMembersInjector, new FavouritePresenter(dataManagerProvider.get()));
  }

  public static Factory<FavouritePresenter> create(
      MembersInjector<FavouritePresenter> favouritePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new FavouritePresenter_Factory(favouritePresenterMembersInjector, dataManagerProvider);
  }
}
