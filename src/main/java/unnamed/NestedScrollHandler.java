/*
 * Declares five nested-scroll callbacks that each take an int type argument; only
 * onStartNestedScroll returns a value, a boolean, and the rest return void.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface NestedScrollHandler {
   void onNestedScroll(ViewGroup viewGroup, int consumedX, int consumedY, int unconsumedX, int unconsumedY, int type);

   void onNestedScrollAccepted(View child, View target, int axes, int type);

   void onNestedPreScroll(ViewGroup viewGroup, int dx, int dy, int[] consumed, int type);

   void onStopNestedScroll(View target, int type);

   boolean onStartNestedScroll(View child, View target, int axes, int type);
}
