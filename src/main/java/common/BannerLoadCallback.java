/*
 * Receives the banner view once a banner ad load finishes.
 */
package common;

import android.view.View;

public interface BannerLoadCallback {
    void onBannerLoaded(View banner);
}
