/*
 * Sets CardDetailActivity's presenter field from a provider. injectMembers throws a
 * NullPointerException on a null activity, while the static injectMCardDetailPresenter assigns the
 * field without that check.
 */
package com.travel.gotravel.ui.carddetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardDetailActivity_MembersInjector implements MembersInjector<CardDetailActivity> {
  private final Provider<CardDetailPresenter> mCardDetailPresenterProvider;

  public CardDetailActivity_MembersInjector(
      Provider<CardDetailPresenter> mCardDetailPresenterProvider) {
    this.mCardDetailPresenterProvider = mCardDetailPresenterProvider;
  }

  /**
   * Static shorthand for the constructor.
   */
  public static MembersInjector<CardDetailActivity> create(
      Provider<CardDetailPresenter> mCardDetailPresenterProvider) {
    return new CardDetailActivity_MembersInjector(mCardDetailPresenterProvider);
  }

  @Override
  public void injectMembers(CardDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each call, so injecting twice overwrites the field with whatever
    // the provider supplies then.
    instance.mCardDetailPresenter = mCardDetailPresenterProvider.get();
  }

  public static void injectMCardDetailPresenter(
      CardDetailActivity instance, Provider<CardDetailPresenter> mCardDetailPresenterProvider) {
    instance.mCardDetailPresenter = mCardDetailPresenterProvider.get();
  }
}
