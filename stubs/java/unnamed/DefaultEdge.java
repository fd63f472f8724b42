/*
 * Stand-in for Material's default EdgeTreatment (a straight edge) under the name the shape copy
 * compares classes with. Used by the Material copy ShapeAppearanceModel.
 */
package unnamed;

import com.google.android.material.shape.EdgeTreatment;

public class DefaultEdge extends EdgeTreatment {
    public DefaultEdge(byte kind) {
    }
}
