/*
 * Wraps an ad request as the payload that a banner load takes.
 */
package adsupport;

import adtypes.AdRequest;

public final class BannerRequest {
    public final AdRequest payload;

    public BannerRequest(AdRequest payload) {
        this.payload = payload;
    }
}
