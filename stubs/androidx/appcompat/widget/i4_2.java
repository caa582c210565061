// Stand-in for AppCompat's toolbar wrapper (R8 name i4_2): a = the Toolbar, b = display options
// (8 shows the title), g = title set, h = the title.
package androidx.appcompat.widget;

public class i4_2 {
    public Toolbar a;
    public int b = 8;
    public boolean g;
    public CharSequence h;

    public i4_2(Toolbar toolbar) {
        a = toolbar;
    }
}
