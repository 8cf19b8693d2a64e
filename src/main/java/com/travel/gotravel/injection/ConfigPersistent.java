/*
 * Dagger scope held by ConfigPersistentComponent, so bindings scoped with it live as long as that
 * component instance.
 */
package com.travel.gotravel.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigPersistent {
}
