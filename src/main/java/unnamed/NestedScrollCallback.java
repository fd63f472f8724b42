/*
 * Adds a nested-scroll callback that receives consumed and unconsumed deltas, the scroll type, and
 * a consumed array.
 */
package unnamed;

import android.view.View;

public interface NestedScrollCallback extends NestedScrollHandler {
    void onNestedScrollExtended(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
