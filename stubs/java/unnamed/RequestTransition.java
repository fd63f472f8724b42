/*
 * Stand-in for Coil's coil.transition.Transition, as the copy CoilImageLoader runs it.
 */
package unnamed;

public interface RequestTransition {
    // Animates the result onto the target.
    void transition();
}
