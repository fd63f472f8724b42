package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The cabinet's views (activity_kabinet), handed in in id order. Ids are given out alphabetically,
 * which tells the roles apart: the seven ll_ rows open the sub-screens (autobiography, security,
 * files, company, contacts, privacy, verification), the four row_ rows edit the address, city,
 * e-mail and phone, and the nine texts are address, birth date, city, e-mail, name, gender,
 * login, about and phone. The row fields keep the names the cabinet screen wires them by.
 */
public final class ProfileBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView avatarEditIcon;
    public final TextView logoutText;
    public final ShapeableImageView avatarImage;
    /** Opens the autobiography. */
    public final LinearLayout emailRow;
    /** Opens the security settings. */
    public final LinearLayout phoneRow;
    /** Opens the files. */
    public final LinearLayout addressRow;
    /** Opens the company cabinet. */
    public final LinearLayout cityRow;
    /** Opens the contacts. */
    public final LinearLayout companyRow;
    /** Opens the privacy settings. */
    public final LinearLayout passwordRow;
    /** Opens the verification. */
    public final LinearLayout reviewsRow;
    public final ProgressBar progressBar;
    public final ProgressBar loadingView;
    /** Edits the address. */
    public final LinearLayout settingsRow;
    /** Edits the city. */
    public final LinearLayout supportRow;
    /** Edits the e-mail. */
    public final LinearLayout aboutRow;
    /** Edits the phone. */
    public final LinearLayout privacyRow;
    public final MaterialToolbar toolbar;
    public final TextView addressText;
    public final TextView birthDateText;
    public final TextView cityText;
    public final TextView emailText;
    public final TextView nameText;
    public final TextView genderText;
    public final TextView loginText;
    public final TextView aboutText;
    public final TextView phoneText;

    public ProfileBinding(ConstraintLayout rootView, ImageView avatarEditIcon, TextView logoutText, ShapeableImageView avatarImage, LinearLayout avtobiografiyaRow, LinearLayout bezopasnostRow, LinearLayout filesRow, LinearLayout kompanyRow, LinearLayout kontaktyRow, LinearLayout privacyLinkRow, LinearLayout verificationRow, ProgressBar progressBar, LinearLayout addressEditRow, LinearLayout cityEditRow, LinearLayout emailEditRow, LinearLayout phoneEditRow, MaterialToolbar toolbar, TextView addressText, TextView birthDateText, TextView cityText, TextView emailText, TextView nameText, TextView genderText, TextView loginText, TextView aboutText, TextView phoneText) {
        this.rootView = rootView;
        this.avatarEditIcon = avatarEditIcon;
        this.logoutText = logoutText;
        this.avatarImage = avatarImage;
        this.emailRow = avtobiografiyaRow;
        this.phoneRow = bezopasnostRow;
        this.addressRow = filesRow;
        this.cityRow = kompanyRow;
        this.companyRow = kontaktyRow;
        this.passwordRow = privacyLinkRow;
        this.reviewsRow = verificationRow;
        this.progressBar = progressBar;
        this.loadingView = progressBar;
        this.settingsRow = addressEditRow;
        this.supportRow = cityEditRow;
        this.aboutRow = emailEditRow;
        this.privacyRow = phoneEditRow;
        this.toolbar = toolbar;
        this.addressText = addressText;
        this.birthDateText = birthDateText;
        this.cityText = cityText;
        this.emailText = emailText;
        this.nameText = nameText;
        this.genderText = genderText;
        this.loginText = loginText;
        this.aboutText = aboutText;
        this.phoneText = phoneText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
