/*
 * Fills FaqActivity's injected presenter field from a provider. injectMembers rejects a null
 * activity and then assigns mFaqPresenter from the provider's get. The static injectMFaqPresenter
 * assigns the same field but has no null check.
 */
package com.travel.gotravel.ui.faq;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqActivity_MembersInjector implements MembersInjector<FaqActivity> {
  private final Provider<FaqPresenter> mFaqPresenterProvider;

  public FaqActivity_MembersInjector(Provider<FaqPresenter> mFaqPresenterProvider) {
    this.mFaqPresenterProvider = mFaqPresenterProvider;
  }

  public static MembersInjector<FaqActivity> create(Provider<FaqPresenter> mFaqPresenterProvider) {
      return new FaqActivity_MembersInjector(mFaqPresenterProvider);
  }

  @Override
  public void injectMembers(FaqActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so the field holds whatever instance the provider returns
    // at that moment.
    instance.mFaqPresenter = mFaqPresenterProvider.get();
  }

  public static void injectMFaqPresenter(FaqActivity instance, Provider<FaqPresenter> mFaqPresenterProvider) {
    instance.mFaqPresenter = mFaqPresenterProvider.get();
  }
}
