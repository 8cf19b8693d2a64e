/*
 * Firebase job service whose start and stop hooks both return false, so each job counts as done at
 * once and a stopped job is not rescheduled.
 */
package com.travel.gotravel.fcmservices;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

public class MyJobService extends JobService {
    private static final String TAG = "MyJobService";

    @Override
    public boolean onStartJob(JobParameters job) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        return false;
    }
}
