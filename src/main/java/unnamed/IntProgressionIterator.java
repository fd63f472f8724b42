/*
 * Iterates boxed ints from first toward last by step, ending after the value equal to last.
 */
package unnamed;

import java.util.Iterator;

public final class IntProgressionIterator implements Iterator, Progression {
    public final int end;
    public boolean hasNext;
    public int nextValue;
    public final int step;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        // The sequence is empty when first already lies past last in the step's direction. For
        // example, (5, 1, 1) starts with hasNext false and nextValue 1, so the first next()
        // throws.
        boolean hasFirst = step > 0 ? first <= last : first >= last;
        this.hasNext = hasFirst;
        this.nextValue = hasFirst ? first : last;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override // java.util.Iterator
    public final Object next() {
        int value = this.nextValue;
        // Reaching end clears hasNext instead of advancing. For example, (1, 5, 2) yields 1, 3 and
        // 5, and then stops.
        if (value != this.end) {
            this.nextValue = this.step + value;
        } else if (this.hasNext) {
            this.hasNext = false;
        } else {
            ErrorReporter.throwNoSuchElement();
            return null;
        }
        return Integer.valueOf(value);
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
