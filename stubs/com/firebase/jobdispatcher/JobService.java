// Stand-in for Firebase JobDispatcher's job service (background jobs), which cannot be had here.
// As in the library, the dispatcher binds the service with ACTION_EXECUTE (the action its manifest
// entry must declare), starts and stops jobs through the binder on the main thread and hears the
// end of each job through a callback: onStartJob returning false ends the job at once; a job that
// goes on in the background ends with jobFinished.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public abstract class JobService extends Service {

    public static final String ACTION_EXECUTE = "com.firebase.jobdispatcher.ACTION_EXECUTE";
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAIL_RETRY = 1;

    /** The dispatcher's side: told once when a job has ended. */
    public interface JobCallback {
        void jobFinished(JobParameters job, int result);
    }

    private final Map<JobParameters, JobCallback> mRunning = new HashMap<>();

    /** What the dispatcher gets when it binds with ACTION_EXECUTE. */
    public class JobBinder extends Binder {

        public void start(JobParameters job, JobCallback callback) {
            mRunning.put(job, callback);
            if (!onStartJob(job)) {
                jobFinished(job, false);
            }
        }

        /** Stops a job that is still running; onStopJob tells whether it is to run again. */
        public void stop(JobParameters job) {
            JobCallback callback = mRunning.remove(job);
            if (callback != null) {
                callback.jobFinished(job, onStopJob(job) ? RESULT_FAIL_RETRY : RESULT_SUCCESS);
            }
        }
    }

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        JobCallback callback = mRunning.remove(job);
        if (callback != null) {
            callback.jobFinished(job, needsReschedule ? RESULT_FAIL_RETRY : RESULT_SUCCESS);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return ACTION_EXECUTE.equals(intent.getAction()) ? new JobBinder() : null;
    }
}
