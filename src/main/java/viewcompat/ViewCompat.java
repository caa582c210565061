/*
 * Sets the accessibility pane title directly on the view.
 */
package viewcompat;

import android.view.View;

public abstract class ViewCompat {
    public static void setAccessibilityPaneTitle(View view, CharSequence title) {
        view.setAccessibilityPaneTitle(title);
    }
}
