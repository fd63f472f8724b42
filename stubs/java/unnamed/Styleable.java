/*
 * Stand-in for Material's styleable arrays the shape copy reads: ShapeAppearance and MaterialShape
 * from Material's R. The copy's attribute indices are those of the library's own build; here aapt orders
 * the attributes by id. Used by the Material copy ShapeAppearanceModel.
 */
package unnamed;

import com.google.android.material.R;

public final class Styleable {
    public static final int[] SHAPE_APPEARANCE = R.styleable.ShapeAppearance;

    public static final int[] MATERIAL_SHAPE = R.styleable.MaterialShape;

    private Styleable() {
    }
}
