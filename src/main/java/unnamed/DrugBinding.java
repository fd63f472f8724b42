package unnamed;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The binding of activity_create_drug. Its field names came with the screen: actionButton is the
 * camera button, cancelButton the gallery button and star1 to star5 the five rating stars. The
 * inputs follow the ids' order: surname, first name, patronymic, review, phone.
 */
public final class DrugBinding {
    public final ConstraintLayout root;
    public final MaterialButton badButton;
    public final MaterialButton actionButton;
    public final MaterialButton cancelButton;
    public final MaterialButton goodButton;
    public final MaterialButton reytingButton;
    public final MaterialButton saveButton;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final TextInputEditText fourthInput;
    public final TextInputEditText fifthInput;
    public final ShapeableImageView photoView;
    public final ProgressBar progressBar;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    public final MaterialToolbar toolbar;

    public DrugBinding(ConstraintLayout root, MaterialButton badButton, MaterialButton actionButton, MaterialButton cancelButton, MaterialButton goodButton, MaterialButton reytingButton, MaterialButton saveButton, TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput, TextInputEditText fourthInput, TextInputEditText fifthInput, ShapeableImageView photoView, ProgressBar progressBar, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5, MaterialToolbar toolbar) {
        this.root = root;
        this.badButton = badButton;
        this.actionButton = actionButton;
        this.cancelButton = cancelButton;
        this.goodButton = goodButton;
        this.reytingButton = reytingButton;
        this.saveButton = saveButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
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
