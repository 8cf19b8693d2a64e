/*
 * Dagger members injector for SplashActivity: each injectMembers call obtains a presenter from the
 * provider and assigns it to the activity's mSplashPresenter field.
 */
package com.travel.gotravel.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SplashActivity.mSplashPresenter from its provider.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> mSplashPresenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> mSplashPresenterProvider) {
    this.mSplashPresenterProvider = mSplashPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> mSplashPresenterProvider) {
    return new SplashActivity_MembersInjector(mSplashPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Rejects a null activity with NullPointerException before touching the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get on each call, so sharing a presenter across activities rests on the provider's
    // scope.
    instance.mSplashPresenter = mSplashPresenterProvider.get();
  }

  /**
   * Same field write as injectMembers, without the null guard.
   */
  public static void injectMSplashPresenter(
      SplashActivity instance, Provider<SplashPresenter> mSplashPresenterProvider) {
    instance.mSplashPresenter = mSplashPresenterProvider.get();
  }
}
