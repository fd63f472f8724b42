package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import ru.cynorio.app.R;

/**
 * EnterPinActivity's views, from R.layout.activity_enter_pin. The keypad and the dots use the same
 * ids as the PIN-setting screen; the backspace is its delete key.
 */
public final class EnterPinBinding {
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;
    public final FrameLayout key0;
    public final FrameLayout key1;
    public final FrameLayout key2;
    public final FrameLayout key3;
    public final FrameLayout key4;
    public final FrameLayout key5;
    public final FrameLayout key6;
    public final FrameLayout key7;
    public final FrameLayout key8;
    public final FrameLayout key9;
    public final FrameLayout backspace;
    public final View dot1;
    public final View dot2;
    public final View dot3;
    public final View dot4;
    public final TextView errorText;

    private EnterPinBinding(ConstraintLayout root) {
        this.root = root;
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
        errorText = require(root, R.id.tv_error);
    }

    /** Throws, as view binding does, when the layout lacks a view; the screen catches it. */
    private static <T extends View> T require(View root, int id) {
        T view = ViewFinder.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    public static EnterPinBinding inflate(LayoutInflater inflater) {
        return new EnterPinBinding((ConstraintLayout) inflater.inflate(R.layout.activity_enter_pin, null, false));
    }
}
