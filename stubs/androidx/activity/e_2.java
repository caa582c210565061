// Stand-in for the helpers that R8 outlined into e_2.
package androidx.activity;

import java.util.Objects;

public final class e_2 {
    public static String r(String a, String b, String c) {
        return a + b + c;
    }

    /** The outlined null check: the value must not be null. */
    public static void y(Object value) {
        Objects.requireNonNull(value);
    }
}
