/*
 * Adapts ApplicationModule.provideRibotsService to a Provider and rejects a null service with
 * NullPointerException.
 */
package com.travel.gotravel.injection.module;

import com.travel.gotravel.data.remote.GoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideRibotsServiceFactory implements Factory<GoService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRibotsServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public GoService get() {
    // Each call reaches newRibotsService and makes a new service; only the DoubleCheck wrapper in
    // the application component keeps a single one.
    return Preconditions.checkNotNull(
        module.provideRibotsService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoService> create(ApplicationModule module) {
    return new ApplicationModule_ProvideRibotsServiceFactory(module);
  }
}
