/*
 * Reads system window insets from a platform WindowInsets. systemInsets gives the four sides as
 * InsetValues, which shares NONE when all four are zero. consumeSystemInsets wraps the copy the
 * platform returns with those sides consumed.
 */
package viewcompat;

import android.view.WindowInsets;

import graphics.InsetValues;

public final class InsetsImpl {
    public final WindowInsets insets;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public InsetValues systemInsets() {
        return InsetValues.of(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
    }

    public WindowInsetsWrapper consumeSystemInsets() {
        return new WindowInsetsWrapper(insets.consumeSystemWindowInsets());
    }
}
