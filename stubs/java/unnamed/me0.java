/*
 * Stand-in for Coil's coil.request.ImageRequest.Builder (R8 name me0), used by the copy CoilImageLoader
 * to apply the loader's defaults to a request. Building a request is not supported here.
 */
package unnamed;

import android.content.Context;

public final class me0 {
    // The defaults to apply.
    public xv b;
    public Object p;

    public me0(ImageRequestData request, Context context) {
    }

    // build()
    public ImageRequestData a() {
        throw new UnsupportedOperationException("Coil request building is not available here");
    }
}
