package com.travel.gotravel.injection.component;

import android.app.Application;
import android.content.Context;

import com.travel.gotravel.data.DataManager;
import com.travel.gotravel.data.local.DatabaseHelper;
import com.travel.gotravel.data.local.PreferencesHelper;
import com.travel.gotravel.data.remote.GoService;
import com.travel.gotravel.injection.ApplicationContext;
import com.travel.gotravel.injection.module.ApplicationModule;
import com.travel.gotravel.util.RxEventBus;

import dagger.Component;

import javax.inject.Singleton;

/**
 * A component is a class that provides a link between the objects that know what the dependencies
 * are (our modules) and the objects that have dependencies (where we want the dependency to be
 * injected). They can also help to control the lifetime of dependencies
 */
@Singleton
@Component(modules = {ApplicationModule.class})
public interface ApplicationComponent {

    // used to ensure that subgraphs of objects- ie; SignUpActivity have access to the application context
    @ApplicationContext
    Context context();

    // Dependent components see only the bindings listed here. If a method is removed, injection
    // that relies on it fails at compile time.
    Application application();

    DataManager dataManager();

    DatabaseHelper databaseHelper();

    PreferencesHelper preferencesHelper();

    // Provides the GoService binding under a method name that differs from the type name.
    GoService ribotsService();

    RxEventBus eventBus();

}
