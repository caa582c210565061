/*
 * Holds the constraint flows and returns one combined flow over all of them for a given work item.
 */
package tracking;

import common.WorkSpecRecord;

import constraints.CombinedConstraintFlow;

import flow.ValueFlow;

public final class ConstraintsTracker {
    public final ValueFlow[] flows;

    public ConstraintsTracker(ValueFlow... flows) {
        this.flows = flows;
    }

    public CombinedConstraintFlow track(WorkSpecRecord spec) {
        return new CombinedConstraintFlow(flows);
    }
}
