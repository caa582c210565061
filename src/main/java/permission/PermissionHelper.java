/*
 * Checks a permission for this process's own pid and uid, returning the PackageManager grant
 * result.
 */
package permission;

import android.content.Context;
import android.os.Process;

public abstract class PermissionHelper {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
