/*
 * Holds the security screen's views as typed fields so the screen reaches them without lookups.
 * The constructor only stores what it is given, and getRoot returns the ConstraintLayout as the
 * ViewBinding root, the view a caller attaches.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/** The security screen's views (activity_bezopasnost), in the order the screen hands them in. */
public final class SecurityBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ProgressBar progressBar;
    /**
     * Clickable rows: delete, e-mail, password and PIN.
     */
    public final LinearLayout rowDelete;
    public final LinearLayout rowEmail;
    public final LinearLayout rowPassword;
    public final LinearLayout rowPin;
    public final MaterialToolbar toolbar;
    /**
     * Status labels exist for the delete, e-mail and password rows only. The PIN row has none.
     */
    public final TextView tvDeleteStatus;
    public final TextView tvEmailStatus;
    public final TextView tvPasswordStatus;

    public SecurityBinding(ConstraintLayout rootView, ProgressBar progressBar, LinearLayout rowDelete, LinearLayout rowEmail, LinearLayout rowPassword, LinearLayout rowPin, MaterialToolbar toolbar, TextView tvDeleteStatus, TextView tvEmailStatus, TextView tvPasswordStatus) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.rowDelete = rowDelete;
        this.rowEmail = rowEmail;
        this.rowPassword = rowPassword;
        this.rowPin = rowPin;
        this.toolbar = toolbar;
        this.tvDeleteStatus = tvDeleteStatus;
        this.tvEmailStatus = tvEmailStatus;
        this.tvPasswordStatus = tvPasswordStatus;
    }

    @Override
    public View getRoot() {
        // The same view that was passed in as rootView, never a new one.
        return rootView;
    }
}
