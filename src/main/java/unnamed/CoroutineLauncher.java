/*
 * Static helpers that turn a scope, context and block into a started Job, and that fetch scopes
 * from a view model, a lifecycle owner or a context. CoroutineLaunch and ContextsKt forward here.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * How the Java side starts coroutines: launch(scope, context, block, defaults) is kotlinx's
 * launch with the default start, and the scopes are the view model's, the screen's lifecycle's,
 * or a new one over a dispatcher. The library copies also extend it as their lambdas' base.
 */
public class CoroutineLauncher {

    /** The last argument is Kotlin's default-argument mask; the start is always the default. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // A null context becomes EmptyCoroutineContext, which leaves the scope's context alone.
        // defaults is never read, so any mask keeps the given context.
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    /**
     * viewModelScope, getScope and scopeOf(ViewModel) return the same scope, which is cancelled
     * when the view model is cleared.
     */
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope getScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /**
     * Cancelled when the owner's lifecycle is destroyed.
     */
    public static CoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /**
     * CoroutineScope adds a Job if the context has none, so the whole scope can be cancelled at
     * once.
     */
    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
