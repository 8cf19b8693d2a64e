/*
 * Fills the activity's presenter field from a Provider: injectMembers rejects a null activity with
 * NullPointerException and then assigns whatever the provider's get returns, while the static
 * injectMSplashPresenter makes the same assignment without the null check.
 */
package com.travel.gotravel.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashTutorialActivity_MembersInjector implements MembersInjector<SplashTutorialActivity> {
  /**
   * Held instead of a presenter so each injection asks the provider anew.
   */
  private final Provider<SplashPresenter> mSplashPresenterProvider;

  public SplashTutorialActivity_MembersInjector(Provider<SplashPresenter> mSplashPresenterProvider) {
    this.mSplashPresenterProvider = mSplashPresenterProvider;
  }

  public static MembersInjector<SplashTutorialActivity> create(
      Provider<SplashPresenter> mSplashPresenterProvider) {
    return new SplashTutorialActivity_MembersInjector(mSplashPresenterProvider);
  }

  @Override
  public void injectMembers(SplashTutorialActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSplashPresenter = mSplashPresenterProvider.get();
  }

  public static void injectMSplashPresenter(
      SplashTutorialActivity instance, Provider<SplashPresenter> mSplashPresenterProvider) {
    instance.mSplashPresenter = mSplashPresenterProvider.get();
  }
}
