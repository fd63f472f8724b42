/*
 * Binds two layouts under one class. inflate() builds the PIN screen from activity_enter_pin and
 * looks up each keypad key, dot and the error text by id. The public constructor instead takes the
 * place form's views already found. Either way only one group of fields is filled and the other
 * stays null, so a screen must read only the fields of the path that built its binding. root and
 * toolbar are set on both paths and are final.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

import ru.cynorio.app.R;

/**
 * EnterPinActivity's views, from R.layout.activity_enter_pin. The keypad and the dots use the same
 * ids as the PIN-setting screen; the backspace is its delete key. CreateMestoActivity's views
 * share the binding name; its constructor fills their fields and leaves the PIN ones null.
 */
public final class EnterPinBinding {
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;
    public MaterialButton badButton;
    public MaterialButton cameraButton;
    public MaterialButton galleryButton;
    public MaterialButton goodButton;
    public MaterialButton ratingButton;
    public MaterialButton saveButton;
    public TextInputEditText cityInput;
    public TextInputEditText nameInput;
    public TextInputEditText descriptionInput;
    public TextInputEditText reviewInput;
    public ShapeableImageView photoView;
    public ProgressBar progressBar;
    public ImageView star1;
    public ImageView star2;
    public ImageView star3;
    public ImageView star4;
    public ImageView star5;
    public FrameLayout key0;
    public FrameLayout key1;
    public FrameLayout key2;
    public FrameLayout key3;
    public FrameLayout key4;
    public FrameLayout key5;
    public FrameLayout key6;
    public FrameLayout key7;
    public FrameLayout key8;
    public FrameLayout key9;
    public FrameLayout backspace;
    public View dot1;
    public View dot2;
    public View dot3;
    public View dot4;
    public TextView errorText;

    /**
     * Private, so PIN bindings come only from inflate. Each lookup throws on a missing id, so a
     * finished binding holds every PIN view.
     */
    private EnterPinBinding(ConstraintLayout root) {
        this.root = root;
        // The toolbar is required on this path too, so the PIN layout must contain one.
        toolbar = require(root, R.id.toolbar);
        key0 = require(root, R.id.key_0);
        key1 = require(root, R.id.key_1);
        key2 = require(root, R.id.key_2);
        key3 = require(root, R.id.key_3);
        key4 = require(root, R.id.key_4);
        key5 = require(root, R.id.key_5);
        key6 = require(root, R.id.key_6);
        key7 = require(root, R.id.key_7);
        key8 = require(root, R.id.key_8);
        key9 = require(root, R.id.key_9);
        backspace = require(root, R.id.key_delete);
        dot1 = require(root, R.id.dot_1);
        dot2 = require(root, R.id.dot_2);
        dot3 = require(root, R.id.dot_3);
        dot4 = require(root, R.id.dot_4);
        // Lookups run in field order, and the first missing id stops construction.
        errorText = require(root, R.id.tv_error);
    }

    /**
     * Nothing is checked here: the place form's fields take whatever is passed, and the keypad,
     * dots and error text stay null.
     */
    public EnterPinBinding(ConstraintLayout root, MaterialButton badButton, MaterialButton cameraButton,
            MaterialButton galleryButton, MaterialButton goodButton, MaterialButton ratingButton,
            MaterialButton saveButton, TextInputEditText cityInput, TextInputEditText nameInput,
            TextInputEditText descriptionInput, TextInputEditText reviewInput, ShapeableImageView photoView,
            ProgressBar progressBar, ImageView star1, ImageView star2, ImageView star3, ImageView star4,
            ImageView star5, MaterialToolbar toolbar) {
        this.root = root;
        this.badButton = badButton;
        this.cameraButton = cameraButton;
        this.galleryButton = galleryButton;
        this.goodButton = goodButton;
        this.ratingButton = ratingButton;
        this.saveButton = saveButton;
        this.cityInput = cityInput;
        this.nameInput = nameInput;
        this.descriptionInput = descriptionInput;
        this.reviewInput = reviewInput;
        this.photoView = photoView;
        this.progressBar = progressBar;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.toolbar = toolbar;
    }

    /** Throws, as view binding does, when the layout lacks a view; the screen catches it. */
    private static <T extends View> T require(View root, int id) {
        // Searches the views below root for the id.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName gives the id's full package:type/name, which makes the message point
            // to the missing view.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    public static EnterPinBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the screen must set root as its content
        // itself. The cast throws ClassCastException if the layout's root is not a
        // ConstraintLayout.
        return new EnterPinBinding((ConstraintLayout) inflater.inflate(R.layout.activity_enter_pin, null, false));
    }
}
