/*
 * Shows the install-instructions screen. onCreate inflates the layout, colours the status bar and
 * action bar, puts the app name in the toolbar, then initialises the ad manager and loads the
 * banner declared in the layout. The toolbar's home button acts as a plain back press.
 */
package app.belbeno;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.i4_2;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import adsmanager.AdsManager;

import adtypes.AdRequest;

import base.ActionBar;
import base.BaseActivity;
import base.RequestConfig;

import compat.ContextCompat;

import viewcompat.ViewCompat;

public class HowToInstall extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_install);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            int color = getResources().getColor(R.color.status_bar_color);
            // The status-bar colour only shows when the window draws system bar backgrounds and
            // the translucent flag is cleared, so both flags are set before the colour. Below API
            // 23 this block, including the action-bar background, is skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(color);
                actionBar.containerView.setPrimaryBackground(ContextCompat.getDrawable(this, R.drawable.action_bar_bg));
            }
            String title = actionBar.context.getString(R.string.app_name);
            i4_2 toolbarWrapper = (i4_2) actionBar.decorToolbar;
            toolbarWrapper.g = true;
            toolbarWrapper.h = title;
            // The title reaches the Toolbar only when the display options include
            // DISPLAY_SHOW_TITLE. Since g was set to true just above, the accessibility pane title
            // always follows.
            if ((toolbarWrapper.b & android.app.ActionBar.DISPLAY_SHOW_TITLE) != 0) {
                Toolbar titleBar = toolbarWrapper.a;
                titleBar.setTitle(title);
                if (toolbarWrapper.g) {
                    ViewCompat.setAccessibilityPaneTitle(titleBar.getRootView(), title);
                }
            }
            actionBar.setHomeEnabled(true);
        }

        AdsManager.getInstance().init(this);

        AdRequest adRequest = new AdRequest(new RequestConfig(26));
        AdManagerAdView adView = findViewById(R.id.ad_manager_banner);
        adView.loadAd(adRequest);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Returning true consumes the home item, so the superclass does not handle it as well.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
