/*
 * Stand-in for Coil's getDrawableCompat request helper (R8 name h), used by the copy CoilImageLoader
 * to pick a request's placeholder: the request's own drawable, else the default.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class h {
    private h() {
    }

    public static Drawable b(ImageRequestData request, Drawable drawable, Drawable defaultDrawable) {
        return drawable != null ? drawable : defaultDrawable;
    }
}
