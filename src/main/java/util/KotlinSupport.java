/*
 * Static helpers for starting blocks and checking parameters for null.
 */
package util;

import combine.ScopedCoroutine;

import continuation.SuspendCallback;

import java.util.function.BiFunction;

public abstract class KotlinSupport {
    // runs the block at once, on this thread
    public static Object startUndispatchedOrReturn(ScopedCoroutine coroutine, Object receiver, BiFunction<Object, SuspendCallback, Object> block) {
        return block.apply(receiver, coroutine);
    }

    /**
     * Throws NullPointerException naming the parameter, so the name "view" gives a message ending
     * in "parameter view". Non-null values pass without effect.
     */
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }
}
