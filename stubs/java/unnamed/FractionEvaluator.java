/*
 * Stand-in for the Material base that holds the copy EaseInterpolator's evaluator into (a
 * class built with a kind byte, evaluating a float for an animation fraction); the served Material
 * has no class of that shape, and its real name is not known. The copy named it Coil, the name of
 * Coil's final entry object. Used by EaseInterpolator.
 */
package unnamed;

public abstract class FractionEvaluator {
    public final byte kind;

    public FractionEvaluator(byte kind) {
        this.kind = kind;
    }

    public abstract float evaluate(float fraction, float value);
}
