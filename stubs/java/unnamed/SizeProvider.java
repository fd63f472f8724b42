/*
 * Stand-in for Material's CornerSize: a corner size worked out from the shape's bounds. The copies
 * call it as getSize and as getCornerSize; both are the same size. Used by the Material copies
 * OffsetSize and ShapeAppearanceModel.
 */
package unnamed;

import android.graphics.RectF;

public interface SizeProvider {
    float getSize(RectF bounds);

    default float getCornerSize(RectF bounds) {
        return getSize(bounds);
    }
}
