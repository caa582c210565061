// Stand-in for the ads SDK's banner view: it loads nothing from the network. loadAd keeps the
// request and shows a solid box with the word "Ad", the size of the first ad size.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import adtypes.AdRequest;
import adtypes.AdSize;

public class AdManagerAdView extends TextView {
    public String adUnitId;
    public AdSize[] adSizes = {};
    public AdRequest request;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public AdManagerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0x55, 0x8B, 0x2F));
        if (adSizes.length > 0) {
            float density = getResources().getDisplayMetrics().density;
            setWidth((int) (adSizes[0].width * density));
            setHeight((int) (adSizes[0].height * density));
        }
    }
}
