/*
 * Fills WebActivity's injected presenter field from a provider. injectMembers rejects a null
 * activity with a NullPointerException and otherwise assigns a presenter taken from the provider.
 */
package com.travel.gotravel.ui.webactivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  private final Provider<WebPresenter> mWebPresenterProvider;

  public WebActivity_MembersInjector(Provider<WebPresenter> mWebPresenterProvider) {
    this.mWebPresenterProvider = mWebPresenterProvider;
  }

  public static MembersInjector<WebActivity> create(Provider<WebPresenter> mWebPresenterProvider) {
      return new WebActivity_MembersInjector(mWebPresenterProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mWebPresenter = mWebPresenterProvider.get();
  }

  /**
   * Assigns the field directly with no null check, so a null instance fails on the assignment
   * itself.
   */
  public static void injectMWebPresenter(
      WebActivity instance, Provider<WebPresenter> mWebPresenterProvider) {
    instance.mWebPresenter = mWebPresenterProvider.get();
  }
}
