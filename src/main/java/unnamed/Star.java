/*
 * Every field is public and mutable, so a star can be moved, faded and spun in place without
 * building a new object. The constructor stores its arguments unchanged.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * One star of StarfieldView: where it is and how fast it drifts (px, px/s), its size, its alpha
 * and how fast and which way the alpha moves (per second), its bitmap, its angle and spin (deg/s).
 * The alpha is a float so that the small per-frame steps add up instead of being cut to zero.
 */
public final class Star {
    public float x;
    public float y;
    public float radius;
    public float vx;
    public float vy;
    public float alpha;
    public int alphaSpeed;
    public int alphaDirection;
    public Bitmap bitmap;
    public float rotation;
    public float rotationSpeed;

    public Star(float x, float y, float radius, float vx, float vy, int alpha, int alphaSpeed, int alphaDirection,
            Bitmap bitmap, float rotation, float rotationSpeed) {
        this.x = x;
        this.y = y;
        this.radius = radius;
        this.vx = vx;
        this.vy = vy;
        // The int alpha is widened, for example 128 becomes 128.0f, and later steps may leave
        // fractions.
        this.alpha = alpha;
        this.alphaSpeed = alphaSpeed;
        this.alphaDirection = alphaDirection;
        this.bitmap = bitmap;
        this.rotation = rotation;
        this.rotationSpeed = rotationSpeed;
    }
}
