package androidx.activity;

import android.app.Activity;
import android.content.Intent;

import app.belbeno.MainActivity;

/**
 * A posted step of the app's own. Kind 8, the one the splash posts, ends the splash: it opens the
 * main screen and finishes the splash.
 */
public final class b_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        Activity splash = (Activity) target;
        splash.startActivity(new Intent(splash, MainActivity.class));
        splash.finish();
    }
}
