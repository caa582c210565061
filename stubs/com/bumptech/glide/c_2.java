// Stand-in for R8-outlined helpers filed under Glide (c_2): a failed task result, and launching a
// block in a scope on its dispatcher.
package com.bumptech.glide;

import com.google.android.gms.internal.ads.ep1;

import combine.ScopedCoroutine;

import continuation.SuspendCallback;

import java.util.function.BiFunction;

import tasks.TaskResult;

public final class c_2 {
    public static TaskResult h(Exception exception) {
        return new TaskResult(null, exception, false);
    }

    /** Runs the block on the scope's dispatcher, under the scope's job. */
    public static void u(ScopedCoroutine scope, BiFunction<Object, SuspendCallback, Object> block) {
        ((ep1) scope.getContext()).dispatcher.execute(() -> block.apply(scope, scope));
    }
}
