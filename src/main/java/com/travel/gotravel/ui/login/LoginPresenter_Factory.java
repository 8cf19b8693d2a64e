/*
 * Supplies LoginPresenter instances for dependency injection. Each get builds a new presenter with
 * a DataManager taken from its provider, then passes it through the members injector before
 * returning it. create is the static way to build the factory from the same two dependencies.
 */
package com.travel.gotravel.ui.login;

import com.travel.gotravel.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector, new LoginPresenter(dataManagerProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new LoginPresenter_Factory(loginPresenterMembersInjector, dataManagerProvider);
  }
}
