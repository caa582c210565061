/*
 * Wraps an activity together with its action bar container and toolbar, and forwards home-button
 * settings to that activity's platform action bar. Both setters call getActionBar() each time, so
 * the activity must already have an action bar set, as BaseActivity does in setContentView.
 */
package base;

import android.app.Activity;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBar {
    public final Activity context;
    public final ActionBarContainer containerView;
    public final Object decorToolbar;

    public ActionBar(Activity context, ActionBarContainer containerView, Object decorToolbar) {
        this.context = context;
        this.containerView = containerView;
        this.decorToolbar = decorToolbar;
    }

    public void setHomeEnabled(boolean enabled) {
        context.getActionBar().setDisplayHomeAsUpEnabled(enabled);
    }

    /**
     * 0 gives back the theme's up arrow.
     */
    public void setHomeAsUpIndicator(int resId) {
        context.getActionBar().setHomeAsUpIndicator(resId);
    }
}
