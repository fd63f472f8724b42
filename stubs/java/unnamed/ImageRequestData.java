/*
 * Stand-in for Coil's coil.request.ImageRequest, as the copy CoilImageLoader reads it. (The app's
 * screens use the public coil.request.ImageRequest itself, so the copy's request has a name of its
 * own.)
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.Lifecycle;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class ImageRequestData {
    public Context context;
    // The data to load; coil.request.NullRequestData when the request was made without data.
    public Object data;
    public ViewTarget target;
    public RequestTransitionFactory transitionFactory;
    // The dispatcher the interceptor chain runs on.
    public CoroutineDispatcher interceptorDispatcher;
    public Lifecycle lifecycle;
    public RequestSizeResolver sizeResolver;
    // The request's placeholder drawable.
    public Drawable placeholder;
    public DefaultRequestOptions defaults;
}
