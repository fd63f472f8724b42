/*
 * Stand-in for appcompat's package-private androidx.appcompat.widget.AppCompatProgressBarHelper,
 * which the copy BitmapRatingBar (appcompat's AppCompatRatingBar) builds to read its progress
 * drawables from the style and keep the star bitmap it measures by. The copy named it
 * MapFragmentBinding, a name the app uses for a view binding. Turning the styled drawables into
 * tiled ones is the helper's own package-private work that appcompat does not expose, so loading
 * them throws here. Used by BitmapRatingBar.
 */
package unnamed;

import android.util.AttributeSet;
import android.widget.ProgressBar;

public final class AppCompatProgressBarHelper {
    public final ProgressBar view;
    public final byte kind;

    // The sample tile: one star's bitmap, set once the drawables are tiled.
    public Object bitmap;

    public AppCompatProgressBarHelper(ProgressBar view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    public void init(AttributeSet attrs, int defStyleAttr) {
        throw new UnsupportedOperationException("appcompat's progress drawable tiling is package-private");
    }
}
