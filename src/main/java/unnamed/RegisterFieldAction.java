/*
 * Bridges the registration screen and RegisterViewModel in one Function1 class. Input kinds copy
 * an edited value into a plain form field; observer kinds redraw panels, buttons and messages from
 * the form's state. Every call looks up the form and binding afresh and returns Unit, as a Kotlin
 * function of one argument must.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.cynorio.app.ui.auth.RegisterActivity;
import ru.cynorio.app.ui.auth.SetPinActivity;

/**
 * The registration screen's field actions. Kinds 0 and 6 to 14 copy an input's text into the
 * form's field for it. Kinds 1 to 5 observe the form: its step, the busy flag, the error
 * text, the licence text and the SMS check.
 */
public final class RegisterFieldAction implements Function1 {
    public final RegisterActivity activity;
    public final byte kind;

    public RegisterFieldAction(RegisterActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        RegisterViewModel form = activity.getViewModel();
        RegisterBinding binding = activity.binding;
        switch (kind) {
            case 1: {
                // Each step shows its own panel and title.
                LoginState step = (LoginState) value;
                // Exactly one panel is visible for FORM, SMS and DONE; any other step hides all
                // three.
                binding.mainLayout.setVisibility(step == LoginState.FORM ? View.VISIBLE : View.GONE);
                binding.smsCodeLayout.setVisibility(step == LoginState.SMS ? View.VISIBLE : View.GONE);
                binding.loginLayout.setVisibility(step == LoginState.DONE ? View.VISIBLE : View.GONE);
                // The third title covers DONE and any step that is neither FORM nor SMS.
                binding.titleText.setText(step == LoginState.FORM ? "Регистрация"
                        : step == LoginState.SMS ? "Код из SMS" : "Логин и пароль");
                break;
            }
            case 2: {
                // While a request runs, the buttons that start one are disabled.
                boolean busy = Boolean.TRUE.equals(value);
                binding.progressBar.setVisibility(busy ? View.VISIBLE : View.GONE);
                binding.finishButton.setEnabled(!busy);
                binding.nextButton.setEnabled(!busy);
                binding.submitButton.setEnabled(!busy);
                break;
            }
            case 3: {
                String message = (String) value;
                // Null or empty text shows nothing, so clearing the error stays silent.
                if (message != null && message.length() > 0) {
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 4:
                // A null value opens no dialog; anything else is shown through String.valueOf.
                if (value != null) {
                    new AlertDialog.Builder(activity)
                            .setTitle("Лицензионное соглашение")
                            .setMessage(String.valueOf(value))
                            .setPositiveButton("OK", null)
                            .show();
                }
                break;
            // Only an explicit TRUE acts; FALSE or null leaves the form alone.
            case 5:
                // The code was accepted: the user sets a PIN next, and RegisterActivityCallback
                // moves on to the login step when it is set. The flag is consumed so that a
                // recreated screen does not ask again.
                if (Boolean.TRUE.equals(value)) {
                    form.validRef.setValue(Boolean.FALSE);
                    // The form is marked busy before the PIN screen opens.
                    form.loadingData.setValue(Boolean.TRUE);
                    activity.setPinLauncher.launch(new Intent(activity, SetPinActivity.class));
                }
                break;
            // Kind 0 and kinds 6 to 14 map to fields in no sequential order; the default branch
            // takes 14 and any unlisted kind, writing phone.
            case 0:
                // A null value is stored as null, since the cast accepts it.
                form.email = (String) value;
                break;
            case 6:
                form.smsCode = (String) value;
                break;
            case 7:
                form.login = (String) value;
                break;
            case 8:
                form.password = (String) value;
                break;
            case 9:
                form.confirmPassword = (String) value;
                break;
            case 10:
                form.firstName = (String) value;
                break;
            case 11:
                form.lastName = (String) value;
                break;
            case 12:
                form.patronymic = (String) value;
                break;
            case 13:
                form.city = (String) value;
                break;
            default:
                form.phone = (String) value;
                break;
        }
        return Unit.INSTANCE;
    }
}
