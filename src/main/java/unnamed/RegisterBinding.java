package unnamed;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** RegisterActivity's views, under the names the screen gives them (the names of the buttons do not
 * match their listeners: see RegisterActivity). The three panels are the form's steps. */
public final class RegisterBinding {
    public final ConstraintLayout root;
    public final Button backButton;
    public final TextView femaleOption;
    public final Button avatarButton;
    public final Button cameraButton;
    public final Button sendCodeButton;
    public final Button submitButton;
    public final TextView maleOption;
    public final Button nextButton;
    public final EditText codeInput2;
    public final EditText codeInput;
    public final EditText lastNameInput;
    public final EditText emailInput;
    public final EditText firstNameInput;
    public final EditText nicknameInput;
    public final EditText patronymicInput;
    public final EditText birthDateInput;
    public final EditText passwordInput;
    public final EditText confirmPasswordInput;
    public final EditText phoneInput;
    public final LinearLayout mainLayout;
    public final ScrollView scrollView;
    public final LinearLayout fieldsLayout;
    public final LinearLayout actionsLayout;
    public final ImageView photoView;
    public final ProgressBar progressBar;
    public final TextView titleText;

    public RegisterBinding(ConstraintLayout root, Button backButton, TextView femaleOption, Button avatarButton,
            Button cameraButton, Button sendCodeButton, Button submitButton, TextView maleOption,
            Button nextButton, EditText codeInput2, EditText codeInput, EditText lastNameInput,
            EditText emailInput, EditText firstNameInput, EditText nicknameInput,
            EditText patronymicInput, EditText birthDateInput, EditText passwordInput,
            EditText confirmPasswordInput, EditText phoneInput, LinearLayout mainLayout,
            ScrollView scrollView, LinearLayout fieldsLayout, LinearLayout actionsLayout,
            ImageView photoView, ProgressBar progressBar, TextView titleText) {
        this.root = root;
        this.backButton = backButton;
        this.femaleOption = femaleOption;
        this.avatarButton = avatarButton;
        this.cameraButton = cameraButton;
        this.sendCodeButton = sendCodeButton;
        this.submitButton = submitButton;
        this.maleOption = maleOption;
        this.nextButton = nextButton;
        this.codeInput2 = codeInput2;
        this.codeInput = codeInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.firstNameInput = firstNameInput;
        this.nicknameInput = nicknameInput;
        this.patronymicInput = patronymicInput;
        this.birthDateInput = birthDateInput;
        this.passwordInput = passwordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.phoneInput = phoneInput;
        this.mainLayout = mainLayout;
        this.scrollView = scrollView;
        this.fieldsLayout = fieldsLayout;
        this.actionsLayout = actionsLayout;
        this.photoView = photoView;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }
}
