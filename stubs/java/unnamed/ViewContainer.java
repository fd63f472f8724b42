/*
 * Stand-in for the Material component whose view a visibility callback shows and restores. Used by
 * the Material copy ViewVisibilityCallback.
 */
package unnamed;

import android.view.View;

public abstract class ViewContainer {
    public View view;
}
