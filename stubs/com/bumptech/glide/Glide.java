// Stand-in for Glide: Glide.get(context).getRequestManagerRetriever() gives a RequestManager,
// which plays the rest of the chain, .get(activity).load(url).into(view).
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    public static Glide get(Context context) {
        return new Glide();
    }

    public RequestManager getRequestManagerRetriever() {
        return new RequestManager(null);
    }
}
