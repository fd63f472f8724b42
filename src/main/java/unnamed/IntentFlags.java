package unnamed;

import android.app.PendingIntent;
import android.os.Build;

public abstract class IntentFlags {
    // PendingIntent mutability flag, only available from Android 12 (API 31).
    public static final int mutableFlag = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? PendingIntent.FLAG_MUTABLE : 0;
}
