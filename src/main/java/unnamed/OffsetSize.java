package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

/**
 * Wraps a {@link CornerSize} and adds a constant offset to its value, never going below zero.
 */
public final class OffsetSize implements CornerSize {
    /**
     * The wrapped provider is never itself an OffsetSize, because the constructor flattens any
     * nesting.
     */
    public final CornerSize cornerSize;
    public final float offset;

    /**
     * Construct a {@link OffsetSize}. Nested offsets are collapsed into a single one.
     *
     * @param offset An offset to add to the value returned by {@code cornerSize}.
     * @param cornerSize A {@link CornerSize} that provides a size value that we want to offset.
     */
    public OffsetSize(float offset, CornerSize cornerSize) {
        // Nested offsets are summed while unwrapping, e.g. OffsetSize(2, OffsetSize(3, p)) stores
        // p with offset 5.
        while (cornerSize instanceof OffsetSize) {
            OffsetSize offsetSize = (OffsetSize) cornerSize;
            cornerSize = offsetSize.cornerSize;
            offset += offsetSize.offset;
        }

        this.cornerSize = cornerSize;
        this.offset = offset;
    }

    @Override
    public float getCornerSize(RectF region) {
        // The result is clamped at zero, so a base size of 4 with offset -10 gives 0, not -6.
        return Math.max(0, cornerSize.getCornerSize(region) + offset);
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

        return cornerSize.equals(that.cornerSize) && offset == that.offset;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { cornerSize, offset });
    }
}
