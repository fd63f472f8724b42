/*
 * One Function1 class drives the restore screen in both directions. Input kinds write edited text
 * into RestorePasswordViewModel's fields; observer kinds redraw panels, progress, buttons and
 * messages. Every call fetches the view model and binding anew and returns Unit.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.cynorio.app.ui.auth.RestorePasswordActivity;

/**
 * The password restore screen's field actions. Kinds 1 to 5 copy an input's text into the view
 * model's field for it. Kinds 6, 7, 8 and 0 observe the step, the busy flag, the error and the
 * success.
 */
public final class RestoreFieldAction implements Function1 {
    public final RestorePasswordActivity activity;
    public final byte kind;

    public RestoreFieldAction(RestorePasswordActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        RestorePasswordViewModel viewModel = activity.getViewModel();
        RestoreBinding binding = activity.binding;
        switch (kind) {
            case 1:
                // Kinds 1 to 5 cast the value straight to String; null is stored as is.
                viewModel.email = (String) value;
                break;
            case 2:
                viewModel.login = (String) value;
                break;
            case 3:
                viewModel.password = (String) value;
                break;
            case 4:
                viewModel.passwordRepeat = (String) value;
                break;
            case 5:
                viewModel.code = (String) value;
                break;
            case 6: {
                LoginStep step = (LoginStep) value;
                // Exactly one panel shows for EMAIL, SMS and NEW_LOGIN_PASS; any other step hides
                // all three.
                binding.mainLayout.setVisibility(step == LoginStep.EMAIL ? View.VISIBLE : View.GONE);
                binding.smsCodeLayout.setVisibility(step == LoginStep.SMS ? View.VISIBLE : View.GONE);
                binding.loginLayout.setVisibility(step == LoginStep.NEW_LOGIN_PASS ? View.VISIBLE : View.GONE);
                // The code check answers with the account's login; the user may keep it or type
                // another.
                if (step == LoginStep.NEW_LOGIN_PASS && binding.loginInput.length() == 0) {
                    // Only when the field is empty, so a login the user has typed is kept if the
                    // step arrives again.
                    binding.loginInput.setText(viewModel.login);
                }
                break;
            }
            case 7: {
                // A null value counts as not busy.
                boolean busy = Boolean.TRUE.equals(value);
                binding.progressBar.setVisibility(busy ? View.VISIBLE : View.GONE);
                binding.sendButton.setEnabled(!busy);
                binding.confirmButton.setEnabled(!busy);
                binding.submitButton.setEnabled(!busy);
                break;
            }
            case 8: {
                String message = (String) value;
                // Null or empty text shows nothing, so a cleared error raises no toast.
                if (message != null && message.length() > 0) {
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                }
                break;
            }
            // Kind 0 and any unlisted kind land here; only an explicit TRUE closes the screen, and
            // FALSE or null does nothing.
            default:
                // The new login and password are saved: back to the login screen.
                if (Boolean.TRUE.equals(value)) {
                    Toast.makeText(activity, "Логин и пароль сохранены", Toast.LENGTH_LONG).show();
                    activity.finish();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
