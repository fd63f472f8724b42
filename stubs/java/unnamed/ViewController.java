/*
 * Stand-in for the Material controller whose view's parent is redrawn on each animation frame. Used
 * by the Material copy DrawerAnimationListener.
 */
package unnamed;

import android.view.View;

public abstract class ViewController {
    public View view;
}
