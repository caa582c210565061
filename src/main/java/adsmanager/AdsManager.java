package adsmanager;

import android.content.Context;

import com.google.android.gms.internal.ads.ue;

public final class AdsManager {
    private static final AdsManager INSTANCE = new AdsManager();

    private boolean initialized;

    public static AdsManager getInstance() {
        return INSTANCE;
    }

    /**
     * Sets up the ads library once; later calls do nothing.
     */
    public synchronized void init(Context context) {
        if (!initialized) {
            ue.a(context);
            initialized = true;
        }
    }
}
