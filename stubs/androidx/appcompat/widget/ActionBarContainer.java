// Stand-in for AppCompat's ActionBarContainer: a FrameLayout holding the action bar.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

public class ActionBarContainer extends FrameLayout {
    public ActionBarContainer(Context context) {
        super(context);
    }

    public void setPrimaryBackground(Drawable background) {
        setBackground(background);
    }
}
