/*
 * Gives the company cabinet screen typed, final references to its inflated views and exposes the
 * root through the ViewBinding interface. The fields cover the content rows for an existing
 * company, the name, sphere and description inputs, the logo with its upload and save buttons, the
 * link views, the progress bar and the header texts. Every field is set once in the constructor,
 * so each instance is bound to exactly one inflated layout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The company cabinet's views (activity_kab_kompany), handed in in id order. The observer knows
 * three of the layouts by their role: 921 is the company's content (shown once it exists), 981
 * the empty state with the creation form, 1126 the links list (the same id holds the links on the
 * contacts screen). The four texts are name, sphere, rating and review count.
 */
public final class ActivityKabKompanyBinding implements ViewBinding {
    /**
     * The root that getRoot returns, with every other view of the layout beneath it.
     */
    public final ConstraintLayout rootView;
    public final TextView addLinkText;
    public final MaterialButton uploadButton;
    public final MaterialButton saveButton;
    public final LinearLayout contentView;
    public final LinearLayout emptyView;
    public final TextInputEditText nameInput;
    public final TextInputEditText sphereInput;
    public final TextInputEditText descriptionInput;
    public final ShapeableImageView logoImage;
    public final LinearLayout linksContainer;
    public final ProgressBar progress;
    public final LinearLayout nameRow;
    public final LinearLayout sphereRow;
    public final LinearLayout descriptionRow;
    public final LinearLayout websiteRow;
    public final LinearLayout linksRow;
    public final MaterialToolbar toolbar;
    public final TextView nameText;
    public final TextView sferaText;
    public final TextView ratingText;
    public final TextView reviewsText;

    /**
     * Parameters come in the same order as the fields. Views of the same type, such as the five
     * row layouts, the three inputs or the four texts, can be swapped without a compile error but
     * would bind the wrong view.
     */
    public ActivityKabKompanyBinding(ConstraintLayout rootView, TextView addLinkText, MaterialButton uploadButton, MaterialButton saveButton, LinearLayout contentView, LinearLayout emptyView, TextInputEditText nameInput, TextInputEditText sphereInput, TextInputEditText descriptionInput, ShapeableImageView logoImage, LinearLayout linksContainer, ProgressBar progress, LinearLayout nameRow, LinearLayout sphereRow, LinearLayout descriptionRow, LinearLayout websiteRow, LinearLayout linksRow, MaterialToolbar toolbar, TextView nameText, TextView sferaText, TextView ratingText, TextView reviewsText) {
        this.rootView = rootView;
        this.addLinkText = addLinkText;
        this.uploadButton = uploadButton;
        this.saveButton = saveButton;
        this.contentView = contentView;
        this.emptyView = emptyView;
        this.nameInput = nameInput;
        this.sphereInput = sphereInput;
        this.descriptionInput = descriptionInput;
        this.logoImage = logoImage;
        this.linksContainer = linksContainer;
        this.progress = progress;
        this.nameRow = nameRow;
        this.sphereRow = sphereRow;
        this.descriptionRow = descriptionRow;
        this.websiteRow = websiteRow;
        this.linksRow = linksRow;
        this.toolbar = toolbar;
        this.nameText = nameText;
        this.sferaText = sferaText;
        this.ratingText = ratingText;
        this.reviewsText = reviewsText;
    }

    @Override
    public View getRoot() {
        // Returns the ConstraintLayout, which the ViewBinding interface types only as View.
        return rootView;
    }
}
