package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * Wraps a {@link SizeProvider} and adds a constant offset to its value, never going below zero.
 */
public final class OffsetSize implements SizeProvider {
    /**
     * The wrapped provider is never itself an OffsetSize, because the constructor flattens any
     * nesting.
     */
    public final SizeProvider sizeProvider;
    public final float offset;

    /**
     * Construct a {@link OffsetSize}. Nested offsets are collapsed into a single one.
     *
     * @param offset An offset to add to the value returned by {@code sizeProvider}.
     * @param sizeProvider A {@link SizeProvider} that provides a size value that we want to offset.
     */
    public OffsetSize(float offset, SizeProvider sizeProvider) {
        // Nested offsets are summed while unwrapping, e.g. OffsetSize(2, OffsetSize(3, p)) stores
        // p with offset 5.
        while (sizeProvider instanceof OffsetSize) {
            OffsetSize offsetSize = (OffsetSize) sizeProvider;
            sizeProvider = offsetSize.sizeProvider;
            offset += offsetSize.offset;
        }

        this.sizeProvider = sizeProvider;
        this.offset = offset;
    }

    @Override
    public float getSize(RectF region) {
        // The result is clamped at zero, so a base size of 4 with offset -10 gives 0, not -6.
        return Math.max(0, sizeProvider.getSize(region) + offset);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof OffsetSize)) {
            return false;
        }

        OffsetSize that = (OffsetSize) o;

        return sizeProvider.equals(that.sizeProvider) && offset == that.offset;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { sizeProvider, offset });
    }
}
