package com.travel.gotravel.util;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Application-wide event bus. Exposed by ApplicationComponent; nothing posts to it yet.
 */
@Singleton
public class RxEventBus {

    @Inject
    public RxEventBus() {
    }
}
