/*
 * Stand-in for Material's ShapeableDelegate, the base of the ways a shapeable view is clipped. Used
 * by the Material copy ShapeOutlineProvider.
 */
package unnamed;

public abstract class ShapeClipDelegate {
}
