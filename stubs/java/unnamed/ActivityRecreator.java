/*
 * Stand-in for androidx.core's ActivityRecreator (package-private) as the merged copy TaskRunnable
 * (case 0, its recreate) reads its statics: the main-thread handler, and what it looks up
 * reflectively in ActivityThread before API 28 (the relaunch method, the two performStopActivity
 * methods, and the Activity token and main-thread fields). Those lookups are not done here, so each
 * stays null and the copy falls back to Activity.recreate().
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ActivityRecreator {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static Method relaunchMethod;
    public static Method tokenField;
    public static Method instanceField;
    public static Field tokens;
    public static Field instances;

    private ActivityRecreator() {
    }
}
