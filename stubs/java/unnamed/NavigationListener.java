/*
 * Stand-in for the Material listener told that one NavigationView replaced another. Used by the
 * merged copy TaskRunnable (case 15) through NavigationUpdate.
 */
package unnamed;

import com.google.android.material.navigation.NavigationView;

public interface NavigationListener {
    void update(NavigationView fromView, NavigationView toView, boolean animate);
}
