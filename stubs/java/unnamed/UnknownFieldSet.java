/*
 * Stand-in for Protobuf's UnknownFieldSetLite (DataStore's shaded protobuf-lite), read and built by the
 * copy UnknownFieldSetSchema: parallel arrays of tags and values, count of them in use.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class UnknownFieldSet {
    // The shared empty, immutable set.
    public static final UnknownFieldSet DEFAULT_INSTANCE = new UnknownFieldSet(new int[0], new Object[0], false);

    public int count;
    public int[] tags;
    public Object[] values;
    // Serialized size once computed, -1 before.
    public int memoizedSize = -1;
    public boolean mutable;

    private UnknownFieldSet(int[] tags, Object[] values, boolean mutable) {
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    // A new, empty, mutable set.
    public static UnknownFieldSet newInstance() {
        return new UnknownFieldSet(new int[8], new Object[8], true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet that = (UnknownFieldSet) other;
        return this.count == that.count
                && Arrays.equals(Arrays.copyOf(this.tags, this.count), Arrays.copyOf(that.tags, that.count))
                && Arrays.equals(Arrays.copyOf(this.values, this.count), Arrays.copyOf(that.values, that.count));
    }

    @Override
    public int hashCode() {
        int hash = 17 * 31 + this.count;
        for (int i = 0; i < this.count; i++) {
            hash = hash * 31 + this.tags[i];
            hash = hash * 31 + Objects.hashCode(this.values[i]);
        }
        return hash;
    }
}
