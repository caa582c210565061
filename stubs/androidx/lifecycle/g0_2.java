// Stand-in for an R8-merged lifecycle lambda (g0_2). Kind 3 makes an empty array as long as the
// array it was given.
package androidx.lifecycle;

import java.util.function.Supplier;

public final class g0_2 implements Supplier<Object> {
    public final int kind;
    public final Object arg;

    public g0_2(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object get() {
        return new Object[((Object[]) arg).length];
    }
}
