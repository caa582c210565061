/*
 * Builds the loader in the constructor from the context, the ad kind, the request's payload, an
 * extra value and a mode. Running it passes the listener to the loader's M method, on whatever
 * thread calls run.
 */
package viewcompat;

import android.content.Context;

import com.google.android.gms.internal.ads.eo;

import adsupport.AdKind;
import adsupport.BannerRequest;

import common.BannerLoadCallback;

public final class LoadRunnable implements Runnable {
    public final eo loader;
    public final BannerLoadCallback listener;

    public LoadRunnable(Context context, AdKind kind, BannerRequest request, Object extra, BannerLoadCallback listener, int mode) {
        loader = new eo(context, kind, request.payload, extra, mode);
        this.listener = listener;
    }

    // the calling-thread path's load, run where this runs
    @Override
    public void run() {
        loader.M(listener);
    }
}
