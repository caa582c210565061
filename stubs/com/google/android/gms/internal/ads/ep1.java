// Stand-in for the coroutine context R8 filed under the ads internals (ep1): a dispatcher and a job.
package com.google.android.gms.internal.ads;

import jobs.Dispatcher;
import jobs.ParentJob;

public final class ep1 {
    public final Dispatcher dispatcher;
    public final ParentJob job;

    private ep1(Dispatcher dispatcher, ParentJob job) {
        this.dispatcher = dispatcher;
        this.job = job;
    }

    public static ep1 t(Dispatcher dispatcher, ParentJob job) {
        return new ep1(dispatcher, job);
    }
}
