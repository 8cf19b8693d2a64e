/*
 * Dagger provider for RxEventBus; its single enum constant builds a new bus on each get().
 */
package com.travel.gotravel.util;

import dagger.internal.Factory;

public enum RxEventBus_Factory implements Factory<RxEventBus> {
  INSTANCE;

  @Override
  public RxEventBus get() {
    return new RxEventBus();
  }

  public static Factory<RxEventBus> create() {
    return INSTANCE;
  }
}
