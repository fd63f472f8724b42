/*
 * Stand-in for Material's path-based ShapeableDelegate: the shape's outline path. Used by the
 * Material copies NavigationViewOutline and ShapeOutlineProvider.
 */
package unnamed;

import android.graphics.Path;

public abstract class ShapeOutlineDelegate extends ShapeClipDelegate {
    public final Path path = new Path();
}
