/*
 * Application subclass whose onCreate adds nothing to the platform's default startup.
 */
package app.belbeno.ads;

import android.app.Application;

public class MyApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
    }
}
