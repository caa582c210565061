// Stand-in for Glide's request manager and its retriever, in one class:
// get(activity).load(url).into(view). Each load is its own request: into() fetches the address on
// a background thread, decodes it, and sets the bitmap on the main thread. A failed fetch leaves
// the view as it was.
package com.bumptech.glide;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class RequestManager {
    private final String url;

    RequestManager(String url) {
        this.url = url;
    }

    public RequestManager get(Activity activity) {
        return this;
    }

    public RequestManager load(String url) {
        return new RequestManager(url);
    }

    public void into(ImageView view) {
        Handler main = new Handler(Looper.getMainLooper());
        Thread fetch = new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    main.post(() -> view.setImageBitmap(bitmap));
                }
            } catch (IOException e) {
                // the view keeps what it shows
            }
        });
        fetch.setDaemon(true);
        fetch.start();
    }
}
