/*
 * Stand-in for the CameraX value that a deferred surface lookup runs against (the future of the
 * surfaces in DeferrableSurfaces). Used as a type only, by the CameraX copy CameraTask.
 */
package unnamed;

public interface SurfaceTarget {
}
