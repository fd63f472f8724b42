/*
 * Stand-in for Coil's coil.request.SuccessResult (R8 name mg1), as the copy CoilImageLoader applies it.
 */
package unnamed;

public abstract class mg1 extends oe0 {
}
