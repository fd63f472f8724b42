/*
 * Stand-in for Material's RoundedCornerTreatment under the name the shape copy tests with
 * instanceof; it is the real treatment. Used by the Material copy ShapeAppearanceModel.
 */
package unnamed;

import com.google.android.material.shape.RoundedCornerTreatment;

public final class RoundedCorner extends RoundedCornerTreatment {
    public RoundedCorner() {
    }
}
