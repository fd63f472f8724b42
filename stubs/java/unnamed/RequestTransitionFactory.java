/*
 * Stand-in for Coil's coil.transition.Transition.Factory, the transition source of the copy
 * CoilImageLoader's requests (its R8 name does not appear in the copy).
 */
package unnamed;

public interface RequestTransitionFactory {
    RequestTransition a(re0 target, oe0 result);
}
