/*
 * Supplies three bindings: the Application held since construction, the same object again as the
 * @ApplicationContext Context, and a GoService made by GoService.Creator.
 */
package com.travel.gotravel.injection.module;

import android.app.Application;
import android.content.Context;

import com.travel.gotravel.data.remote.GoService;
import com.travel.gotravel.injection.ApplicationContext;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provide application-level dependencies.
 */
@Module
public class ApplicationModule {
    protected final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return mApplication;
    }

    @Provides
    @Singleton
    GoService provideRibotsService() {
        return GoService.Creator.newRibotsService();
    }
}
