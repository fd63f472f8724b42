/*
 * Gives adapters on BaseRecyclerAdapter one shared holder type. Subclasses pass their row view up
 * to RecyclerView.ViewHolder.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView's row holder under the name the app's adapters use; the row view is itemView. */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
