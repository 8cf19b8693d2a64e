/*
 * Supplies WebPresenter instances. get takes a DataManager from the provider, builds a new
 * presenter, runs the members injector on it and returns it. create is the static way to build the
 * factory from that injector and provider.
 */
package com.travel.gotravel.ui.webactivity;

import com.travel.gotravel.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WebPresenter_Factory implements Factory<WebPresenter> {
  private final MembersInjector<WebPresenter> webPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public WebPresenter_Factory(
      MembersInjector<WebPresenter> webPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.webPresenterMembersInjector = webPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WebPresenter get() {
    // No instance is cached here, so each get call returns a new presenter.
    return MembersInjectors.injectMembers(
        webPresenterMembersInjector, new WebPresenter(dataManagerProvider.get()));
  }

  public static Factory<WebPresenter> create(
      MembersInjector<WebPresenter> webPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new WebPresenter_Factory(webPresenterMembersInjector, dataManagerProvider);
  }
}
