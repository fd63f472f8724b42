/*
 * Stand-in for Coil's request helpers (coil.util.Requests): getDrawableCompat, used by the copy
 * CoilImageLoader to pick a request's placeholder: the request's own drawable, else the default.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class Requests {
    private Requests() {
    }

    public static Drawable getDrawableCompat(ImageRequestData request, Drawable drawable, Drawable defaultDrawable) {
        // Unlike Coil, there is no resource-id fallback before the default.
        return drawable != null ? drawable : defaultDrawable;
    }
}
