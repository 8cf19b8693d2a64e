/*
 * Dagger qualifier, kept at runtime, that tells an activity-bound Context apart from other Context
 * bindings.
 */
package com.travel.gotravel.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityContext {
}
