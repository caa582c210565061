/*
 * A frame layout that routes its window insets through an AdBannerHandler made for it, as soon as
 * it is constructed. The public insets and insetForeground fields start null.
 */
package navigation;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ads.banner.AdBannerHandler;

import viewcompat.ViewHelper;

public class InsetsFrameLayout extends FrameLayout {
    public Rect insets;
    public Drawable insetForeground;

    public InsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewHelper.setInsetsListener(this, new AdBannerHandler(this));
    }
}
