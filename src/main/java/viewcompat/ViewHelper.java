package viewcompat;

import android.view.View;

public abstract class ViewHelper {
    public static void offsetHorizontal(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }

    public static void dispatchInsets(View view, WindowInsetsWrapper insets) {
        view.dispatchApplyWindowInsets(insets.impl.insets);
    }

    /**
     * Hands the platform's window insets to the listener and returns what it gives back.
     */
    public static void setInsetsListener(View view, InsetsListener listener) {
        view.setOnApplyWindowInsetsListener((v, insets) ->
                listener.onApplyInsets(v, new WindowInsetsWrapper(insets)).impl.insets);
    }
}
