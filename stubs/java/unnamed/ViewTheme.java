/*
 * Stand-in for appcompat's ThemeUtils.checkAppCompatTheme, which a widget calls to log when its
 * context lacks an AppCompat theme; it calls the real one. Used by the appcompat copy
 * BitmapRatingBar.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ThemeUtils;

public final class ViewTheme {
    private ViewTheme() {
    }

    public static void apply(View view, Context context) {
        ThemeUtils.checkAppCompatTheme(view, context);
    }
}
