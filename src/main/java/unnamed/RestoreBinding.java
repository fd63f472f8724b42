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
    public final Button sendButton;
    public final Button confirmButton;
    public final Button submitButton;
    public final EditText newPasswordInput;
    public final EditText repeatPasswordInput;
    public final EditText codeInput;
    public final EditText emailInput;
    public final EditText phoneInput;
    public final LinearLayout mainLayout;
    public final LinearLayout fieldsLayout;
    public final LinearLayout actionsLayout;
    public final ProgressBar progressBar;
    public final MaterialToolbar toolbar;

    public RestoreBinding(ConstraintLayout root, Button sendButton, Button confirmButton, Button submitButton,
            EditText newPasswordInput, EditText repeatPasswordInput, EditText codeInput,
            EditText emailInput, EditText phoneInput, LinearLayout mainLayout,
            LinearLayout fieldsLayout, LinearLayout actionsLayout, ProgressBar progressBar,
            MaterialToolbar toolbar) {
        this.root = root;
        this.sendButton = sendButton;
        this.confirmButton = confirmButton;
        this.submitButton = submitButton;
        this.newPasswordInput = newPasswordInput;
        this.repeatPasswordInput = repeatPasswordInput;
        this.codeInput = codeInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.mainLayout = mainLayout;
        this.fieldsLayout = fieldsLayout;
        this.actionsLayout = actionsLayout;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }
}
