/*
 * Runs as a suspend-style block. It asks the tracker for the work item's combined constraint flow
 * and collects that flow with a ConstraintCollector built from the listener and the spec. The
 * coroutine given to apply goes straight to collect, and collect's return value is the block's
 * result.
 */
package constraints;

import common.WorkSpecRecord;

import continuation.SuspendCallback;

import java.util.function.BiFunction;

import tracking.ConstraintsTracker;

/**
 * The launched tracking: hands each combined state of the work item on to the listener.
 */
public final class TrackConstraintsBlock implements BiFunction<Object, SuspendCallback, Object> {
    public final ConstraintsTracker tracker;
    public final WorkSpecRecord spec;
    public final ConstraintsListener listener;

    public TrackConstraintsBlock(ConstraintsTracker tracker, WorkSpecRecord spec, ConstraintsListener listener, Object continuation) {
        this.tracker = tracker;
        this.spec = spec;
        this.listener = listener;
    }

    @Override
    public Object apply(Object scope, SuspendCallback coroutine) {
        return tracker.track(spec).collect(new ConstraintCollector(listener, spec), coroutine);
    }
}
