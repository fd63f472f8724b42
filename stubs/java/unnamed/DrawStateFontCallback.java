/*
 * Stand-in for the callback Material's TextAppearance.updateDrawState passes on: once the font is
 * loaded it is applied to the paint, then the caller's callback is told. Used by the Material copy
 * TextAppearance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class DrawStateFontCallback implements FontLoadCallback {
    private final TextAppearance appearance;
    private final Context context;
    private final TextPaint paint;
    private final FontLoadCallback callback;

    public DrawStateFontCallback(TextAppearance appearance, Context context, TextPaint paint, FontLoadCallback callback) {
        this.appearance = appearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        this.appearance.applyToPaint(this.context, this.paint, typeface);
        this.callback.onFontRetrieved(typeface, fontResolvedSynchronously);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        this.callback.onFontRetrievalFailed(reason);
    }
}
