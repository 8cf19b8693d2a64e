/*
 * Builds SettingsPresenter objects for Dagger. Each get call creates a new presenter with a
 * DataManager from the provider, then runs the members injector on it before returning it.
 */
package com.travel.gotravel.ui.settings;

import com.travel.gotravel.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final MembersInjector<SettingsPresenter> settingsPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SettingsPresenter_Factory(
      MembersInjector<SettingsPresenter> settingsPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.settingsPresenterMembersInjector = settingsPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SettingsPresenter get() {
    // dataManagerProvider.get() runs once per presenter, so whether presenters share one
    // DataManager depends on how that provider is scoped.
    return MembersInjectors.injectMembers(
        settingsPresenterMembersInjector, new SettingsPresenter(dataManagerProvider.get()));
  }

  public static Factory<SettingsPresenter> create(
      MembersInjector<SettingsPresenter> settingsPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // create only wraps its two arguments and calls neither of them until get is called.
    return new SettingsPresenter_Factory(settingsPresenterMembersInjector, dataManagerProvider);
  }
}
