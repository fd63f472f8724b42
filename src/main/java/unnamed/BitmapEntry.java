package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/**
* Bitmap together with its associated map and sample size.
* */
public final class BitmapEntry {
    public final Bitmap bitmap;
    public final Map headers;
    public final int sampleSize;

    /**
     * Every field is final and set only here, and no argument is validated.
     */
    public BitmapEntry(final Bitmap bitmap, final Map headers, final int sampleSize) {
        this.bitmap = bitmap;
        this.headers = headers;
        this.sampleSize = sampleSize;
    }
}
