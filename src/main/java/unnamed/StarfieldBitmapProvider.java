/*
 * Function0 whose invoke result depends on the variant byte. Variants 0 and 1 return the app's
 * cache directory, created if absent. Any other variant returns a list of Bitmaps for the filled,
 * half and empty star drawables. The constructor taking a StarfieldView selects variant 2, the
 * bitmap branch. A BitmapDrawable contributes its own bitmap, and any other drawable is drawn once
 * into a new bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import ru.cynorio.app.R;
import ru.cynorio.app.ui.main.fragments.StarfieldView;

public final class StarfieldBitmapProvider implements Function0 {
    public final byte variant;
    public final Context context;

    public StarfieldBitmapProvider(Context context, StarfieldView view) {
        this.variant = 2;
        this.context = context;
    }

    public StarfieldBitmapProvider(Context context, byte variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        Context context = this.context;
        File file = null;
        switch (variant) {
            case 0: {
                Bitmap.Config config = IoUtils.defaultConfig;
                File cacheDir = context.getCacheDir();
                // getCacheDir can return null; in that case the problem is reported and, if report
                // returns, invoke yields null. mkdirs creates the directory when it is missing and
                // does nothing when it already exists.
                if (cacheDir != null) {
                    cacheDir.mkdirs();
                    file = cacheDir;
                } else {
                    Errors.report("cacheDir == null");
                }
                return file;
            }
            case 1: {
                Bitmap.Config config = IoUtils.defaultConfig;
                // Same result as variant 0.
                File cacheDir = context.getCacheDir();
                if (cacheDir != null) {
                    cacheDir.mkdirs();
                    file = cacheDir;
                } else {
                    Errors.report("cacheDir == null");
                }
                return file;
            }
            default: {
                int flags = StarfieldView.INITIAL_FLAGS;
                // The order of ids fixes the order of the returned list. A missing drawable is
                // skipped, so the list can hold fewer than three bitmaps.
                Iterable ids = (Iterable) CollectionUtils.asList(new Integer[]{R.drawable.ic_star_filled, R.drawable.ic_star_half, R.drawable.ic_star_empty});
                ArrayList bitmaps = new ArrayList();
                Iterator iterator = ids.iterator();
                while (true) {
                    // Reset on each pass so a bitmap from the previous drawable is never added for
                    // the current one.
                    Bitmap bitmap = null;
                    if (!iterator.hasNext()) {
                        return bitmaps;
                    }
                    int id = ((Number) iterator.next()).intValue();
                    Drawable drawable = context.getDrawable(id);
                    if (drawable != null) {
                        // render non-bitmap drawables into a bitmap of at least 1x1
                        if (!(drawable instanceof BitmapDrawable) || (bitmap = ((BitmapDrawable) drawable).getBitmap()) == null) {
                            // Drawables without an intrinsic size report -1, and
                            // Bitmap.createBitmap rejects sizes below 1, so both dimensions are
                            // clamped to at least 1; a -1 x 24 drawable becomes a 1 x 24 bitmap.
                            int intrinsicWidth = drawable.getIntrinsicWidth();
                            if (intrinsicWidth < 1) {
                                intrinsicWidth = 1;
                            }
                            int intrinsicHeight = drawable.getIntrinsicHeight();
                            if (intrinsicHeight < 1) {
                                intrinsicHeight = 1;
                            }
                            bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
                            bitmap.getClass();
                            Canvas canvas = new Canvas(bitmap);
                            // Bounds match the bitmap so the drawable fills exactly the canvas
                            // area.
                            drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                            drawable.draw(canvas);
                        }
                    }
                    if (bitmap != null) {
                        bitmaps.add(bitmap);
                    }
                }
            }
        }
    }
}
