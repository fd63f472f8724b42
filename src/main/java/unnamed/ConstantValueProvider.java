/*
 * Supplies a fixed size for image loading: size always returns ConstantValue.INSTANCE without
 * suspending, and all instances are equal to one another and share one hash code.
 */
package unnamed;

import coil.size.SizeResolver;

import kotlin.coroutines.Continuation;

public final class ConstantValueProvider implements SizeResolver {
    @Override
    public final Object size(Continuation continuation) {
        return ConstantValue.INSTANCE;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            return (object instanceof ConstantValueProvider) && ConstantValue.INSTANCE.equals(ConstantValue.INSTANCE);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ConstantValue.INSTANCE.hashCode();
    }
}
