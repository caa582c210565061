/*
 * Starts constraint tracking for one work spec in a new scope built from the dispatcher plus a
 * fresh ParentJob, running TrackConstraintsBlock, which reports to the listener.
 */
package constraints;

import com.google.android.gms.internal.ads.ep1;

import common.WorkSpecRecord;

import jobs.Dispatcher;
import jobs.ParentJob;

import scope.Scopes;

import tracking.ConstraintsTracker;

import util.KotlinSupport;

import work.WorkLog;

public abstract class WorkConstraintsTrackerKt {
   public static final String TAG = WorkLog.tagWithPrefix("WorkConstraintsTracker");

   public static final ParentJob launchConstraintsTracker(
           ConstraintsTracker tracker, WorkSpecRecord spec, Dispatcher dispatcher, ConstraintsListener listener
   ) {
      KotlinSupport.checkNotNullParameter(tracker, "<this>");
      KotlinSupport.checkNotNullParameter(dispatcher, "dispatcher");
      KotlinSupport.checkNotNullParameter(listener, "listener");
      // The job returned is the same one placed in the launch scope; spec, unlike the other three
      // parameters, is not null-checked.
      ParentJob job = new ParentJob(null);
      com.bumptech.glide.c_2.u(Scopes.of(ep1.t(dispatcher, job)), new TrackConstraintsBlock(tracker, spec, listener, null));
      return job;
   }
}
