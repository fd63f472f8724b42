/*
 * Stand-in for the font callback Material's TextAppearance gives ResourcesCompat: it records the
 * loaded font (in the appearance's style) or the failure, then tells the caller's callback. Used by
 * the Material copy TextAppearance.
 */
package unnamed;

import android.graphics.Typeface;

public final class AsyncFontCallback extends FontResultCallback {
    private final TextAppearance appearance;
    private final FontLoadCallback callback;

    public AsyncFontCallback(TextAppearance appearance, FontLoadCallback callback) {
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
