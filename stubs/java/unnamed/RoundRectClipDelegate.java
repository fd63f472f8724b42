/*
 * Stand-in for Material's round-rect ShapeableDelegate: the shape model, the mask bounds and the
 * corner radius. Used by the Material copy ShapeOutlineProvider.
 */
package unnamed;

import android.graphics.RectF;

public abstract class RoundRectClipDelegate extends ShapeClipDelegate {
    public ShapeAppearanceModel shapeModel;

    public RectF bounds;

    public float cornerRadius;
}
