/*
 * Handles two buttons on the PIN entry screen, picked by the kind byte: kind 0 opens the login
 * screen in a fresh task and closes this screen, and any other kind deletes the last entered PIN
 * character, hides the error text and redraws the PIN indicators.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import ru.cynorio.app.ui.auth.EnterPinActivity;
import ru.cynorio.app.ui.auth.LoginActivity;

public final class PinScreenClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick: 0 goes to login, and every other value acts as a backspace.
     */
    public final byte kind;
    public final EnterPinActivity activity;

    public PinScreenClickListener(EnterPinActivity enterPinActivity, byte kind) {
        this.kind = kind;
        this.activity = enterPinActivity;
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        EnterPinActivity enterPinActivity = this.activity;
        switch (kind) {
            case 0:
                Intent intent = new Intent(enterPinActivity, LoginActivity.class);
                // Login starts in a fresh task and the back stack is dropped.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                enterPinActivity.startActivity(intent);
                enterPinActivity.finish();
                return;
            default:
                // An empty PIN is left as is, so pressing backspace with nothing typed only hides
                // the error and redraws.
                if (enterPinActivity.pin.length() > 0) {
                    enterPinActivity.pin = StringUtils.dropLastChar(enterPinActivity.pin);
                }
                EnterPinBinding enterPinBinding = enterPinActivity.binding;
                if (enterPinBinding == null) {
                    // A binding not yet set ends the click with an exception before any view is
                    // touched.
                    Strings.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) enterPinBinding.errorText).setVisibility(View.GONE);
                // Runs after the PIN changes so the indicators match its new length, for example
                // two filled after deleting from three.
                enterPinActivity.updatePinIndicators();
                return;
        }
    }
}
