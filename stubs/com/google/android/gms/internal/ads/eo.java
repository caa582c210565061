// Stand-in for the ads SDK's banner loader (R8 name eo): M() builds a BANNER-sized ad view, loads
// the request into it, and hands it to the listener on the thread that runs M().
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import adsupport.AdKind;
import adtypes.AdRequest;
import adtypes.AdSize;
import common.BannerLoadCallback;

public final class eo {
    private final Context context;
    private final Object payload;

    public eo(Context context, AdKind kind, Object payload, Object extra, int mode) {
        this.context = context;
        this.payload = payload;
    }

    public void M(BannerLoadCallback listener) {
        AdManagerAdView banner = new AdManagerAdView(context);
        banner.setAdSizes(AdSize.BANNER);
        banner.loadAd((AdRequest) payload);
        listener.onBannerLoaded(banner);
    }
}
