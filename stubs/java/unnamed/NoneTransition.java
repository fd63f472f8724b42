/*
 * Stand-in for Coil's coil.transition.NoneTransition, which the copy CoilImageLoader skips in favour
 * of setting the drawable directly.
 */
package unnamed;

public abstract class NoneTransition implements RequestTransition {
}
