/*
 * Stand-in for Coil's coil.util.ImageLoaderOptions, taken (and not used) by the copy CoilImageLoader's
 * constructor.
 */
package unnamed;

public abstract class ImageLoaderOptions {
}
