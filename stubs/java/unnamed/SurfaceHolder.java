/*
 * Stand-in for the CameraX value that one of DeferrableSurfaces' lambdas closes over. Used as a
 * type only, by case 11 of TaskRunnable.
 */
package unnamed;

public interface SurfaceHolder {
}
