/*
 * Checks one runtime permission for a context. A denied permission gives
 * PackageManager.PERMISSION_DENIED, which is -1, so callers compare against PERMISSION_GRANTED.
 */
package unnamed;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** Whether a runtime permission is granted (PackageManager.PERMISSION_GRANTED is 0). */
public final class PermissionChecks {
    private PermissionChecks() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
