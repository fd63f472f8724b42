/*
 * Stand-in for Coil's coil.request.ErrorResult (R8 name y20), as the copy CoilImageLoader applies it.
 */
package unnamed;

public abstract class y20 extends oe0 {
}
