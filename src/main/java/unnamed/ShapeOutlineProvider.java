/*
 * Supplies a view's outline from a clip delegate, with type choosing how source is read. Type 0
 * treats the delegate as a RoundRectClipDelegate and uses its bounds and corner radius. Any other
 * type treats it as a NavigationViewOutline and uses its path. When the shape is not ready, the
 * outline is left untouched.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final byte type;
    public final ShapeClipDelegate source;

    public ShapeOutlineProvider(ShapeClipDelegate source, byte type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // Type 0 clips to a rounded rectangle, any other type to the delegate's path.
        switch (this.type) {
            case 0:
                // The cast throws ClassCastException if source is not of the class that type
                // implies; the same holds for the default branch.
                RoundRectClipDelegate rect = (RoundRectClipDelegate) this.source;
                // A missing shape model or empty bounds leaves the outline unset.
                if (rect.shapeModel != null) {
                    if (!rect.bounds.isEmpty()) {
                        RectF rectF = rect.bounds;
                        // Bounds are truncated to int, so a left edge of 10.7 becomes 10. The
                        // corner radius stays a float.
                        outline.setRoundRect(
                                (int) rectF.left,
                                (int) rectF.top,
                                (int) rectF.right,
                                (int) rectF.bottom,
                                rect.cornerRadius
                        );
                        return;
                    }
                    return;
                }
                return;
            default:
                Path path = ((NavigationViewOutline) this.source).path;
                if (!path.isEmpty()) {
                    outline.setPath(path);
                    return;
                }
                return;
        }
    }
}
