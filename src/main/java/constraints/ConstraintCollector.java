/*
 * Forwards each emitted ConstraintState, paired with the fixed work spec, to the listener and
 * completes at once with UnitValue, never suspending.
 */
package constraints;

import common.WorkSpecRecord;

import continuation.SuspendCallback;

import flow.ValueCollector;

import unit.UnitValue;

public final class ConstraintCollector implements ValueCollector {
    public final ConstraintsListener listener;
    public final WorkSpecRecord workSpec;

    @Override
    public final Object emit(Object value, SuspendCallback continuation) {
        // A value of any other type fails this cast.
        ConstraintState constraints = (ConstraintState) value;
        listener.onConstraintsChanged(workSpec, constraints);
        return UnitValue.INSTANCE;
    }

    public ConstraintCollector(ConstraintsListener listener, WorkSpecRecord workSpec) {
        this.listener = listener;
        this.workSpec = workSpec;
    }
}
