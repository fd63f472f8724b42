/*
 * Stand-in for Coil's Size.ORIGINAL under the name the copy ConstantValueProvider (Coil's
 * RealSizeResolver, built for that one size) reads it by: it is the real constant. Used by
 * ConstantValueProvider.
 */
package unnamed;

import coil.size.Size;

public final class ConstantValue {
    public static final Size INSTANCE = Size.ORIGINAL;

    private ConstantValue() {
    }
}
