/*
 * Ignores its second argument and maps fraction linearly from 0.4 to 1.0. For example, 0.5 gives
 * 0.4 + 0.6 × 0.5 = 0.7.
 */
package unnamed;

import com.google.android.material.math.MathUtils;

public final class EaseInterpolator extends FractionEvaluator {
    @Override
    public final float evaluate(float fraction, float value) {
        return MathUtils.lerp(0.4f, 1.0f, fraction);
    }

    public EaseInterpolator(byte kind) {
        super(kind);
    }
}
