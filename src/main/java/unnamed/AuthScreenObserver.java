/*
 * Applies observed values to either the login screen or the splash screen, choosing the path by
 * the kind byte set at construction. For kind 0, each value is an AuthState: its loading flag and
 * error text drive the login views, and a true isAuthenticated replaces the task with
 * MainActivity. Any other kind takes a Class and opens it from the splash screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;

import ru.cynorio.app.SplashActivity;
import ru.cynorio.app.ui.auth.LoginActivity;
import ru.cynorio.app.ui.main.MainActivity;

public final class AuthScreenObserver implements Observer {

    /**
     * Fixed per instance. 0 selects the login branch and every other value selects the splash
     * branch, so the host must be the matching activity type or the cast in onChanged throws
     * ClassCastException.
     */
    public final byte kind;

    public final ComponentBaseActivity host;

    public AuthScreenObserver(ComponentBaseActivity host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) this.host;
                AuthState authState = (AuthState) value;
                LoginBinding loginBinding = loginActivity.binding;
                // binding is re-read and null-checked before every use. A value that arrives
                // before the activity has assigned binding throws here, so the observer must be
                // registered only after the binding exists.
                if (loginBinding == null) {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                }
                ProgressBar progressBar = (ProgressBar) loginBinding.progressBar;
                boolean loading = authState.isLoading;
                String errorMessage = authState.errorMessage;
                progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
                LoginBinding loginBinding3 = loginActivity.binding;
                if (loginBinding3 == null) {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                }
                ((MaterialButton) loginBinding3.loginButton).setEnabled(!authState.isLoading);
                // A null or empty errorMessage hides the error view instead of showing blank text.
                // Any other text is set first and then made visible.
                if (errorMessage == null || errorMessage.length() == 0) {
                    LoginBinding loginBinding4 = loginActivity.binding;
                    if (loginBinding4 == null) {
                        LateinitChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((TextView) loginBinding4.errorText).setVisibility(View.GONE);
                } else {
                    LoginBinding loginBinding5 = loginActivity.binding;
                    if (loginBinding5 == null) {
                        LateinitChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((TextView) loginBinding5.errorText).setText(errorMessage);
                    LoginBinding loginBinding6 = loginActivity.binding;
                    if (loginBinding6 == null) {
                        LateinitChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((TextView) loginBinding6.errorText).setVisibility(View.VISIBLE);
                }
                if (authState.isAuthenticated) {
                    Intent intent = new Intent(loginActivity, MainActivity.class);
                    // NEW_TASK together with CLEAR_TASK drops the existing task, so pressing Back
                    // in MainActivity cannot return to the login screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    loginActivity.startActivity(intent);
                    loginActivity.finish();
                }
                break;
            default:
                SplashActivity splashActivity = (SplashActivity) this.host;
                Class<?> cls = (Class<?>) value;
                // A null value means there is no destination yet. The splash screen stays until a
                // non-null Class arrives, then starts that activity and finishes itself.
                if (cls != null) {
                    splashActivity.startActivity(new Intent(splashActivity, cls));
                    splashActivity.finish();
                }
                break;
        }
    }
}
