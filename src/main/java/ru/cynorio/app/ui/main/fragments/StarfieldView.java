/*
 * Draws an animated field of star bitmaps that drift downward, sway sideways, rotate and pulse in
 * brightness. The bitmaps load lazily from StarfieldBitmapProvider on first use. onSizeChanged
 * fills the list with starCount stars once a non-zero size is known. Each onDraw advances every
 * star by the real time since the previous frame, replaces stars that left the view, and posts the
 * next frame while the animating flag is set.
 */
package ru.cynorio.app.ui.main.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.FloatSource;
import unnamed.Randoms;
import unnamed.RandomHolder;
import unnamed.Star;
import unnamed.StarfieldBitmapProvider;

public final class StarfieldView extends View {
    public static final int INITIAL_FLAGS;

    /**
     * Nanosecond timestamp of the previous frame. A value of 0 means no frame has been drawn since
     * the last start, so the next time step is 0.
     */
    public long lastFrameTime;
    public boolean animating;
    /**
     * Set once the first usable size creates the stars, so later size changes keep the existing
     * stars instead of regenerating them.
     */
    public boolean starsCreated;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final RectF bounds = new RectF();
    public final ArrayList<Star> stars = new ArrayList<>();
    /**
     * Pixels per dp; every size and speed in createStar is scaled by it.
     */
    public final float density = getResources().getDisplayMetrics().density;
    public final byte starCount;
    public final Lazy starBitmaps;

    static {
        INITIAL_FLAGS = 0;
    }

    public StarfieldView(Context context) {
        this(context, null);
    }

    public StarfieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        starCount = 60;
        StarfieldBitmapProvider bitmapProvider = new StarfieldBitmapProvider(context, this);
        starBitmaps = LazyKt.lazy(bitmapProvider);
    }

    private List<Bitmap> getStarBitmaps() {
        return (List<Bitmap>) starBitmaps.getValue();
    }

    // Новая звезда: при randomYAllowed разбрасывается по всей высоте, иначе появляется над экраном
    public final Star createStar(int width, int height, boolean randomYAllowed) {
        List<Bitmap> bitmaps = getStarBitmaps();
        FloatSource floats = Randoms.floats;
        int size = getStarBitmaps().size();
        RandomHolder randoms = Randoms.randoms;
        Bitmap bitmap = bitmaps.get(randoms.current().nextInt(size));
        // baseSize lies in 10..30, so with a density of 2.0 the radius is 20..60 px. onDraw draws
        // each bitmap as a square one radius wide.
        float baseSize = floats.next() * 20f + 10f;
        float radius = baseSize * density;

        // Values are drawn in argument order. x spans the width, and y spans the height or sits
        // one radius above the top. Next come values in -5..5 dp and 6..24 dp, integers in 70..229
        // and 20..99, a sign of +1 or -1, the chosen bitmap, an angle in 0..360 and a value in
        // -20..20.
        return new Star(
                floats.next() * width,
                randomYAllowed ? floats.next() * height : -radius,
                radius,
                (floats.next() - 0.5f) * 10f * density,
                (floats.next() * 18f + 6f) * density,
                randoms.current().nextInt(160) + 70,
                randoms.current().nextInt(80) + 20,
                randoms.current().nextBoolean() ? 1 : -1,
                bitmap,
                floats.next() * 360f,
                (floats.next() - 0.5f) * 40f
        );
    }

    public final void startAnimation() {
        if (animating) {
            return;
        }
        // Resetting the timestamp keeps the first frame after a restart from moving the stars by
        // the whole paused interval.
        animating = true;
        lastFrameTime = 0L;
        postInvalidateOnAnimation();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Clearing the flag stops onDraw from posting another frame. startAnimation restarts the
        // loop on reattachment.
        animating = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        long now = System.nanoTime();
        // Example: frames 16,666,667 ns apart give 0.0167 s, so a star moving at 40 px/s advances
        // about 0.67 px.
        float deltaTime = lastFrameTime == 0L
                ? 0f
                : (now - lastFrameTime) / 1_000_000_000f;
        lastFrameTime = now;

        float width = getWidth();
        float height = getHeight();

        for (int i = 0; i < stars.size(); i++) {
            Star star = stars.get(i);

            star.x += star.vx * deltaTime;
            star.y += star.vy * deltaTime;
            star.rotation += star.rotationSpeed * deltaTime;

            // Keeps the angle within -360..360 so it cannot grow without bound.
            star.rotation %= 360f;

            star.alpha += star.alphaSpeed * star.alphaDirection * deltaTime;

            // Alpha bounces between 40 and 255. Crossing either bound clamps the value and flips
            // the direction.
            if (star.alpha <= 40) {
                star.alpha = 40;
                star.alphaDirection = 1;
            } else if (star.alpha >= 255) {
                star.alpha = 255;
                star.alphaDirection = -1;
            }

            // A star is replaced once its top edge passes the bottom, or its centre is more than
            // one radius past either side. The new star starts above the top edge and is not drawn
            // until the next frame.
            if (star.y - star.radius > height || star.x < -star.radius || star.x > width + star.radius) {
                stars.set(i, createStar(getWidth(), getHeight(), false));
                continue;
            }

            // Half the radius each way around the centre, so the drawn square is one radius wide.
            float left = star.x - star.radius / 2f;
            float top = star.y - star.radius / 2f;
            float right = star.x + star.radius / 2f;
            float bottom = star.y + star.radius / 2f;

            bounds.set(left, top, right, bottom);

            // save and restore keep one star's rotation from carrying over to the stars drawn
            // after it.
            canvas.save();
            canvas.rotate(star.rotation, star.x, star.y);

            paint.setAlpha((int) star.alpha);
            canvas.drawBitmap(star.bitmap, null, bounds, paint);

            canvas.restore();
        }

        if (animating) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);

        // A zero size is skipped because stars are scattered across the width and height.
        if (width == 0 || height == 0) {
            return;
        }

        // createStar picks a bitmap by index from this list, so stars are made only when at least
        // one bitmap exists. With an empty list, starsCreated stays false and a later size change
        // tries again.
        if (!starsCreated && !getStarBitmaps().isEmpty()) {
            stars.clear();
            for (int i = 0; i < starCount; i++) {
                stars.add(createStar(width, height, true));
            }
            starsCreated = true;
        }
    }
}
