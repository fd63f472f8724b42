/*
 * Stand-in for Coil's coil.transition.Transition, as the copy CoilImageLoader runs it (its R8 name does
 * not appear in the copy).
 */
package unnamed;

public interface RequestTransition {
    // transition(): animates the result onto the target.
    void a();
}
