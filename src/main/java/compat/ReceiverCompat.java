package compat;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;

import permission.PermissionHelper;

public abstract class ReceiverCompat {
    /**
     * Registers a broadcast receiver. When {@link Context#RECEIVER_NOT_EXPORTED} is requested without a
     * broadcaster permission, the app's own dynamic receiver permission is required and used instead.
     *
     * @param context Android Context
     * @param receiver BroadcastReceiver to register
     * @param intentFilter Intent filter
     * @param broadcastPermission permission a broadcaster must hold, or null
     * @param handler Handler that runs the receiver, or null for the main thread
     * @param flags registration flags
     *
     * @return the first sticky Intent matching the filter, or null
     */
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter intentFilter, String broadcastPermission, Handler handler, int flags) {
        Intent intent;
        // The permission path is used only when RECEIVER_NOT_EXPORTED is set and the caller gave
        // no broadcaster permission.
        if (((flags & Context.RECEIVER_NOT_EXPORTED) != 0) && broadcastPermission == null) {
            String permission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            // A result other than 0, the granted value, means the manifest lacks the permission,
            // so registration fails here.
            if (PermissionHelper.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                throw new RuntimeException(androidx.activity.e_2.r("Permission ", permission,
                        " is required by your application to receive broadcasts, please add it to your manifest"));
            }
            // The flags are not passed in this overload; the package-scoped permission limits the
            // broadcasters instead.
            intent = context.registerReceiver(receiver,
                    intentFilter,
                    permission, handler);
        } else
        {
            // only the lowest flag bit is passed on
            intent = context.registerReceiver(
                    receiver,
                    intentFilter,
                    broadcastPermission,
                    handler,
                    flags & Context.RECEIVER_VISIBLE_TO_INSTANT_APPS
            );
        }

        return intent;
    }

    /**
     * Starts a foreground service.
     */
    public static ComponentName startForegroundServiceCompat(Context context, Intent service) {
        // Context.startForegroundService exists from API level 26.
        return context.startForegroundService(service);
    }
}
