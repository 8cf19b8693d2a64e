// Stand-in for Firebase JobDispatcher's job description (background jobs), which cannot be had here.
// The app's job service does not read it.
package com.firebase.jobdispatcher;

public interface JobParameters {
}
