/*
 * A source of values, pushed into a collector under a continuation.
 */
package flow;

import continuation.SuspendCallback;

public interface ValueFlow {
    Object collect(ValueCollector collector, SuspendCallback continuation);
}
