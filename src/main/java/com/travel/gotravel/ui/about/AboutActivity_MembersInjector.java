/*
 * Fills the activity's presenter field from a provider in one of two ways: injectMembers, which
 * rejects a null activity with a NullPointerException, or a static helper that skips that check.
 */
package com.travel.gotravel.ui.about;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AboutPresenter> mAboutPresenterProvider;

  public AboutActivity_MembersInjector(Provider<AboutPresenter> mAboutPresenterProvider) {
    this.mAboutPresenterProvider = mAboutPresenterProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<AboutPresenter> mAboutPresenterProvider) {
    return new AboutActivity_MembersInjector(mAboutPresenterProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so injecting a second time replaces the field.
    instance.mAboutPresenter = mAboutPresenterProvider.get();
  }

  public static void injectMAboutPresenter(
      AboutActivity instance, Provider<AboutPresenter> mAboutPresenterProvider) {
    instance.mAboutPresenter = mAboutPresenterProvider.get();
  }
}
