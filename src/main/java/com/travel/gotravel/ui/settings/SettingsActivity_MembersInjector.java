/*
 * Sets SettingsActivity's presenter field from a Dagger provider, calling get() on each injection,
 * so the provider's scope decides whether activities share one presenter.
 */
package com.travel.gotravel.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<SettingsPresenter> mSettingsPresenterProvider;

  public SettingsActivity_MembersInjector(Provider<SettingsPresenter> mSettingsPresenterProvider) {
    this.mSettingsPresenterProvider = mSettingsPresenterProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<SettingsPresenter> mSettingsPresenterProvider) {
    return new SettingsActivity_MembersInjector(mSettingsPresenterProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // A null target fails here before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSettingsPresenter = mSettingsPresenterProvider.get();
  }

  /**
   * Static form that takes the provider per call; unlike injectMembers, it has no null check on
   * the instance.
   */
  public static void injectMSettingsPresenter(
      SettingsActivity instance, Provider<SettingsPresenter> mSettingsPresenterProvider) {
    instance.mSettingsPresenter = mSettingsPresenterProvider.get();
  }
}
