/*
 * Dagger qualifier marking the application-wide Context, as exposed by
 * ApplicationComponent.context().
 */
package com.travel.gotravel.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {
}
