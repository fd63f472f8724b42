/*
 * Stand-in for androidx.core's AutoScrollHelper (as ListViewAutoScrollHelper over appcompat's
 * drop-down list) as its scroll runnable reads it: the private animation flags, its ramp, the view it
 * scrolls and posts on, the list it scrolls, and whether scrolling should go on. Used by the merged
 * copy RunnableTask (case 1).
 */
package unnamed;

import android.widget.ListView;

public abstract class AutoScroller {
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public ScrollRamp scroller;
    public PopupListView targetView;
    public ListView listView;

    public abstract boolean shouldAnimate();
}
