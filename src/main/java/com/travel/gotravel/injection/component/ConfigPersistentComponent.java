package com.travel.gotravel.injection.component;

import com.travel.gotravel.injection.ConfigPersistent;
import com.travel.gotravel.injection.module.ActivityModule;

import dagger.Component;

/**
 * A dagger Component whose lifetime is the life of the Activity on a configuration change.
 */
@ConfigPersistent
@Component(dependencies = ApplicationComponent.class)
public interface ConfigPersistentComponent {

    ActivityComponent activityComponent(ActivityModule activityModule);
}
