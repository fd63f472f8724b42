package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

/**
 * Reads inset bounding rects straight from the platform {@link WindowInsets}.
 */
public final class DisplayCutoutApi28 extends InsetsImplBase {
    public DisplayCutoutApi28(InsetsHolder rect, WindowInsets windowInsetsCompat) {
        super(rect, windowInsetsCompat);
    }

    @Override
    public List<Rect> getBoundingRects(int i) {
        // The inset type mask goes through InsetsTypes.toPlatformType before it reaches the
        // platform call.
        return platformInsets.getBoundingRects(InsetsTypes.toPlatformType(i));
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int i) {
        return platformInsets.getBoundingRectsIgnoringVisibility(InsetsTypes.toPlatformType(i));
    }

    /**
     * Left empty because every query reads platformInsets directly and nothing is cached.
     */
    @Override
    public void refresh() {
    }
}
