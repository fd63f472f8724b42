/*
 * Stand-in for the iterator of kotlin-stdlib's TakeSequence: the first count items of the source.
 * Used by the kotlin-stdlib copy TakeSequence, which creates it on itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class TakeIterator implements Iterator {
    private int left;

    private final Iterator source;

    public TakeIterator(TakeSequence take) {
        this.left = take.count;
        this.source = take.source.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.left > 0 && this.source.hasNext();
    }

    @Override
    public Object next() {
        if (this.left == 0) {
            throw new NoSuchElementException();
        }
        this.left--;
        return this.source.next();
    }
}
