/*
 * Stand-in for Material's ShapeAppearanceModel.Builder, whose corners, corner sizes and edges the
 * shape copy sets directly. Used by the Material copy ShapeAppearanceModel.
 */
package unnamed;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;

public final class ShapeBuilder {
    public CornerTreatment topLeftCorner;
    public CornerTreatment topRightCorner;
    public CornerTreatment bottomRightCorner;
    public CornerTreatment bottomLeftCorner;
    public CornerSize topLeftCornerSize;
    public CornerSize topRightCornerSize;
    public CornerSize bottomRightCornerSize;
    public CornerSize bottomLeftCornerSize;
    public DefaultEdge topEdge;
    public DefaultEdge rightEdge;
    public DefaultEdge bottomEdge;
    public DefaultEdge leftEdge;

    /**
     * Fields start null here, unlike Material's Builder: rounded corners, zero sizes, default
     * edges.
     */
    public ShapeBuilder() {
    }

    public ShapeBuilder(int flags) {
    }
}
