/*
 * Reacts to five LiveData of the security screen by kind, writing to the activity's binding; every
 * call first requires a bound view.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import ru.cynorio.app.ui.profile.BezopasnostActivity;

/**
 * The security screen's observers. kind 0 toasts a message (successes come the same way) and
 * clears it; kind 1 shows the login on the delete row, since that is the account it would delete;
 * kind 2 shows the e-mail; kind 3 says on the password row whether a PIN guards the app; kind 4
 * shows the progress bar.
 */
public final class CredentialsObserver implements Observer<Object> {
    public final byte kind;
    public final BezopasnostActivity activity;

    public CredentialsObserver(BezopasnostActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        SecurityBinding binding = activity.binding;
        // A null binding ends in an exception before the switch: if throwUninitialized returns,
        // throw null raises NullPointerException.
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        switch (kind) {
            case 0:
                String message = (String) value;
                if (message != null && message.length() != 0) {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    // Clearing sets null, which calls this observer again; the null check above
                    // skips that call, so there is no loop.
                    activity.getViewModel().errorState.setValue(null);
                }
                return;
            case 1:
                String name = (String) value;
                // For example, "abc" shows "Аккаунт abc", while null or "" shows "Аккаунт" alone.
                binding.tvDeleteStatus.setText(name == null || name.length() == 0 ? "Аккаунт" : "Аккаунт " + name);
                return;
            case 2:
                String email = (String) value;
                binding.tvEmailStatus.setText(email == null || email.length() == 0 ? "Не указан" : email);
                return;
            case 3:
                // null counts as false, so a missing value reads as no PIN.
                binding.tvPasswordStatus.setText(Boolean.TRUE.equals(value) ? "ПИН-код установлен" : "ПИН-код не установлен");
                return;
            // Kind 4 and any other kind reach here; null hides the bar.
            default:
                binding.progressBar.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                return;
        }
    }
}
