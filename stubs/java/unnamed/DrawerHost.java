/*
 * Stand-in for androidx.drawerlayout's DrawerLayout as its drag callback reaches it: besides the
 * public members, the package-private findDrawerWithGravity and the private
 * mChildrenCanceledTouch flag, which the served DrawerLayout keeps out of reach. Used by the
 * merged copy RunnableTask (case 4).
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public abstract class DrawerHost extends DrawerLayout {
    // Set once the children were sent a cancel event for the current peek.
    public boolean childrenCanceledTouch;

    public DrawerHost(Context context) {
        super(context);
    }

    // The drawer laid out at the given absolute gravity, or null.
    public abstract View findDrawerWithGravity(int gravity);
}
