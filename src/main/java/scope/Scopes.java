/*
 * Builds a scoped coroutine from a context, with no caller.
 */
package scope;

import combine.ScopedCoroutine;

public abstract class Scopes {
    public static ScopedCoroutine of(Object context) {
        return new ScopedCoroutine(null, context);
    }
}
