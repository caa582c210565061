/*
 * Handles drawer menu picks on the main screen by opening the HowToInstall screen. It ignores
 * which item was picked and returns true, which tells NavigationView to show the item as selected.
 */
package navigation;

import android.content.Intent;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import app.belbeno.HowToInstall;
import app.belbeno.MainActivity;

public final class NavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public NavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    // the menu's one item
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        activity.startActivity(new Intent(activity, HowToInstall.class));
        return true;
    }
}
