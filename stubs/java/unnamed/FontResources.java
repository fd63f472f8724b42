/*
 * Stand-in for androidx.core's ResourcesCompat font loading as Material's TextAppearance uses it:
 * getFont, the shared TypedValue cache, and loadFont (private there), which here goes through the
 * public getCachedFont and getFont. Used by the Material copy TextAppearance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public final class FontResources {
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    private FontResources() {
    }

    public static Typeface getFont(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }

    /**
     * fromLayoutInflater is ignored; ResourcesCompat's own loadFont uses it to decide whether a
     * provider font fetch blocks.
     */
    public static Typeface loadFont(Context context, int id, TypedValue value, int style, FontResultCallback callback, boolean fromLayoutInflater, boolean cachedOnly) {
        if (cachedOnly) {
            return ResourcesCompat.getCachedFont(context, id);
        }
        return ResourcesCompat.getFont(context, id, value, style, callback);
    }
}
