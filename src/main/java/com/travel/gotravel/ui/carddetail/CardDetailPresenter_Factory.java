/*
 * Produces CardDetailPresenter objects on demand. get constructs one around a DataManager from
 * dataManagerProvider and runs the members injector over it before returning it; the static create
 * wraps the constructor.
 */
package com.travel.gotravel.ui.carddetail;

import com.travel.gotravel.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CardDetailPresenter_Factory implements Factory<CardDetailPresenter> {
  private final MembersInjector<CardDetailPresenter> cardDetailPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CardDetailPresenter_Factory(
      MembersInjector<CardDetailPresenter> cardDetailPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.cardDetailPresenterMembersInjector = cardDetailPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CardDetailPresenter get() {
    // A new presenter is built on every get, and the injector runs on the finished object after
    // its constructor has set the DataManager.
    return MembersInjectors.injectMembers(
        cardDetailPresenterMembersInjector, new CardDetailPresenter(dataManagerProvider.get()));
  }

  public static Factory<CardDetailPresenter> create(
      MembersInjector<CardDetailPresenter> cardDetailPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CardDetailPresenter_Factory(cardDetailPresenterMembersInjector, dataManagerProvider);
  }
}
