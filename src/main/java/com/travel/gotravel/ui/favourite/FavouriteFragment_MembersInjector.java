/*
 * Dagger members injector for FavouriteFragment: each injectMembers call asks the provider for a
 * presenter and stores it in the fragment's mFavouritePresenter field.
 */
package com.travel.gotravel.ui.favourite;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets FavouriteFragment.mFavouritePresenter from its provider.
 */
public final class FavouriteFragment_MembersInjector implements MembersInjector<FavouriteFragment> {
  private final Provider<FavouritePresenter> mFavouritePresenterProvider;

  public FavouriteFragment_MembersInjector(Provider<FavouritePresenter> mFavouritePresenterProvider) {
    this.mFavouritePresenterProvider = mFavouritePresenterProvider;
  }

  public static MembersInjector<FavouriteFragment> create(
      Provider<FavouritePresenter> mFavouritePresenterProvider) {
    return new FavouriteFragment_MembersInjector(mFavouritePresenterProvider);
  }

  @Override
  public void injectMembers(FavouriteFragment instance) {
    // A null target fails at once with NullPointerException, before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether fragments share one presenter depends on the provider's scope, since it is queried
    // on every call.
    instance.mFavouritePresenter = mFavouritePresenterProvider.get();
  }

  /**
   * Static form of the same assignment, with the provider passed per call; it has no null check,
   * so a null instance fails on the field write.
   */
  public static void injectMFavouritePresenter(
      FavouriteFragment instance, Provider<FavouritePresenter> mFavouritePresenterProvider) {
    instance.mFavouritePresenter = mFavouritePresenterProvider.get();
  }
}
