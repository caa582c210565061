/*
 * Holds the drawer's header and content views, a top inset, and a behindStatusBar flag that starts
 * true.
 */
package navigation;

import android.view.View;
import android.view.ViewGroup;

public final class NavigationPresenter {
    public int topInset;
    public final ViewGroup headerLayout;
    public boolean behindStatusBar = true;
    public final View contentView;

    public NavigationPresenter(ViewGroup headerLayout, View contentView) {
        this.headerLayout = headerLayout;
        this.contentView = contentView;
    }
}
