/*
 * Stand-in for androidx.core's platform-backed WindowInsetsCompat.Impl: the platform WindowInsets it
 * reads, bounding rects by inset type, and refresh. Used by the androidx.core copy
 * DisplayCutoutApi28.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public abstract class InsetsImplBase {
    public final WindowInsets platformInsets;

    /**
     * The host is dropped here, whereas androidx's impl keeps it.
     */
    public InsetsImplBase(InsetsHolder host, WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
    }

    public abstract List<Rect> getBoundingRects(int typeMask);

    public abstract List<Rect> getBoundingRectsIgnoringVisibility(int typeMask);

    public abstract void refresh();
}
