/*
 * Holder for the restore screen's views, given every view in constructor order and read by
 * RestoreFieldAction.
 */
package unnamed;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.MaterialToolbar;

/** RestorePasswordActivity's views, under the names the screen gives them; the three panels are
 * the restore steps. */
public final class RestoreBinding {
    public final ConstraintLayout root;
    /**
     * sendButton, confirmButton and submitButton are all disabled by RestoreFieldAction while the
     * busy flag is set.
     */
    public final Button sendButton;
    public final Button confirmButton;
    public final Button submitButton;
    public final EditText emailInput;
    public final EditText codeInput;
    /**
     * RestoreFieldAction fills this with the view model's login when the new-login step arrives
     * and the field is empty.
     */
    public final EditText loginInput;
    public final EditText passwordInput;
    public final EditText passwordRepeatInput;
    /**
     * mainLayout, smsCodeLayout and loginLayout are shown one at a time for the EMAIL, SMS and
     * NEW_LOGIN_PASS steps.
     */
    public final LinearLayout mainLayout;
    public final LinearLayout smsCodeLayout;
    public final LinearLayout loginLayout;
    public final ProgressBar progressBar;
    public final MaterialToolbar toolbar;

    /**
     * Stores each view as passed, without checks.
     */
    public RestoreBinding(ConstraintLayout root, Button sendButton, Button confirmButton, Button submitButton,
            EditText emailInput, EditText codeInput, EditText loginInput,
            EditText passwordInput, EditText passwordRepeatInput, LinearLayout mainLayout,
            LinearLayout smsCodeLayout, LinearLayout loginLayout, ProgressBar progressBar,
            MaterialToolbar toolbar) {
        this.root = root;
        this.sendButton = sendButton;
        this.confirmButton = confirmButton;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.codeInput = codeInput;
        this.loginInput = loginInput;
        this.passwordInput = passwordInput;
        this.passwordRepeatInput = passwordRepeatInput;
        this.mainLayout = mainLayout;
        this.smsCodeLayout = smsCodeLayout;
        this.loginLayout = loginLayout;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }
}
