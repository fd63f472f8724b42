/*
 * Stand-in for Coil's coil.target.ViewTarget (R8 name re0), the target of the copy CoilImageLoader's
 * requests.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class re0 {
    public View c;

    // Shows drawable (a placeholder, a result or an error) on the target.
    public abstract void b(Drawable drawable);
}
