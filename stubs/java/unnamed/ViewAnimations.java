/*
 * Stand-in for androidx.core's ViewCompat.animate, wrapped as the delegate copy's animator. Used by
 * the appcompat copy PopupTask.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewAnimations {
    private ViewAnimations() {
    }

    public static AnimatorCompat animate(View view) {
        return new AnimatorCompat(ViewCompat.animate(view));
    }
}
