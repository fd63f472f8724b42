/*
 * Stand-in for Material's AbsoluteCornerSize: the same size whatever the bounds. Used by the
 * Material copy ShapeAppearanceModel.
 */
package unnamed;

import android.graphics.RectF;

public final class FixedCornerSize implements SizeProvider {
    private final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float getSize(RectF bounds) {
        return this.size;
    }
}
