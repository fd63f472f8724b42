/*
 * Click handler for ChatActivity whose variant byte picks the action: 0 closes the screen, and any
 * other value sends the typed message. Sending reads the binding's input field and trims it,
 * launches SendMessageBlock in the view model's coroutine scope, then empties the field. The
 * binding must be initialized before any click with a non-zero variant.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import ru.cynorio.app.ui.chat.ChatActivity;

public final class ChatClickListener implements View.OnClickListener {
    public final byte variant;
    public final ChatActivity activity;

    public ChatClickListener(ChatActivity activity, byte variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        byte variant = this.variant;
        ChatActivity activity = this.activity;
        switch (variant) {
            case 0: {
                activity.finish();
                return;
            }
            default: {
                LoginBinding loginBinding = activity.binding;
                // Stays null when the field has no Editable and is then turned into an empty
                // string, so missing input and blank input take the same path.
                String text = null;
                if (loginBinding != null) {
                    Editable editable = ((EditText) loginBinding.input).getText();
                    if (editable != null) {
                        text = editable.toString();
                    }
                    String message = text != null ? StringUtils.trim(text).toString() : null;
                    if (message == null) {
                        message = "";
                    }
                    // Blank or whitespace-only text sends nothing and leaves the field untouched.
                    if (!StringUtils.isBlank(message)) {
                        ChatViewModel viewModel = activity.getViewModel();
                        if (!StringUtils.isBlank(message)) {
                            // The trimmed string is captured by SendMessageBlock before the field
                            // is cleared, so clearing below cannot change what is sent. The launch
                            // is not waited on.
                            CoroutineLaunch.launch(CoroutineLaunch.scopeOf(viewModel), null, new SendMessageBlock(viewModel, message, null), 3);
                        }
                        // The binding is read again rather than reusing the earlier reference, and
                        // a null value here is reported the same way as the first.
                        LoginBinding loginBindingAfterSend = activity.binding;
                        if (loginBindingAfterSend != null) {
                            Editable sentText = ((EditText) loginBindingAfterSend.input).getText();
                            if (sentText != null) {
                                sentText.clear();
                                return;
                            }
                            return;
                        }
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    return;
                }
                Checks.throwUninitialized("binding");
                throw null;
            }
        }
    }
}
