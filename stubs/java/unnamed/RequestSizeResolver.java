/*
 * Stand-in for Coil's coil.size.SizeResolver, the size source of the copy CoilImageLoader's requests.
 */
package unnamed;

import coil.size.Size;

public interface RequestSizeResolver {
    Size size();
}
