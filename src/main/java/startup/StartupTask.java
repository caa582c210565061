/*
 * The banner load starts in the constructor. Constructing the task asks AdBannerHandler for a
 * banner with request config version 26 and registers the task as the callback.
 */
package startup;

import android.view.View;
import android.view.ViewGroup;

import ads.banner.AdBannerHandler;

import adsupport.BannerRequest;

import adtypes.AdRequest;

import app.belbeno.MainActivity;
import app.belbeno.R;

import base.RequestConfig;

import common.BannerLoadCallback;

/**
 * The main screen's start-up ad step: loads a banner and adds it below the grid.
 */
public final class StartupTask implements BannerLoadCallback {
    public final MainActivity activity;

    public StartupTask(MainActivity activity) {
        this.activity = activity;
        AdBannerHandler.loadBannerAd(activity, new BannerRequest(new AdRequest(new RequestConfig(26))), this);
    }

    @Override
    public void onBannerLoaded(View banner) {
        // The handler's tests show the callback can arrive off the main thread. The add is
        // therefore posted to the UI thread, the only thread allowed to change views.
        activity.runOnUiThread(() -> ((ViewGroup) activity.findViewById(R.id.main_constraintLayout)).addView(banner));
    }
}
