// Stand-in for an R8-merged fragment factory (n0_2): the factory kind a ViewModel names.
package androidx.fragment.app;

public final class n0_2 {
    public final int kind;

    public n0_2(int kind) {
        this.kind = kind;
    }
}
