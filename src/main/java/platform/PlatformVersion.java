/*
 * True when the device runs API level 33 or newer.
 */
package platform;

import android.os.Build;

public abstract class PlatformVersion {
    public static boolean isTiramisu() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
