/*
 * Adapts AppCompatActivity's result registration and view-model factory lookup to the shapes the
 * screens call. The four register methods are identical, each forwarding in the library's order.
 * The factory pair routes every default view-model lookup through one overridable method.
 */
package unnamed;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * The screens' activity base: AppCompatActivity under the member names the screens call. They
 * register their result callbacks callback first, and some name their view-model factory
 * getViewModelFactory.
 */
public abstract class ComponentBaseActivity extends AppCompatActivity {

    /**
     * Forwards to the library; if the context is already available, the listener runs at once.
     */
    public final void addContextAvailableListener(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        // Argument types select the library's (contract, callback) overload, not this method, so
        // there is no recursion; register before the activity is started, as with that call.
        return registerForActivityResult(contract, callback);
    }

    public final <I, O> ActivityResultLauncher<I> registerForResult(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, callback);
    }

    public final <I, O> ActivityResultLauncher<I> registerLauncher(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, callback);
    }

    public final <I, O> ActivityResultLauncher<I> registerPermissions(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, callback);
    }

    /** The factory a screen overrides to hand in Hilt's; by default the activity's own. */
    public ViewModelProvider.Factory getViewModelFactory() {
        // Must name super: a plain call would reach the override below, which calls back here, and
        // recurse until the stack overflows.
        return super.getDefaultViewModelProviderFactory();
    }

    /**
     * ViewModelProvider uses this when given no factory, so one getViewModelFactory override
     * reaches every such lookup.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return getViewModelFactory();
    }
}
