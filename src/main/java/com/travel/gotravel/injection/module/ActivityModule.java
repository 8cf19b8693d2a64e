package com.travel.gotravel.injection.module;

import android.app.Activity;

import dagger.Module;

/**
 * Module of ActivityComponent. It holds the activity for the life of that component; nothing
 * injected so far needs a binding from it.
 */
@Module
public class ActivityModule {

    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }
}
