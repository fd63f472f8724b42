/*
 * Stand-in for the Material animation holder whose view fades with the animated value. Used by the
 * Material copy DrawerAnimationListener.
 */
package unnamed;

import android.view.View;

public abstract class FadeAnimation {
    public View view;
}
