/*
 * Checks a permission against this process's own pid and uid, returning the platform's granted (0)
 * or denied (-1) code.
 */
package core;

import android.content.Context;
import android.os.Process;

// İzin denetimi.
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /** 0 (PERMISSION_GRANTED) when this app holds the permission. */
    public static int check(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
