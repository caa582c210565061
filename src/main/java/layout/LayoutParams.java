package layout;

import android.widget.LinearLayout;

/**
 * Layout params of a ConstraintLayout child, wrapping its content in height.
 */
public class LayoutParams extends LinearLayout.LayoutParams {
    public int startToStart = -1;

    public LayoutParams(int width) {
        super(width, WRAP_CONTENT);
    }
}
