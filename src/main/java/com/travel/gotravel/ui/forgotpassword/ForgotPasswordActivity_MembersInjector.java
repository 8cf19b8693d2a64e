/*
 * Sets the activity's injected presenter field from a Dagger Provider. injectMembers rejects a
 * null activity with a NullPointerException. Both injecting methods call Provider.get on each use,
 * so whether the same presenter comes back depends on the provider.
 */
package com.travel.gotravel.ui.forgotpassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector
    implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<ForgotPasswordPresenter> mForgotPresenterProvider;

  public ForgotPasswordActivity_MembersInjector(
      Provider<ForgotPasswordPresenter> mForgotPresenterProvider) {
    this.mForgotPresenterProvider = mForgotPresenterProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<ForgotPasswordPresenter> mForgotPresenterProvider) {
    return new ForgotPasswordActivity_MembersInjector(mForgotPresenterProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mForgotPresenter = mForgotPresenterProvider.get();
  }

  /**
   * Static form for callers that pass the provider on each call instead of keeping it in an
   * instance.
   */
  public static void injectMForgotPresenter(ForgotPasswordActivity instance,
      Provider<ForgotPasswordPresenter> mForgotPresenterProvider) {
    instance.mForgotPresenter = mForgotPresenterProvider.get();
  }
}
