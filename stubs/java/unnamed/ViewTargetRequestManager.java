/*
 * Stand-in for Coil's coil.request.ViewTargetRequestManager, one per view, used by the copy
 * CoilImageLoader to hand out the view's request disposable.
 */
package unnamed;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

import kotlinx.coroutines.Job;

public final class ViewTargetRequestManager {
    /**
     * Coil keeps the manager as a view tag; this stub keeps a static map weakly keyed by view.
     */
    private static final Map<View, ViewTargetRequestManager> managers = new WeakHashMap<>();

    // The view's current disposable.
    public RequestDisposable currentDisposable;
    // A clear posted for the view and not yet run.
    public Job pendingClear;
    // Set while the view's request restarts, so its disposable is reused once.
    public boolean isRestart;

    private ViewTargetRequestManager() {
    }

    // The view's manager, made on first use.
    public static synchronized ViewTargetRequestManager requestManager(View view) {
        ViewTargetRequestManager manager = managers.get(view);
        if (manager == null) {
            manager = new ViewTargetRequestManager();
            managers.put(view, manager);
        }
        return manager;
    }
}
