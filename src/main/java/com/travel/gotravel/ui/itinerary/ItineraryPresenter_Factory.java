/*
 * Builds ItineraryPresenter instances: get constructs a fresh presenter with a DataManager from
 * its provider and then passes it through the members injector before returning it. create is a
 * static shortcut to the constructor.
 */
package com.travel.gotravel.ui.itinerary;

import com.travel.gotravel.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ItineraryPresenter_Factory implements Factory<ItineraryPresenter> {
  private final MembersInjector<ItineraryPresenter> itineraryPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ItineraryPresenter_Factory(
      MembersInjector<ItineraryPresenter> itineraryPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.itineraryPresenterMembersInjector = itineraryPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ItineraryPresenter get() {
    // Every call makes a new presenter; any sharing across calls must come from a caller that
    // keeps the result.
    return MembersInjectors.injectMembers(
        itineraryPresenterMembersInjector, new ItineraryPresenter(dataManagerProvider.get()));
  }

  public static Factory<ItineraryPresenter> create(
      MembersInjector<ItineraryPresenter> itineraryPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ItineraryPresenter_Factory(itineraryPresenterMembersInjector, dataManagerProvider);
  }
}
