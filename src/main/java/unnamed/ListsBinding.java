/*
 * Finds the views of the shared list layout once and keeps them as fields, so each list screen
 * reads its toolbar, filters, list and empty text without further lookups.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.cynorio.app.R;

/**
 * The binding of activity_lists, the layout of the four list screens: the toolbar, the filter row
 * (the search row onlineToggleRow and the three tab buttons), the list and its empty text.
 */
public final class ListsBinding {
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;
    public final LinearLayout filterRow;
    public final LinearLayout onlineToggleRow;
    public final EditText searchInput;
    public final ImageView filterButton;
    public final MaterialButton btnAll;
    public final MaterialButton btnOnline;
    public final MaterialButton btnRight;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final TextView tvEmpty;

    /**
     * root must be a ConstraintLayout or the cast throws ClassCastException. Each view is looked
     * up once under root, and a view missing from the inflated layout leaves its field null.
     */
    public ListsBinding(View root) {
        this.root = (ConstraintLayout) root;
        // findViewById's return type is inferred from each field, so a view of another class at
        // that id fails here with ClassCastException, not later when it is used.
        this.toolbar = root.findViewById(R.id.toolbar);
        this.filterRow = root.findViewById(R.id.filterRow);
        this.onlineToggleRow = root.findViewById(R.id.onlineToggleRow);
        this.searchInput = root.findViewById(R.id.searchInput);
        this.filterButton = root.findViewById(R.id.filterButton);
        this.btnAll = root.findViewById(R.id.btnAll);
        this.btnOnline = root.findViewById(R.id.btnOnline);
        this.btnRight = root.findViewById(R.id.btnRight);
        this.swipeRefresh = root.findViewById(R.id.swipeRefresh);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.tvEmpty = root.findViewById(R.id.tvEmpty);
    }
}
