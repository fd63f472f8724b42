/*
 * Stand-in for Material's MaterialShapeUtils.createCornerTreatment (package-private there): corner
 * family 1 is cut, anything else rounded. Used by the Material copy ShapeAppearanceModel.
 */
package unnamed;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;

public final class ShapeUtils {
    private ShapeUtils() {
    }

    public static CornerTreatment createCornerTreatment(int cornerFamily) {
        if (cornerFamily == 1) {
            return new CutCornerTreatment();
        }
        return new RoundedCorner();
    }
}
