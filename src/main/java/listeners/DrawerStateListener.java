package listeners;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.belbeno.MainActivity;
import app.belbeno.R;

/**
 * The home button shows the up arrow while the drawer is open, and the menu icon once it closes.
 */
public final class DrawerStateListener implements DrawerLayout.DrawerListener {
    public final MainActivity activity;

    public DrawerStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        activity.actionBar.setHomeAsUpIndicator(0);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        activity.actionBar.setHomeAsUpIndicator(R.drawable.ic_menu);
    }
}
