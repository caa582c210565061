/*
 * Hosts the main grid screen with a navigation drawer. onCreate colours the bars, keeps the action
 * bar and drawer layout in fields, and fills a two-column RecyclerView through MainAdapter. It
 * also initialises ads and starts a StartupTask. onResume then closes the drawer and attaches the
 * drawer and navigation listeners, so it relies on both fields having been set in onCreate. On API
 * 29 and newer, back presses go through a confirmation dialog whose button listeners decide
 * whether the default back action runs.
 */
package app.belbeno;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.i4_2;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import startup.StartupTask;

import com.google.android.gms.internal.ads.gn0;
import com.google.android.material.navigation.NavigationView;

import adapter.MainAdapter;

import adsmanager.AdsManager;

import base.ActionBar;
import base.AlertParams;
import base.BaseActivity;

import compat.ContextCompat;

import listeners.DrawerStateListener;
import listeners.LogoutListener;
import listeners.StayListener;

import navigation.NavigationListener;

import viewcompat.ViewCompat;

public class MainActivity extends BaseActivity {
    /**
     * Set in onCreate from getSupportActionBar. onResume reads it without a null check.
     */
    public ActionBar actionBar;
    /**
     * Assigned only inside the action-bar branch of onCreate, so it stays null when there is no
     * action bar. onOptionsItemSelected and onResume use it directly.
     */
    public DrawerLayout drawerLayout;
    public DrawerStateListener drawerListener;
    @Override
    public final void onBackPressed() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            gn0 builder = new gn0(this);
            // The builder's field m is cast to AlertParams so that the message, button texts and
            // listeners can be written straight into it. The dialog that i() returns is then
            // shown.
            AlertParams params = (AlertParams) builder.m;
            params.message = params.context.getText(R.string.logout_text);
            params.positiveButtonText = params.context.getText(R.string.close);
            params.positiveButtonListener = new LogoutListener(this);
            params.negativeButtonText = params.context.getText(R.string.stay);
            params.negativeButtonListener = new StayListener();
            builder.i().show();
        }else super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        actionBar = getSupportActionBar();
        if(actionBar != null){
            int color = getResources().getColor(R.color.status_bar_color);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(color);
                actionBar.containerView.setPrimaryBackground(ContextCompat.getDrawable(this,R.drawable.action_bar_bg));
            }

            String title = actionBar.context.getString(R.string.app_name);
            i4_2 toolbarWrapper = (i4_2) actionBar.decorToolbar;
            toolbarWrapper.g = true;
            toolbarWrapper.h = title;
            // The same title logic as the other screens: DISPLAY_SHOW_TITLE gates the Toolbar
            // title, and because g is true the pane title is always set with it.
            if ((toolbarWrapper.b & android.app.ActionBar.DISPLAY_SHOW_TITLE) != 0) {
                Toolbar titleBar = toolbarWrapper.a;
                titleBar.setTitle(title);
                if (toolbarWrapper.g) {
                    ViewCompat.setAccessibilityPaneTitle(titleBar.getRootView(), title);
                }
            }
            actionBar.setHomeEnabled(true);
            // The menu icon replaces the up arrow, so the home button reads as a drawer toggle.
            // onResume sets the icon again on every return.
            actionBar.setHomeAsUpIndicator(R.drawable.ic_menu);

            drawerLayout = findViewById(R.id.drawerLayout);
        }

        RecyclerView recyclerView = findViewById(R.id.mainContent);
        MainAdapter mainAdapter = new MainAdapter(this,this);

        // Two columns. setHasFixedSize tells RecyclerView that adapter changes never alter its own
        // size, so it can skip a full relayout on item updates.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mainAdapter);

        AdsManager.getInstance().init(this);
        new StartupTask(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home item is not consumed here; after the drawer calls, it still goes on to the
            // superclass.
            drawerLayout.openDrawer(GravityCompat.START);
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawers();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Any drawer left open when the activity paused is closed on return.
        drawerLayout.closeDrawers();
        // The drawer listener is added on the first visit only, so it runs once per drawer event.
        if (drawerListener == null) {
            drawerListener = new DrawerStateListener(this);
            drawerLayout.addDrawerListener(drawerListener);
        }

        NavigationView navigationView = findViewById(R.id.navigationView);
        // A null tint list keeps the menu icons in their own colours instead of the default tint.
        // A new NavigationListener replaces the previous one on every resume.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(new NavigationListener(this));

        actionBar.setHomeAsUpIndicator(R.drawable.ic_menu);
    }

    // lets the logout dialog listener run the default back action
    public static void performBackPressed(MainActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * Calls the inherited back handling directly, bypassing this class's override, which would
     * otherwise show the dialog again.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

    public static final int DEFAULT_VALUE = 0;
}
