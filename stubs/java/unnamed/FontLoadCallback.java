/*
 * Stand-in for Material's TextAppearanceFontCallback: told when a text appearance's font is loaded
 * or fails. Used by the Material copy TextAppearance.
 */
package unnamed;

import android.graphics.Typeface;

public interface FontLoadCallback {
    void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously);

    void onFontRetrievalFailed(int reason);
}
