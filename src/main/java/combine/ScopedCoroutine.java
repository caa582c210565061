/*
 * A suspend callback that only reports the context it was built with; Scopes.of passes a null
 * caller.
 */
package combine;

import continuation.SuspendCallback;

public final class ScopedCoroutine implements SuspendCallback {
    public final Object context;

    public ScopedCoroutine(SuspendCallback caller, Object context) {
        this.context = context;
    }

    @Override
    public Object getContext() {
        return context;
    }
}
