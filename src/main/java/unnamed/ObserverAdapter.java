/*
 * Forwards every LiveData value straight to a Kotlin callback.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observes a LiveData for a screen's callback: each value goes to the callback as it is. Kind 0 is
 * the licence screen's, kind 2 the registration's and kind 3 the password restore's; they behave
 * alike.
 */
public final class ObserverAdapter implements Observer {
    public final Function1 action;
    public final byte kind;

    public ObserverAdapter(Function1 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        // The value is passed uncast and unchecked, so a null from the LiveData also reaches the
        // callback. The callback's return value is dropped.
        action.invoke(value);
    }
}
