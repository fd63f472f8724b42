/*
 * Wraps a string as a value key. equals, hashCode and toString all delegate to the wrapped string,
 * so keys holding equal text are equal and hash alike.
 */
package unnamed;

public final class TextKey {
    public final String value;

    public TextKey(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof TextKey) {
            String otherValue = ((TextKey) obj).value;
            // A null value makes equals and hashCode throw NullPointerException.
            if (value.equals(otherValue)) return true;
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
