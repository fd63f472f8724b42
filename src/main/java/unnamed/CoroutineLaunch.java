/*
 * Two static forwarders with CoroutineLauncher's argument lists, so its rules hold unchanged: a
 * null context becomes empty, the defaults mask is ignored, and scopeOf returns the view model's
 * scope.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Another name the screens use for CoroutineLauncher's launch and view-model scope. */
public final class CoroutineLaunch {
    private CoroutineLaunch() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return CoroutineLauncher.launch(scope, context, block, defaults);
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return CoroutineLauncher.scopeOf(viewModel);
    }
}
