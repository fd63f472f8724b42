/*
 * Stand-in for Material's TypefaceUtils font-weight adjustment; it calls the real one. Used by the
 * Material copy TextAppearance.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Typeface;

import com.google.android.material.resources.TypefaceUtils;

public final class TypefaceAdjuster {
    private TypefaceAdjuster() {
    }

    public static Typeface adjustForConfiguration(Configuration configuration, Typeface typeface) {
        return TypefaceUtils.maybeCopyWithFontWeightAdjustment(configuration, typeface);
    }
}
