/*
 * Stand-in for Material's RelativeCornerSize: a fraction of the bounds' height. Used by the Material
 * copy ShapeAppearanceModel.
 */
package unnamed;

import android.graphics.RectF;

public final class FractionCornerSize implements SizeProvider {
    private final float fraction;

    public FractionCornerSize(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public float getSize(RectF bounds) {
        return this.fraction * bounds.height();
    }
}
