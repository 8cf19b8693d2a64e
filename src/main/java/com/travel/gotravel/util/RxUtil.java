package com.travel.gotravel.util;

import rx.Subscription;

public class RxUtil {

    /**
     * Accepts null, so a subscription field can be passed before its first assignment.
     */
    public static void unsubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
