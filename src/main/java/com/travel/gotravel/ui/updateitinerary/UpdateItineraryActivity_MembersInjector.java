/*
 * Fills the activity's mUpdateItineraryPresenter field from a Provider. injectMembers throws
 * NullPointerException for a null activity and otherwise assigns provider.get(). The static
 * injectMUpdateItineraryPresenter makes the same assignment without the null check. Whether get()
 * hands out a fresh or shared presenter depends on the provider's scope.
 */
package com.travel.gotravel.ui.updateitinerary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateItineraryActivity_MembersInjector implements MembersInjector<UpdateItineraryActivity> {
  private final Provider<UpdateItineraryPresenter> mUpdateItineraryPresenterProvider;

  public UpdateItineraryActivity_MembersInjector(
      Provider<UpdateItineraryPresenter> mUpdateItineraryPresenterProvider) {
    this.mUpdateItineraryPresenterProvider = mUpdateItineraryPresenterProvider;
  }

  public static MembersInjector<UpdateItineraryActivity> create(
      Provider<UpdateItineraryPresenter> mUpdateItineraryPresenterProvider) {
    return new UpdateItineraryActivity_MembersInjector(mUpdateItineraryPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateItineraryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUpdateItineraryPresenter = mUpdateItineraryPresenterProvider.get();
  }

  public static void injectMUpdateItineraryPresenter(UpdateItineraryActivity instance,
      Provider<UpdateItineraryPresenter> mUpdateItineraryPresenterProvider) {
    instance.mUpdateItineraryPresenter = mUpdateItineraryPresenterProvider.get();
  }
}
