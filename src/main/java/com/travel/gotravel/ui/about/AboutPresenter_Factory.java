/*
 * Supplies AboutPresenter instances. get builds a new presenter around a DataManager taken from
 * its provider, then passes it through the members injector before returning it. create is a
 * static shorthand for the constructor.
 */
package com.travel.gotravel.ui.about;

import com.travel.gotravel.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final MembersInjector<AboutPresenter> aboutPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public AboutPresenter_Factory(
      MembersInjector<AboutPresenter> aboutPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.aboutPresenterMembersInjector = aboutPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AboutPresenter get() {
    // Construction comes first because the injector works on an existing object, and each get
    // returns a fresh instance.
    return MembersInjectors.injectMembers(
        aboutPresenterMembersInjector, new AboutPresenter(dataManagerProvider.get()));
  }

  public static Factory<AboutPresenter> create(
      MembersInjector<AboutPresenter> aboutPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new AboutPresenter_Factory(aboutPresenterMembersInjector, dataManagerProvider);
  }
}
