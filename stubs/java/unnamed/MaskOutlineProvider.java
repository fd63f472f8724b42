/*
 * Stand-in for Material's outline provider over a path-based ShapeableDelegate: the outline is the
 * delegate's path while it has one. Used by the Material copy NavigationViewOutline.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class MaskOutlineProvider extends ViewOutlineProvider {
    private final ShapeOutlineDelegate delegate;

    public MaskOutlineProvider(ShapeOutlineDelegate delegate, byte kind) {
        this.delegate = delegate;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        if (!this.delegate.path.isEmpty()) {
            outline.setPath(this.delegate.path);
        }
    }
}
