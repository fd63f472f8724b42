/*
 * Holds the create-person form's views, which are passed in already found, as final fields.
 * DrugClickListener.save reads the five text inputs from here. DrugStateObserver shows progressBar
 * and disables saveButton while a save is busy.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The binding of activity_create_drug: star1 to star5 are the five rating stars, and the inputs
 * follow the ids' order.
 */
public final class DrugBinding {
    /**
     * The layout's root view, which holds all the other views.
     */
    public final ConstraintLayout root;
    /**
     * The review-type buttons go with DrugClickListener's review kinds, each of which hands a
     * fixed type string to updateRating.
     */
    public final MaterialButton badButton;
    public final MaterialButton cameraButton;
    public final MaterialButton galleryButton;
    public final MaterialButton goodButton;
    public final MaterialButton reytingButton;
    public final MaterialButton saveButton;
    /**
     * save requires the last name and the first name after trimming; the patronymic, review and
     * phone may be empty.
     */
    public final TextInputEditText lastNameInput;
    public final TextInputEditText firstNameInput;
    public final TextInputEditText patronymicInput;
    public final TextInputEditText reviewInput;
    public final TextInputEditText phoneInput;
    public final ShapeableImageView photoView;
    /**
     * Visible only while the view model's loading is true, at the same time as saveButton is
     * disabled.
     */
    public final ProgressBar progressBar;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    public final MaterialToolbar toolbar;

    /**
     * Every field is taken from the arguments as given; nothing here checks for null.
     */
    public DrugBinding(ConstraintLayout root, MaterialButton badButton, MaterialButton cameraButton, MaterialButton galleryButton, MaterialButton goodButton, MaterialButton reytingButton, MaterialButton saveButton, TextInputEditText lastNameInput, TextInputEditText firstNameInput, TextInputEditText patronymicInput, TextInputEditText reviewInput, TextInputEditText phoneInput, ShapeableImageView photoView, ProgressBar progressBar, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5, MaterialToolbar toolbar) {
        this.root = root;
        this.badButton = badButton;
        this.cameraButton = cameraButton;
        this.galleryButton = galleryButton;
        this.goodButton = goodButton;
        this.reytingButton = reytingButton;
        this.saveButton = saveButton;
        this.lastNameInput = lastNameInput;
        this.firstNameInput = firstNameInput;
        this.patronymicInput = patronymicInput;
        this.reviewInput = reviewInput;
        this.phoneInput = phoneInput;
        this.photoView = photoView;
        this.progressBar = progressBar;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.toolbar = toolbar;
    }
}
