/*
 * Iterator that forwards hasNext and next to delegate, casting each element to String, and refuses
 * remove. Both kind values behave the same. delegate is not set by the constructor, so it must be
 * assigned before the first call or hasNext throws NullPointerException; a non-String element
 * makes next throw ClassCastException.
 */
package unnamed;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public Iterator delegate;
    public final byte kind;

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0: {
                return this.delegate.hasNext();
            }
            default: {
                return this.delegate.hasNext();
            }
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                return (String) this.delegate.next();
            }
            default: {
                return (String) this.delegate.next();
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public StringIterator(byte kind) {
        this.kind = kind;
    }
}
