package com.travel.gotravel;

import android.app.Application;
import android.content.Context;

import com.travel.gotravel.injection.component.ApplicationComponent;
import com.travel.gotravel.injection.component.DaggerApplicationComponent;
import com.travel.gotravel.injection.module.ApplicationModule;

import io.branch.referral.Branch;

public class GoTravelApplication extends Application {

    ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // The splash screens read deep links through Branch.getInstance(), which only returns an
        // instance created here.
        Branch.getAutoInstance(this);
    }

    public static GoTravelApplication get(Context context) {
        return (GoTravelApplication) context.getApplicationContext();
    }

    /**
     * Built on first use and kept for the life of the process.
     */
    public ApplicationComponent getComponent() {
        if (mApplicationComponent == null) {
            mApplicationComponent = DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(this))
                    .build();
        }
        return mApplicationComponent;
    }
}
