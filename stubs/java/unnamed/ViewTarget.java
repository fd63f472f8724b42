/*
 * Stand-in for Coil's coil.target.ViewTarget, the target of the copy CoilImageLoader's requests.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class ViewTarget {
    public View view;

    // Shows drawable (a placeholder, a result or an error) on the target.
    public abstract void show(Drawable drawable);
}
