/*
 * Answers inset bounding-rect queries by passing the caller's type mask, converted to the
 * platform's own type constants, to the wrapped platform insets. It also gives refresh an empty
 * body.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

/**
 * Reads inset bounding rects straight from the platform {@link WindowInsets}.
 */
public final class DisplayCutoutApi28 extends InsetsImplBase {
    public DisplayCutoutApi28(InsetsHolder host, WindowInsets insets) {
        super(host, insets);
    }

    @Override
    public List<Rect> getBoundingRects(int typeMask) {
        // InsetsTypes.toPlatformType converts the mask first, so callers never pass platform
        // constants themselves.
        return platformInsets.getBoundingRects(InsetsTypes.toPlatformType(typeMask));
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int typeMask) {
        return platformInsets.getBoundingRectsIgnoringVisibility(InsetsTypes.toPlatformType(typeMask));
    }

    /**
     * This override does nothing; both getters above query platformInsets again on every call.
     */
    @Override
    public void refresh() {
    }
}
