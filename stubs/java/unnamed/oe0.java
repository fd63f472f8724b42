/*
 * Stand-in for Coil's coil.request.ImageResult (R8 name oe0), the outcome of the copy CoilImageLoader's
 * requests.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class oe0 {
    public Drawable a;
    public ImageRequestData b;
}
