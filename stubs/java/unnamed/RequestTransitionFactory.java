/*
 * Stand-in for Coil's coil.transition.Transition.Factory, the transition source of the copy
 * CoilImageLoader's requests.
 */
package unnamed;

public interface RequestTransitionFactory {
    RequestTransition create(ViewTarget target, ImageResult result);
}
