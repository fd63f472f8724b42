/*
 * Stand-in for Material's ShapeAppearanceModel.Builder, whose corners, corner sizes and edges the
 * shape copy sets directly. Used by the Material copy ShapeAppearanceModel.
 */
package unnamed;

import com.google.android.material.shape.CornerTreatment;

public final class ShapeBuilder {
    public CornerTreatment topLeftCorner;
    public CornerTreatment topRightCorner;
    public CornerTreatment bottomRightCorner;
    public CornerTreatment bottomLeftCorner;
    public SizeProvider topLeftCornerSize;
    public SizeProvider topRightCornerSize;
    public SizeProvider bottomRightCornerSize;
    public SizeProvider bottomLeftCornerSize;
    public DefaultEdge topEdge;
    public DefaultEdge rightEdge;
    public DefaultEdge bottomEdge;
    public DefaultEdge leftEdge;

    public ShapeBuilder() {
    }

    public ShapeBuilder(int flags) {
    }
}
