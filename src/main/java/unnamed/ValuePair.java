/*
 * A serializable pair of two nullable values with value equality. equals compares both fields
 * null-safely, hashCode mixes them as 31 * hash(first) + hash(second), and toString prints
 * "(first, second)".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Serializing it fails if either held value is not itself Serializable.
 */
public final class ValuePair implements Serializable {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValuePair)) {
            return false;
        }
        ValuePair that = (ValuePair) other;
        if (!Intrinsics.areEqual(this.first, that.first)) {
            return false;
        }
        return Intrinsics.areEqual(this.second, that.second);
    }

    public final int hashCode() {
        Object firstValue = this.first;
        // Example: ("a", "b") gives 97 * 31 + 98 = 3105; a null value counts as 0.
        int hashCode = (firstValue == null ? 0 : firstValue.hashCode()) * 31;
        Object secondValue = this.second;
        return hashCode + (secondValue != null ? secondValue.hashCode() : 0);
    }

    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
