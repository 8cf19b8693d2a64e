/*
 * Builds a SignUpPresenter for Dagger. Each get call constructs a new presenter with the
 * DataManager that its provider returns, passes it through the members injector and returns it.
 * create is a static shortcut for the constructor.
 */
package com.travel.gotravel.ui.signup;

import com.travel.gotravel.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SignUpPresenter_Factory implements Factory<SignUpPresenter> {
  private final MembersInjector<SignUpPresenter> signUpPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public SignUpPresenter_Factory(
      MembersInjector<SignUpPresenter> signUpPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.signUpPresenterMembersInjector = signUpPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SignUpPresenter get() {
    // Constructor injection runs before member injection, so any injected members are set on a
    // presenter that already has its DataManager.
    return MembersInjectors.injectMembers(
        signUpPresenterMembersInjector, new SignUpPresenter(dataManagerProvider.get()));
  }

  public static Factory<SignUpPresenter> create(
      MembersInjector<SignUpPresenter> signUpPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SignUpPresenter_Factory(signUpPresenterMembersInjector, dataManagerProvider);
  }
}
