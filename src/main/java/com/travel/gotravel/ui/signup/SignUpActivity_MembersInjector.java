/*
 * Sets an activity's sign-up presenter field from a provider, calling the provider once per
 * injection. injectMembers rejects a null activity with a NullPointerException carrying its own
 * message. The static injectMSignUpPresenter does the same single assignment without that check.
 */
package com.travel.gotravel.ui.signup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<SignUpPresenter> mSignUpPresenterProvider;

  public SignUpActivity_MembersInjector(Provider<SignUpPresenter> mSignUpPresenterProvider) {
    this.mSignUpPresenterProvider = mSignUpPresenterProvider;
  }

  public static MembersInjector<SignUpActivity> create(
      Provider<SignUpPresenter> mSignUpPresenterProvider) {
    return new SignUpActivity_MembersInjector(mSignUpPresenterProvider);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSignUpPresenter = mSignUpPresenterProvider.get();
  }

  public static void injectMSignUpPresenter(
      SignUpActivity instance, Provider<SignUpPresenter> mSignUpPresenterProvider) {
    instance.mSignUpPresenter = mSignUpPresenterProvider.get();
  }
}
