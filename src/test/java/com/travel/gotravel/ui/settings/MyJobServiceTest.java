/*
 * Checks that the app declares exactly one service for the job dispatcher's execute action, and
 * that this service finishes a job at once. The test resolves the service as the dispatcher would,
 * creates it with Robolectric and binds it. It then drives the binder's start and stop directly,
 * collecting each result reported to the callback.
 */
package com.travel.gotravel.ui.settings;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.travel.gotravel.fcmservices.MyJobService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class MyJobServiceTest extends SettingsTestCase {

    /** The dispatcher finds the service by its action, binds it and runs a job: it ends at once, done. */
    @Test
    public void dispatchedJobEndsAtOnceWithoutReschedule() {
        Intent execute = new Intent(JobService.ACTION_EXECUTE).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setPackage limits the query to the app itself, so a second service in the app with the
        // same action would break the count of 1.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(execute, 0);
        assertEquals(1, found.size());
        assertEquals(MyJobService.class.getName(), found.get(0).serviceInfo.name);

        MyJobService service = Robolectric.buildService(MyJobService.class, execute).create().get();
        JobService.JobBinder binder = (JobService.JobBinder) service.onBind(execute);
        JobParameters job = new JobParameters() {};
        List<Integer> results = new ArrayList<>();
        // The callback records each result, so a single RESULT_SUCCESS seen right after start
        // means the job reported completion before start returned.
        binder.start(job, (finished, result) -> results.add(result));
        assertEquals(List.of(JobService.RESULT_SUCCESS), results);
        binder.stop(job);
        // Stopping a job that has already finished reports nothing more, so the list keeps one
        // entry.
        assertEquals(1, results.size());
    }
}
