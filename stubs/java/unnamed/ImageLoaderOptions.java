/*
 * Stand-in for Coil's coil.util.ImageLoaderOptions, taken (and not used) by the copy CoilImageLoader's
 * constructor. (The copy's raw R8 name for it, gd0, is also used by the app's MultiStepCoroutine for
 * something else, so the copy refers to it by this name.)
 */
package unnamed;

public abstract class ImageLoaderOptions {
}
