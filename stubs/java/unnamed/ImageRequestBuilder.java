/*
 * Stand-in for Coil's coil.request.ImageRequest.Builder, used by the copy CoilImageLoader to apply the
 * loader's defaults to a request. Building a request is not supported here.
 */
package unnamed;

import android.content.Context;

public final class ImageRequestBuilder {
    // The defaults to apply.
    public DefaultRequestOptions defaults;
    // The scale resolved from the target; cleared when the defaults change.
    public Object resolvedScale;

    public ImageRequestBuilder(ImageRequestData request, Context context) {
    }

    /**
     * Always throws here, whereas Coil's build returns a new ImageRequest.
     */
    public ImageRequestData build() {
        throw new UnsupportedOperationException("Coil request building is not available here");
    }
}
