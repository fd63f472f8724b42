/*
 * Stand-in for Coil's coil.request.DefaultRequestOptions, used by the copy CoilImageLoader (Coil's
 * RealImageLoader). Only the placeholder it reads.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DefaultRequestOptions {
    // The default placeholder drawable.
    public Drawable placeholder;
}
