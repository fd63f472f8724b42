package unnamed;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * The contacts screen's views (activity_kontakty), filled in field by field by the screen. The
 * ids sort as their roles do: rows address, city, e-mail, phone (1284, 1285, 1286, 1294) and
 * their values in the same order (1424, 1429, 1434, 1464); tvPhone is the "add link" button and
 * contentList holds the links.
 */
public final class KontaktyBinding {
    public final int kind;
    public TextView tvPhone;
    public LinearLayout contentList;
    public ProgressBar progressBar;
    /** The address row. */
    public LinearLayout layoutLinks;
    /** The city row. */
    public LinearLayout layoutUrl;
    /** The e-mail row. */
    public LinearLayout layoutGorod;
    /** The phone row. */
    public LinearLayout layoutAdres;
    public MaterialToolbar toolbar;
    /** Address, city, e-mail and phone values. */
    public TextView firstValueText;
    public TextView secondValueText;
    public TextView thirdValueText;
    public TextView fourthValueText;

    public KontaktyBinding(int kind) {
        this.kind = kind;
    }
}
