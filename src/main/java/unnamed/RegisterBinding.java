/*
 * Plain holder of the registration screen's views, read by the activity and by
 * RegisterFieldAction. It does no lookups or inflation itself; the caller finds the views and
 * passes them in constructor order.
 */
package unnamed;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** RegisterActivity's views, under the names the screen gives them. The three panels are the form's
 * steps. */
public final class RegisterBinding {
    public final ConstraintLayout root;
    public final Button cameraButton;
    public final TextView femaleOption;
    public final Button backButton;
    /**
     * finishButton, nextButton and submitButton are the three buttons RegisterFieldAction disables
     * while a request runs.
     */
    public final Button finishButton;
    public final Button galleryButton;
    public final Button submitButton;
    public final TextView maleOption;
    public final Button nextButton;
    public final EditText birthDateInput;
    public final EditText emailInput;
    public final EditText lastNameInput;
    public final EditText cityInput;
    public final EditText firstNameInput;
    public final EditText codeInput;
    public final EditText loginInput;
    public final EditText patronymicInput;
    public final EditText passwordInput;
    public final EditText confirmPasswordInput;
    public final EditText phoneInput;
    /**
     * mainLayout, smsCodeLayout and loginLayout are shown one at a time by RegisterFieldAction for
     * the FORM, SMS and DONE steps.
     */
    public final LinearLayout mainLayout;
    public final ScrollView scrollView;
    public final LinearLayout smsCodeLayout;
    public final LinearLayout loginLayout;
    public final ImageView avatarImage;
    /**
     * Visible only while RegisterFieldAction sees the busy flag set.
     */
    public final ProgressBar progressBar;
    /**
     * RegisterFieldAction rewrites this title on every step change.
     */
    public final TextView titleText;

    /**
     * Parameters follow the field order and are stored unchecked, so a swapped argument of the
     * same type is not caught here.
     */
    public RegisterBinding(ConstraintLayout root, Button cameraButton, TextView femaleOption, Button backButton,
            Button finishButton, Button galleryButton, Button submitButton, TextView maleOption,
            Button nextButton, EditText birthDateInput, EditText emailInput, EditText lastNameInput,
            EditText cityInput, EditText firstNameInput, EditText codeInput,
            EditText loginInput, EditText patronymicInput, EditText passwordInput,
            EditText confirmPasswordInput, EditText phoneInput, LinearLayout mainLayout,
            ScrollView scrollView, LinearLayout smsCodeLayout, LinearLayout loginLayout,
            ImageView avatarImage, ProgressBar progressBar, TextView titleText) {
        this.root = root;
        this.cameraButton = cameraButton;
        this.femaleOption = femaleOption;
        this.backButton = backButton;
        this.finishButton = finishButton;
        this.galleryButton = galleryButton;
        this.submitButton = submitButton;
        this.maleOption = maleOption;
        this.nextButton = nextButton;
        this.birthDateInput = birthDateInput;
        this.emailInput = emailInput;
        this.lastNameInput = lastNameInput;
        this.cityInput = cityInput;
        this.firstNameInput = firstNameInput;
        this.codeInput = codeInput;
        this.loginInput = loginInput;
        this.patronymicInput = patronymicInput;
        this.passwordInput = passwordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.phoneInput = phoneInput;
        this.mainLayout = mainLayout;
        this.scrollView = scrollView;
        this.smsCodeLayout = smsCodeLayout;
        this.loginLayout = loginLayout;
        this.avatarImage = avatarImage;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }
}
