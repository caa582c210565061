/*
 * Callback that receives a work spec's latest constraint state on each emission.
 */
package constraints;

import common.WorkSpecRecord;

public interface ConstraintsListener {
    void onConstraintsChanged(WorkSpecRecord workSpec, ConstraintState constraints);
}
