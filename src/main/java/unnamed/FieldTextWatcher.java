/*
 * Forwards an input's full text to a Kotlin function after each edit. The two earlier TextWatcher
 * callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

/**
 * Hands an input's text to its field action after every change, so the view model always holds
 * what the input shows. Kind 0 serves the registration and kind 1 the password restore.
 */
public final class FieldTextWatcher implements TextWatcher {
    public final Function1 action;
    public final byte kind;

    public FieldTextWatcher(Function1 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // afterTextChanged runs once the edit is applied, so the action receives the whole
        // resulting text and never just the changed span.
        action.invoke(String.valueOf(s));
    }
}
