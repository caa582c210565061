/*
 * Merges several flows into one: collect starts a combine operation over all flows, where
 * LatestStateTransform turns the latest values into what the collector receives, running
 * undispatched in a coroutine scoped to the caller's continuation.
 */
package constraints;

import androidx.lifecycle.g0_2;

import combine.CombineOperation;
import combine.ScopedCoroutine;

import continuation.SuspendCallback;

import flow.ValueCollector;
import flow.ValueFlow;

import intrinsics.SuspendMarker;

import unit.UnitValue;

import util.KotlinSupport;

public final class CombinedConstraintFlow implements ValueFlow {
    public final ValueFlow[] flows;

    @Override
    public final Object collect(ValueCollector collector, SuspendCallback continuation) {
        g0_2 arrayFactory = new g0_2(3, flows);
        LatestStateTransform transform = new LatestStateTransform(null);
        CombineOperation operation = new CombineOperation(null, arrayFactory, transform, collector, flows);
        ScopedCoroutine coroutine = new ScopedCoroutine(continuation, continuation.getContext());
        Object result = KotlinSupport.startUndispatchedOrReturn(coroutine, coroutine, operation);
        // Any completed result becomes UnitValue, so callers see only the suspension marker or
        // UnitValue.
        if (result != SuspendMarker.COROUTINE_SUSPENDED) {
            result = UnitValue.INSTANCE;
        }
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    public CombinedConstraintFlow(ValueFlow[] flows) {
        this.flows = flows;
    }
}
