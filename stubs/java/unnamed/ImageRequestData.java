/*
 * Stand-in for Coil's coil.request.ImageRequest with its R8 field names, as the copy CoilImageLoader
 * reads it. (The copy's raw R8 name for it, ne0, is also a name the app's screens use for the public
 * coil.request.ImageRequest, so the copy refers to it by this name.)
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.Lifecycle;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class ImageRequestData {
    public Context a;
    // The data to load; g00.h when the request was made without data.
    public Object b;
    public re0 c;
    public RequestTransitionFactory f;
    // The dispatcher the interceptor chain runs on.
    public CoroutineDispatcher n;
    public Lifecycle r;
    public RequestSizeResolver s;
    // The request's placeholder drawable.
    public Drawable v;
    public xv y;
}
