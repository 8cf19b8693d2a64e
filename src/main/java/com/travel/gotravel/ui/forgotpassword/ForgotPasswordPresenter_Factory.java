/*
 * Builds ForgotPasswordPresenter instances for dependency injection. Each get() pulls a
 * DataManager from its provider, constructs a fresh presenter with it, and runs the members
 * injector over the new object before returning it.
 */
package com.travel.gotravel.ui.forgotpassword;

import com.travel.gotravel.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
  private final MembersInjector<ForgotPasswordPresenter> forgotPasswordPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ForgotPasswordPresenter_Factory(
      MembersInjector<ForgotPasswordPresenter> forgotPasswordPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.forgotPasswordPresenterMembersInjector = forgotPasswordPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    // Construction comes first and member injection second, so injected fields are filled after
    // the constructor has run. A new presenter is made on every call, and the factory keeps no
    // instance of its own.
    return MembersInjectors.injectMembers(
        forgotPasswordPresenterMembersInjector, new ForgotPasswordPresenter(dataManagerProvider.get()));
  }

  public static Factory<ForgotPasswordPresenter> create(
      MembersInjector<ForgotPasswordPresenter> forgotPasswordPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ForgotPasswordPresenter_Factory(forgotPasswordPresenterMembersInjector, dataManagerProvider);
  }
}
