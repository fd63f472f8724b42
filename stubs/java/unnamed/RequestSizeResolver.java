/*
 * Stand-in for Coil's coil.size.SizeResolver, the size source of the copy CoilImageLoader's requests
 * (its R8 name does not appear in the copy).
 */
package unnamed;

import coil.size.Size;

public interface RequestSizeResolver {
    Size a();
}
