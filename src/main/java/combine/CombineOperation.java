/*
 * Runs as a suspend-style block. It takes one array of latest values from arrayFactory, shared by
 * all flows. It then collects each flow with a collector that writes only that flow's slot, so the
 * array's length must match the number of flows.
 */
package combine;

import androidx.lifecycle.g0_2;

import constraints.LatestStateTransform;

import continuation.SuspendCallback;

import flow.ValueCollector;
import flow.ValueFlow;

import java.util.function.BiFunction;

import unit.UnitValue;

/**
 * Collects the flows in order, keeping each one's latest value. Once every flow has given a value,
 * each new value emits the transform of the latest ones.
 */
public final class CombineOperation implements BiFunction<Object, SuspendCallback, Object> {
    public final g0_2 arrayFactory;
    public final LatestStateTransform transform;
    public final ValueCollector collector;
    public final ValueFlow[] flows;

    public CombineOperation(Object continuation, g0_2 arrayFactory, LatestStateTransform transform, ValueCollector collector, ValueFlow[] flows) {
        this.arrayFactory = arrayFactory;
        this.transform = transform;
        this.collector = collector;
        this.flows = flows;
    }

    @Override
    public Object apply(Object scope, SuspendCallback coroutine) {
        Object[] latest = (Object[]) arrayFactory.get();
        // The count of slots still empty. It is kept in a one-element array so the lambdas can
        // change it, and it starts at the array's length.
        int[] missing = {latest.length};
        for (int i = 0; i < flows.length; i++) {
            int slot = i;
            flows[i].collect((value, k) -> {
                // Only a slot's first value lowers the count; later values just overwrite it. With
                // three flows, the third first value brings the count to zero. That emit, and
                // every emit after it, passes transform(latest) on.
                if (latest[slot] == null) {
                    missing[0]--;
                }
                latest[slot] = value;
                // While any slot is still empty, UnitValue.INSTANCE is returned and nothing is
                // emitted.
                return missing[0] == 0 ? collector.emit(transform.apply(latest), k) : UnitValue.INSTANCE;
            }, coroutine);
        }
        return UnitValue.INSTANCE;
    }
}
