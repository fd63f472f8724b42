/*
 * Stand-in for Coil's coil.request.DefaultRequestOptions (R8 name xv), used by the copy
 * CoilImageLoader (Coil's RealImageLoader). Only the placeholder it reads.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class xv {
    // The default placeholder drawable.
    public Drawable j;
}
