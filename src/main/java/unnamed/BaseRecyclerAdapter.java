/*
 * Gives the app's adapters a RecyclerView.Adapter base typed to BaseViewHolder. Its notifyChanged
 * is a full refresh under a name of its own.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView's adapter over the app's row holders, under the name the app's adapters extend. */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /** The adapters' whole-list refresh: every row is bound again. */
    public final void notifyChanged() {
        notifyDataSetChanged();
    }
}
