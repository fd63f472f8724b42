/*
 * invoke returns one of the activity's three view-model inputs, chosen by the kind byte. It
 * fetches the input when called rather than at construction, so ViewModelLazy always gets the
 * activity's current store.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;

/**
 * What a screen's ViewModelLazy asks its activity for, as activity-ktx's viewModels() does:
 * kind 0 the view-model factory, kind 1 the view-model store, kind 2 the creation extras. Each
 * screen has its own named producer over this.
 */
public abstract class ViewModelThunk implements Function0<Object> {
    public final byte kind;
    public final ComponentActivity activity;

    protected ViewModelThunk(ComponentActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            // Kind 2 and any other value return the creation extras.
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
