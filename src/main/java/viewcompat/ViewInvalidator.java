/*
 * Asks the view to redraw on the next animation frame.
 */
package viewcompat;

import android.view.View;

public abstract class ViewInvalidator {
    public static void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }
}
