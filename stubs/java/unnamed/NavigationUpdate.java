/*
 * Stand-in for the Material runnable that tells a listener one NavigationView replaced another: the
 * two views and the listener. Used by the merged copy TaskRunnable (case 15).
 */
package unnamed;

public abstract class NavigationUpdate {
    // A NavigationListener.
    public Object listener;
    // NavigationViews.
    public Object fromView;
    public Object toView;
}
