/*
 * Stand-in for the RecyclerView.LayoutParams base of the grid and staggered-grid layout params; it
 * is the real one. Used by the RecyclerView copy SpanLayoutParams.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseLayoutParams extends RecyclerView.LayoutParams {
    public BaseLayoutParams(int width, int height) {
        super(width, height);
    }
}
