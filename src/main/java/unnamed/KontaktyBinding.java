/*
 * A mutable holder in which every view field starts null and stays null until the screen sets it;
 * only kind is fixed at construction. The screen's observers read these fields when values change.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * The contacts screen's views (activity_kontakty), filled in field by field by the screen: a row
 * for each contact field, which opens its edit dialog, and the value it shows.
 */
public final class KontaktyBinding {
    public final int kind;
    public TextView addLinkButton;
    public LinearLayout linksContainer;
    public ProgressBar progressBar;
    public LinearLayout addressRow;
    public LinearLayout cityRow;
    public LinearLayout emailRow;
    public LinearLayout phoneRow;
    public MaterialToolbar toolbar;
    public TextView addressText;
    public TextView cityText;
    public TextView emailText;
    public TextView phoneText;

    public KontaktyBinding(int kind) {
        this.kind = kind;
    }
}
