/*
 * Fills EditProfileActivity's presenter field from a Provider, asking the provider for an instance
 * on each call. create wraps a provider in a new injector. injectMembers rejects a null activity
 * with a NullPointerException, while the static injectMEditProfilePresenter sets the field without
 * that check.
 */
package com.travel.gotravel.ui.editprofile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileActivity_MembersInjector
		implements MembersInjector<EditProfileActivity> {
	private final Provider<EditProfilePresenter> mEditProfilePresenterProvider;

	public EditProfileActivity_MembersInjector(
			Provider<EditProfilePresenter> mEditProfilePresenterProvider) {
		this.mEditProfilePresenterProvider = mEditProfilePresenterProvider;
	}

	public static MembersInjector<EditProfileActivity> create(
			Provider<EditProfilePresenter> mEditProfilePresenterProvider) {
		return new EditProfileActivity_MembersInjector(
				mEditProfilePresenterProvider);
	}

	@Override
	public void injectMembers(EditProfileActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.mEditProfilePresenter = mEditProfilePresenterProvider.get();
	}

	public static void injectMEditProfilePresenter(EditProfileActivity instance,
			Provider<EditProfilePresenter> mEditProfilePresenterProvider) {
    instance.mEditProfilePresenter = mEditProfilePresenterProvider.get();
  }
}
