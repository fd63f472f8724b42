/*
 * Handles the login screen's button taps, one listener instance per button, with kind choosing the
 * action. Signing in reads the two fields and hands them to the login coroutine in the view
 * model's scope. The other two kinds only start a screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import ru.cynorio.app.ui.auth.LoginActivity;
import ru.cynorio.app.ui.auth.RegisterActivity;
import ru.cynorio.app.ui.auth.RestorePasswordActivity;

/**
 * The login screen's three buttons: kind 0 signs in with the typed login and password, kind 1 opens
 * the registration, kind 2 opens password recovery. Nothing else in the app opens those two
 * screens, and the login screen is the first screen of a signed-out user, so it is where they
 * start from.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final byte kind;

    public LoginClickListener(LoginActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                LoginBinding binding = activity.binding;
                // The login is trimmed, but the password is sent exactly as typed, spaces
                // included.
                String login = String.valueOf(((TextInputEditText) binding.loginInput).getText()).trim();
                String password = String.valueOf(((TextInputEditText) binding.passwordInput).getText());
                // Both values are read once, before the coroutine starts, so edits made while the
                // request runs do not change it.
                LoginViewModel viewModel = (LoginViewModel) activity.viewModel.getValue();
                // The request runs in the view model's scope, so turning the screen does not cancel
                // it; the state observer shows its progress and result.
                CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(viewModel), null,
                        (Function2) (scope, continuation) -> UiActionCoroutineKt.login(viewModel, login, password, (Continuation) continuation), 3);
                return;
            }
            case 1:
                // Registration and recovery start on top of the login screen, which stays below
                // them in the back stack.
                activity.startActivity(new Intent(activity, RegisterActivity.class));
                return;
            default:
                activity.startActivity(new Intent(activity, RestorePasswordActivity.class));
                return;
        }
    }
}
