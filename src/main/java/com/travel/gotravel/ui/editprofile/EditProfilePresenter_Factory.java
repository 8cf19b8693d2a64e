/*
 * Builds EditProfilePresenter instances for dependency injection. Each get call creates a new
 * presenter from the DataManager its provider returns, then passes it through the members injector
 * before handing it back.
 */
package com.travel.gotravel.ui.editprofile;

import com.travel.gotravel.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditProfilePresenter_Factory implements Factory<EditProfilePresenter> {
  private final MembersInjector<EditProfilePresenter> editProfilePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public EditProfilePresenter_Factory(
      MembersInjector<EditProfilePresenter> editProfilePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.editProfilePresenterMembersInjector = editProfilePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EditProfilePresenter get() {
    // The constructor receives the DataManager first; members injection runs afterwards on the
    // finished object.
    return MembersInjectors.injectMembers(
        editProfilePresenterMembersInjector,
        new EditProfilePresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point that wires the two inputs into a factory without calling the constructor
   * directly.
   */
  public static Factory<EditProfilePresenter> create(
      MembersInjector<EditProfilePresenter> editProfilePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new EditProfilePresenter_Factory(editProfilePresenterMembersInjector, dataManagerProvider);
  }
}
