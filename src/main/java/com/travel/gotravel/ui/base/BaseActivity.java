package com.travel.gotravel.ui.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.travel.gotravel.GoTravelApplication;
import com.travel.gotravel.injection.component.ActivityComponent;
import com.travel.gotravel.injection.component.ConfigPersistentComponent;
import com.travel.gotravel.injection.component.DaggerConfigPersistentComponent;
import com.travel.gotravel.injection.module.ActivityModule;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class BaseActivity extends AppCompatActivity {

    private static final String KEY_ACTIVITY_ID = "KEY_ACTIVITY_ID";

    /**
     * IDs key the component map; restoring the saved ID after a configuration change finds the
     * same ConfigPersistentComponent.
     */
    private static final AtomicLong NEXT_ID = new AtomicLong(0L);
    private static final Map<Long, ConfigPersistentComponent> sComponentsMap = new HashMap<>();

    private ActivityComponent mActivityComponent;
    private long mActivityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Create the ActivityComponent and reuses cached ConfigPersistentComponent if this is
        // being called after a configuration change.
        // After process death the static map starts empty and the counter starts again, so a
        // restored ID that the map lacks is replaced by a new one: a later activity can then not
        // be given the same ID and share this activity's component.
        mActivityId = savedInstanceState != null && sComponentsMap.containsKey(savedInstanceState.getLong(KEY_ACTIVITY_ID)) ? savedInstanceState.getLong(KEY_ACTIVITY_ID) : NEXT_ID.getAndIncrement();

        ConfigPersistentComponent configPersistentComponent;
        if (!sComponentsMap.containsKey(mActivityId)) {
            configPersistentComponent = DaggerConfigPersistentComponent.builder()
                    .applicationComponent(GoTravelApplication.get(this).getComponent())
                    .build();
            sComponentsMap.put(mActivityId, configPersistentComponent);
        } else {
            configPersistentComponent = sComponentsMap.get(mActivityId);
        }
        mActivityComponent = configPersistentComponent.activityComponent(new ActivityModule(this));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the ID lets the recreated activity find its cached component.
        outState.putLong(KEY_ACTIVITY_ID, mActivityId);
    }

    @Override
    protected void onDestroy() {
        // Kept during a configuration change for the recreated activity; removed on a final
        // destroy so the static map does not keep it.
        if (!isChangingConfigurations()) sComponentsMap.remove(mActivityId);
        super.onDestroy();
    }

    /**
     * Null until onCreate has run.
     */
    public ActivityComponent activityComponent() {
        return mActivityComponent;
    }
}
