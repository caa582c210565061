// Stand-in for DrawerLayout: a FrameLayout whose drawer is the child laid out at the start. The
// drawer counts as open only once its opening has settled, a posted step later.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.GravityCompat;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    private final List<DrawerListener> listeners = new ArrayList<>();
    private boolean open;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child == findDrawer(GravityCompat.START)) {
            child.setVisibility(GONE);
        }
    }

    private View findDrawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity == gravity) {
                return child;
            }
        }
        return null;
    }

    public void openDrawer(int gravity) {
        // A missing drawer gives NullPointerException here; the real class throws
        // IllegalArgumentException.
        View drawer = findDrawer(gravity);
        drawer.setVisibility(VISIBLE);
        post(() -> {
            if (drawer.getVisibility() == VISIBLE && !open) {
                open = true;
                for (DrawerListener listener : listeners) {
                    listener.onDrawerOpened(drawer);
                }
            }
        });
    }

    /**
     * One flag covers every gravity; the real class tracks each drawer separately.
     */
    public boolean isDrawerOpen(int gravity) {
        return open && findDrawer(gravity) != null;
    }

    /**
     * Closes only the start drawer, at once; the real class closes every drawer.
     */
    public void closeDrawers() {
        View drawer = findDrawer(GravityCompat.START);
        drawer.setVisibility(GONE);
        if (open) {
            open = false;
            for (DrawerListener listener : listeners) {
                listener.onDrawerClosed(drawer);
            }
        }
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }
}
