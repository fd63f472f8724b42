/*
 * Keeps direct references to the cabinet layout's views so the activity can use them without
 * lookups. All views are handed to the constructor once and never change, and getRoot returns the
 * layout root. Several parameters share a type, so the caller's argument order alone decides which
 * view lands in which field.
 */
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
 * The cabinet's views (activity_kabinet), handed in in id order: the seven rows that open the
 * sub-screens, the four that edit a contact field in place, and the profile's texts.
 */
public final class ProfileBinding implements ViewBinding {
    /**
     * Returned by getRoot as the whole layout.
     */
    public final ConstraintLayout rootView;
    public final ImageView avatarEditIcon;
    public final TextView logoutText;
    public final ShapeableImageView avatarImage;
    /** Opens the autobiography. */
    public final LinearLayout avtobiografiyaRow;
    /** Opens the security settings. */
    public final LinearLayout bezopasnostRow;
    /** Opens the files. */
    public final LinearLayout filesRow;
    /** Opens the company cabinet. */
    public final LinearLayout kompanyRow;
    /** Opens the contacts. */
    public final LinearLayout kontaktyRow;
    /** Opens the privacy settings. */
    public final LinearLayout privacyLinkRow;
    /** Opens the verification. */
    public final LinearLayout verificationRow;
    public final ProgressBar progressBar;
    public final ProgressBar loadingView;
    /** Edits the address. */
    public final LinearLayout addressEditRow;
    /** Edits the city. */
    public final LinearLayout cityEditRow;
    /** Edits the e-mail. */
    public final LinearLayout emailEditRow;
    /** Edits the phone. */
    public final LinearLayout phoneEditRow;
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

    /**
     * The seven opening rows and the four editing rows are all LinearLayouts, and the nine texts
     * are all TextViews. Swapping two arguments of the same type still compiles but wires the
     * wrong view, so keep the order in line with the caller's.
     */
    public ProfileBinding(ConstraintLayout rootView, ImageView avatarEditIcon, TextView logoutText, ShapeableImageView avatarImage, LinearLayout avtobiografiyaRow, LinearLayout bezopasnostRow, LinearLayout filesRow, LinearLayout kompanyRow, LinearLayout kontaktyRow, LinearLayout privacyLinkRow, LinearLayout verificationRow, ProgressBar progressBar, LinearLayout addressEditRow, LinearLayout cityEditRow, LinearLayout emailEditRow, LinearLayout phoneEditRow, MaterialToolbar toolbar, TextView addressText, TextView birthDateText, TextView cityText, TextView emailText, TextView nameText, TextView genderText, TextView loginText, TextView aboutText, TextView phoneText) {
        this.rootView = rootView;
        this.avatarEditIcon = avatarEditIcon;
        this.logoutText = logoutText;
        this.avatarImage = avatarImage;
        this.avtobiografiyaRow = avtobiografiyaRow;
        this.bezopasnostRow = bezopasnostRow;
        this.filesRow = filesRow;
        this.kompanyRow = kompanyRow;
        this.kontaktyRow = kontaktyRow;
        this.privacyLinkRow = privacyLinkRow;
        this.verificationRow = verificationRow;
        this.progressBar = progressBar;
        // Assigned from progressBar, with no parameter of its own, so showing or hiding either
        // field changes the same view.
        this.loadingView = progressBar;
        this.addressEditRow = addressEditRow;
        this.cityEditRow = cityEditRow;
        this.emailEditRow = emailEditRow;
        this.phoneEditRow = phoneEditRow;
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
        // Returns the root that was handed in, never a new view.
        return rootView;
    }
}
