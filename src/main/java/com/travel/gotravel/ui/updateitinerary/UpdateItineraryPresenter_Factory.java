/*
 * Builds UpdateItineraryPresenter instances for Dagger. Each get call takes a DataManager from its
 * provider, constructs a new presenter with it, then runs the members injector on it before
 * returning it. The static create method wires the injector and the provider into a factory.
 */
package com.travel.gotravel.ui.updateitinerary;

import com.travel.gotravel.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdateItineraryPresenter_Factory implements Factory<UpdateItineraryPresenter> {
  private final MembersInjector<UpdateItineraryPresenter>
      updateItineraryPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public UpdateItineraryPresenter_Factory(
      MembersInjector<UpdateItineraryPresenter> updateItineraryPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.updateItineraryPresenterMembersInjector = updateItineraryPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UpdateItineraryPresenter get() {
    // This factory keeps no instance, so every get call builds a new presenter.
    return MembersInjectors.injectMembers(
        updateItineraryPresenterMembersInjector,
        new UpdateItineraryPresenter(dataManagerProvider.get()));
  }

  public static Factory<UpdateItineraryPresenter> create(
      MembersInjector<UpdateItineraryPresenter> updateItineraryPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new UpdateItineraryPresenter_Factory(
        updateItineraryPresenterMembersInjector, dataManagerProvider);
  }
}
