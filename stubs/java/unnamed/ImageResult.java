/*
 * Stand-in for Coil's coil.request.ImageResult, the outcome of the copy CoilImageLoader's requests.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ImageResult {
    public Drawable drawable;
    public ImageRequestData request;
}
