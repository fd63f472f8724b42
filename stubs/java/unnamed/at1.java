/*
 * Stand-in for Material's MaterialResources.getColorStateList under its shrunk name; it calls the
 * real one. Used by the Material copy ei1 (and named by the kotlinx copy CoroutineStackTrace).
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import com.google.android.material.resources.MaterialResources;

public final class at1 {
    private at1() {
    }

    public static ColorStateList s(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }
}
