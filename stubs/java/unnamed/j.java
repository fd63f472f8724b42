/*
 * Stand-in for Coil's coil.request.ViewTargetRequestManager (R8 name j), one per view, used by the
 * copy CoilImageLoader to hand out the view's request disposable.
 */
package unnamed;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

import kotlinx.coroutines.Job;

public final class j {
    private static final Map<View, j> managers = new WeakHashMap<>();

    // The view's current disposable.
    public g00 b;
    // A clear posted for the view and not yet run.
    public Job c;
    // Set while the view's request restarts, so its disposable is reused once.
    public boolean e;

    private j() {
    }

    // The view's manager, made on first use.
    public static synchronized j c(View view) {
        j manager = managers.get(view);
        if (manager == null) {
            manager = new j();
            managers.put(view, manager);
        }
        return manager;
    }
}
