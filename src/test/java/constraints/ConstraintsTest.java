/*
 * Tests of the constraint-tracking path. Each ValueFlow given to a ConstraintsTracker is a
 * hand-made flow that emits fixed ConstraintState values synchronously. launchConstraintsTracker
 * reports the combined states for one work spec to a listener through a same-thread executor. The
 * tests also cover a combined flow that has not yet heard from every input, and the messages given
 * for null arguments.
 */
package constraints;

import static org.junit.Assert.*;

import common.WorkSpecRecord;

import flow.ValueFlow;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import tracking.ConstraintsTracker;

import unit.UnitValue;

public class ConstraintsTest {
    static ValueFlow flow(ConstraintState... states) {
        // Emits each state in order on the calling thread, then completes with UnitValue.
        return (collector, continuation) -> {
            for (ConstraintState state : states) {
                collector.emit(state, continuation);
            }
            return UnitValue.INSTANCE;
        };
    }

    static List<String> track(ValueFlow... flows) {
        List<String> told = new ArrayList<>();
        WorkSpecRecord spec = new WorkSpecRecord("w");
        // Runnable::run executes dispatched work immediately, so told is complete by the time the
        // call returns.
        WorkConstraintsTrackerKt.launchConstraintsTracker(new ConstraintsTracker(flows), spec, Runnable::run,
                (workSpec, state) -> told.add(workSpec.id + (state.met ? " met" : " " + state.reason)));
        return told;
    }

    @Test
    public void tellsTheListenerEachCombinedState() {
        ConstraintState met = ConstraintState.MET;
        // The first flow stays met, so the combined state follows the second flow: met, then not
        // met with reason 3, then met again.
        assertEquals(List.of("w met", "w 3", "w met"), track(flow(met), flow(met, ConstraintState.notMet(3), met)));
        // Both flows are not met, and the single report carries reason 1, from the first flow.
        assertEquals(List.of("w 1"), track(flow(ConstraintState.notMet(1)), flow(ConstraintState.notMet(2))));
    }

    @Test
    public void emitsNothingUntilEveryFlowHasGivenAValue() {
        List<Object> emitted = new ArrayList<>();
        // The second flow emits nothing, so no combined value is ever produced and collect just
        // returns UnitValue.
        Object result = new CombinedConstraintFlow(new ValueFlow[] {flow(ConstraintState.MET), flow()})
                .collect((value, k) -> emitted.add(value), () -> null);
        assertTrue(emitted.isEmpty());
        assertSame(UnitValue.INSTANCE, result);
    }

    @Test
    public void namesTheMissingParameter() {
        ConstraintsTracker tracker = new ConstraintsTracker();
        ConstraintsListener listener = (spec, state) -> { };
        // Each null argument gives a NullPointerException that names it; the receiver is named
        // <this>.
        assertTrue(assertThrows(NullPointerException.class, () -> WorkConstraintsTrackerKt
                .launchConstraintsTracker(null, null, Runnable::run, listener)).getMessage().contains("<this>"));
        assertTrue(assertThrows(NullPointerException.class, () -> WorkConstraintsTrackerKt
                .launchConstraintsTracker(tracker, null, null, listener)).getMessage().contains("dispatcher"));
        assertTrue(assertThrows(NullPointerException.class, () -> WorkConstraintsTrackerKt
                .launchConstraintsTracker(tracker, null, Runnable::run, null)).getMessage().contains("listener"));
    }
}
