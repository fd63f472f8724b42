/*
 * A RatingBar that checks the AppCompat theme, hands its attributes to a helper and, once
 * measured, widens itself so that each star gets the full width of the helper's bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.ThemeUtils;

public final class BitmapRatingBar extends RatingBar {
    public final AppCompatProgressBarHelper renderer;

    public BitmapRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, androidx.appcompat.R.attr.ratingBarStyle);
        ThemeUtils.checkAppCompatTheme(this, getContext());
        renderer = new AppCompatProgressBarHelper(this, (byte) 0);
        // The same default style attribute given to the superclass constructor is passed here, so
        // the view and the helper read their attributes from one style.
        renderer.init(attrs, androidx.appcompat.R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The helper keeps the bitmap as an Object. While it is null, the width from
        // super.onMeasure stands.
        Bitmap sample = (Bitmap) renderer.bitmap;
        if (sample != null) {
            // For example, a 24 px bitmap and 5 stars ask for 120 px, which resolveSizeAndState
            // fits to the parent's spec. The height stays as super measured it.
            setMeasuredDimension(View.resolveSizeAndState(sample.getWidth() * getNumStars(), widthMeasureSpec, 0), getMeasuredHeight());
        }
    }
}
