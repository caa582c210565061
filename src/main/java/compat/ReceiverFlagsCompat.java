/*
 * Registers a broadcast receiver with a permission, a handler and flags. It returns what
 * registerReceiver returns: the first matching sticky intent, or null.
 */
package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public abstract class ReceiverFlagsCompat {
    // passes the flags on whole
    public static Intent register(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler handler, int flags) {
        return context.registerReceiver(receiver, filter, permission, handler, flags);
    }
}
