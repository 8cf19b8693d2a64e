/*
 * Puts an ItineraryPresenter from the provider into an ItineraryActivity's field; injectMembers
 * refuses a null activity with a NullPointerException, while the static injectMItineraryPresenter
 * sets the field without that check.
 */
package com.travel.gotravel.ui.itinerary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItineraryActivity_MembersInjector implements MembersInjector<ItineraryActivity> {
  private final Provider<ItineraryPresenter> mItineraryPresenterProvider;

  public ItineraryActivity_MembersInjector(
      Provider<ItineraryPresenter> mItineraryPresenterProvider) {
    this.mItineraryPresenterProvider = mItineraryPresenterProvider;
  }

  public static MembersInjector<ItineraryActivity> create(
      Provider<ItineraryPresenter> mItineraryPresenterProvider) {
    return new ItineraryActivity_MembersInjector(mItineraryPresenterProvider);
  }

  @Override
  public void injectMembers(ItineraryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; whether that yields a shared or a new presenter depends
    // on the provider.
    instance.mItineraryPresenter = mItineraryPresenterProvider.get();
  }

  public static void injectMItineraryPresenter(
      ItineraryActivity instance, Provider<ItineraryPresenter> mItineraryPresenterProvider) {
    instance.mItineraryPresenter = mItineraryPresenterProvider.get();
  }
}
