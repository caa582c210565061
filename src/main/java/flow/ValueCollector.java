/*
 * Receives each value of a flow, together with the continuation to resume.
 */
package flow;

import continuation.SuspendCallback;

public interface ValueCollector {
    Object emit(Object value, SuspendCallback continuation);
}
