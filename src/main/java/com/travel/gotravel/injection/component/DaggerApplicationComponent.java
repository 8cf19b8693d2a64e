/*
 * Wires the application graph from one ApplicationModule: the builder demands the module,
 * initialize turns each binding into a provider, and every accessor just calls get on its
 * provider. Context and Application come straight from the module on each call, while the service,
 * the preferences and database helpers, DataManager and the event bus are created lazily on first
 * request. DataManager depends on the service and both helpers, and DatabaseHelper depends on
 * DbOpenHelper, so a first dataManager() call builds that whole chain.
 */
package com.travel.gotravel.injection.component;

import android.app.Application;
import android.content.Context;

import com.travel.gotravel.data.DataManager;
import com.travel.gotravel.data.DataManager_Factory;
import com.travel.gotravel.data.local.DatabaseHelper;
import com.travel.gotravel.data.local.DatabaseHelper_Factory;
import com.travel.gotravel.data.local.DbOpenHelper;
import com.travel.gotravel.data.local.DbOpenHelper_Factory;
import com.travel.gotravel.data.local.PreferencesHelper;
import com.travel.gotravel.data.local.PreferencesHelper_Factory;
import com.travel.gotravel.data.remote.GoService;
import com.travel.gotravel.injection.module.ApplicationModule;
import com.travel.gotravel.injection.module.ApplicationModule_ProvideApplicationFactory;
import com.travel.gotravel.injection.module.ApplicationModule_ProvideContextFactory;
import com.travel.gotravel.injection.module.ApplicationModule_ProvideRibotsServiceFactory;
import com.travel.gotravel.util.RxEventBus;
import com.travel.gotravel.util.RxEventBus_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The application graph. The @Singleton bindings (GoService, the helpers, DataManager and the
 * event bus) are wrapped in DoubleCheck, so each is built once per component instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Every provider field is assigned once in initialize and read by the accessors below.
     */
    private Provider<Context> provideContextProvider;

    private Provider<Application> provideApplicationProvider;

    private Provider<GoService> provideRibotsServiceProvider;

    private Provider<PreferencesHelper> preferencesHelperProvider;

    private Provider<DbOpenHelper> dbOpenHelperProvider;

    private Provider<DatabaseHelper> databaseHelperProvider;

    private Provider<DataManager> dataManagerProvider;

    private Provider<RxEventBus> rxEventBusProvider;

    private DaggerApplicationComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Dependencies are assigned before the providers that take them.
     */
    private void initialize(final Builder builder) {
        // Not wrapped in DoubleCheck: each get calls the module again, which hands back the same
        // Application object anyway.
        this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(builder.applicationModule);

        this.provideApplicationProvider = ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule);

        // DoubleCheck defers the call to newRibotsService until the first get and then returns
        // that one service for the life of this component.
        this.provideRibotsServiceProvider = DoubleCheck.provider(
                ApplicationModule_ProvideRibotsServiceFactory.create(builder.applicationModule));

        this.preferencesHelperProvider = DoubleCheck.provider(PreferencesHelper_Factory.create(provideContextProvider));

        // The no-op injector means the open helper gets nothing beyond its constructor's Context.
        this.dbOpenHelperProvider = DoubleCheck.provider(DbOpenHelper_Factory.create(
                MembersInjectors.<DbOpenHelper>noOp(), provideContextProvider));

        this.databaseHelperProvider = DoubleCheck.provider(DatabaseHelper_Factory.create(dbOpenHelperProvider));

        // DataManager is built from the three shared instances above, so it sees the same service
        // and helpers that the accessors return.
        this.dataManagerProvider = DoubleCheck.provider(DataManager_Factory.create(
                provideRibotsServiceProvider, preferencesHelperProvider, databaseHelperProvider));

        this.rxEventBusProvider = DoubleCheck.provider(RxEventBus_Factory.create());
    }

    @Override
    public Context context() {
        return provideContextProvider.get();
    }

    @Override
    public Application application() {
        return provideApplicationProvider.get();
    }

    @Override
    public DataManager dataManager() {
        return dataManagerProvider.get();
    }

    @Override
    public DatabaseHelper databaseHelper() {
        return databaseHelperProvider.get();
    }

    @Override
    public PreferencesHelper preferencesHelper() {
        return preferencesHelperProvider.get();
    }

    /**
     * Returns the single GoService of this component; repeated calls give the same object.
     */
    @Override
    public GoService ribotsService() {
        return provideRibotsServiceProvider.get();
    }

    @Override
    public RxEventBus eventBus() {
        return rxEventBusProvider.get();
    }

    public static final class Builder {
        private ApplicationModule applicationModule;

        private Builder() {
        }

        /**
         * Fails with IllegalStateException when applicationModule was never called, since every
         * provider reads the module.
         */
        public ApplicationComponent build() {
            if (applicationModule == null) {
                throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerApplicationComponent(this);
        }

        public Builder applicationModule(ApplicationModule applicationModule) {
            // checkNotNull throws NullPointerException at once on a null module, rather than later
            // in build.
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }
    }
}
