/*
 * Stand-in for the font callback Material's TextAppearance gives ResourcesCompat: it records the
 * loaded font (in the appearance's style) or the failure, then tells the caller's callback. Used by
 * the Material copy ei1.
 */
package unnamed;

import android.graphics.Typeface;

public final class AsyncFontCallback extends FontResultCallback {
    private final ei1 appearance;
    private final FontLoadCallback callback;

    public AsyncFontCallback(ei1 appearance, FontLoadCallback callback) {
        this.appearance = appearance;
        this.callback = callback;
    }

    @Override
    public void onFontRetrieved(Typeface typeface) {
        this.appearance.resolvedTypeface = Typeface.create(typeface, this.appearance.textStyle);
        this.appearance.fontResolved = true;
        this.callback.onFontRetrieved(this.appearance.resolvedTypeface, false);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        this.appearance.fontResolved = true;
        this.callback.onFontRetrievalFailed(reason);
    }
}
