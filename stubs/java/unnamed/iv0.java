/*
 * Stand-in for Coil's coil.transition.NoneTransition (R8 name iv0), which the copy CoilImageLoader
 * skips in favour of setting the drawable directly.
 */
package unnamed;

public abstract class iv0 implements RequestTransition {
}
