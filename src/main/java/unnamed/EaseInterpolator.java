package unnamed;

import com.google.android.material.math.MathUtils;

public final class EaseInterpolator extends FractionEvaluator {
    @Override
    public final float evaluate(float f, float f2) {
        return MathUtils.lerp(0.4f, 1.0f, f);
    }

    public EaseInterpolator(byte b) {
        super(b);
    }
}
