/*
 * Returns the view's resolved layout direction, read straight from the view.
 */
package viewcompat;

import android.view.View;

public abstract class ViewDirection {
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
