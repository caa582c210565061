// Stand-in for lifecycle's ViewModel base (R8 name k0_2); a() is the clearing step.
package androidx.lifecycle;

public abstract class k0_2 {
    public abstract void a();
}
