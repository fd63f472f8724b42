/*
 * Stand-in for swiperefreshlayout's CircularProgressDrawable.Ring, the state the drawable draws from;
 * it is only passed along. Used by the swiperefreshlayout copy ValueUpdateListener.
 */
package unnamed;

public interface DrawingState {
}
