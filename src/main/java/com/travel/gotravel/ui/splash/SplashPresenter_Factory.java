/*
 * Dagger factory for SplashPresenter: get builds a presenter through its constructor with a
 * DataManager from the provider, runs the members injector on that new object, and returns it.
 */
package com.travel.gotravel.ui.splash;

import com.travel.gotravel.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final MembersInjector<SplashPresenter> splashPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SplashPresenter_Factory(
      MembersInjector<SplashPresenter> splashPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.splashPresenterMembersInjector = splashPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SplashPresenter get() {
    // Construction comes before member injection, so injected fields are still unset while the
    // constructor runs; each get call creates a new presenter.
    return MembersInjectors.injectMembers(
        splashPresenterMembersInjector, new SplashPresenter(dataManagerProvider.get()));
  }

  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> splashPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SplashPresenter_Factory(splashPresenterMembersInjector, dataManagerProvider);
  }
}
