/*
 * Dagger members injector for FilterFragment. It keeps a Provider of FilterPresenter, and
 * injectMembers assigns the provider's get() result to the fragment's package-visible
 * mFilterPresenter field, rejecting a null fragment with a NullPointerException. The static
 * injectMFilterPresenter does the same assignment without the null check.
 */
package com.travel.gotravel.ui.filterdestination;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterFragment_MembersInjector implements MembersInjector<FilterFragment> {
  private final Provider<FilterPresenter> mFilterPresenterProvider;

  public FilterFragment_MembersInjector(Provider<FilterPresenter> mFilterPresenterProvider) {
    this.mFilterPresenterProvider = mFilterPresenterProvider;
  }

  public static MembersInjector<FilterFragment> create(
      Provider<FilterPresenter> mFilterPresenterProvider) {
    return new FilterFragment_MembersInjector(mFilterPresenterProvider);
  }

  @Override
  public void injectMembers(FilterFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFilterPresenter = mFilterPresenterProvider.get();
  }

  public static void injectMFilterPresenter(
      FilterFragment instance, Provider<FilterPresenter> mFilterPresenterProvider) {
    instance.mFilterPresenter = mFilterPresenterProvider.get();
  }
}
