/*
 * Holds direct references to the PIN screen's views, so the activity reaches them without lookups.
 * Every field is final and set only by the constructor, so one instance belongs to one inflated
 * layout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

/** SetPinActivity's views: four dots, the ten keys and delete, the toolbar and the prompt. */
public final class AuthBinding {
    /**
     * The root that all the other views below sit under.
     */
    public final ConstraintLayout root;
    /**
     * The dots are four separate fields, dot1 to dot4, so code that updates them has to name each
     * one.
     */
    public final View dot1;
    public final View dot2;
    public final View dot3;
    public final View dot4;
    /**
     * Each key field is named after the digit it stands for: key0 is 0 and so on up to key9.
     * keyDelete is the extra key.
     */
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
    public final FrameLayout keyDelete;
    public final MaterialToolbar toolbar;
    public final TextView title;

    /**
     * The arguments come in the same order as the fields. Two swapped views of the same type
     * compile and would silently bind the wrong keys.
     */
    public AuthBinding(ConstraintLayout root, View dot1, View dot2, View dot3, View dot4, FrameLayout key0,
            FrameLayout key1, FrameLayout key2, FrameLayout key3, FrameLayout key4, FrameLayout key5,
            FrameLayout key6, FrameLayout key7, FrameLayout key8, FrameLayout key9, FrameLayout keyDelete,
            MaterialToolbar toolbar, TextView title) {
        this.root = root;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.dot4 = dot4;
        this.key0 = key0;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.key5 = key5;
        this.key6 = key6;
        this.key7 = key7;
        this.key8 = key8;
        this.key9 = key9;
        this.keyDelete = keyDelete;
        this.toolbar = toolbar;
        this.title = title;
    }
}
