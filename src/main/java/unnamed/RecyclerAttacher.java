package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Something that can attach itself to a {@link RecyclerView}.
 */
public abstract class RecyclerAttacher {
    /**
     * Attaches to the given {@link RecyclerView}.
     *
     * @param recyclerView The {@link RecyclerView} to attach to.
     */
    public abstract void attachTo(RecyclerView recyclerView);
}
