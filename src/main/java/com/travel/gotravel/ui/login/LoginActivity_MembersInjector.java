/*
 * Injects the login presenter into a LoginActivity by reading it from a Provider into the
 * mLoginPresenter field. create wraps a provider in an injector; injectMembers rejects a null
 * activity, while the static injectMLoginPresenter assigns the field without that check.
 */
package com.travel.gotravel.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> mLoginPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> mLoginPresenterProvider) {
    this.mLoginPresenterProvider = mLoginPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> mLoginPresenterProvider) {
    return new LoginActivity_MembersInjector(mLoginPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoginPresenter = mLoginPresenterProvider.get();
  }

  public static void injectMLoginPresenter(
      LoginActivity instance, Provider<LoginPresenter> mLoginPresenterProvider) {
    instance.mLoginPresenter = mLoginPresenterProvider.get();
  }
}
