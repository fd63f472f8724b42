/*
 * Holds the root and the four views shared by the messages and events layouts as final fields. It
 * looks nothing up itself: each field is exactly what the caller passed, null included.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import android.widget.ProgressBar;

import com.google.android.material.appbar.MaterialToolbar;

/** The binding of the two plain list screens, messages and events: the same four views. */
public final class MessagesBinding {
    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialToolbar toolbar;

    public MessagesBinding(ConstraintLayout root, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, MaterialToolbar toolbar) {
        this.root = root;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }
}
