/*
 * Limits a source sequence to its first count elements. The stepping happens in TakeIterator, and
 * each iterator call starts a fresh one over this sequence.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class TakeSequence implements Sequence {
    public final Sequence source;
    public final int count;

    public TakeSequence(Sequence sequence, int count) {
        // Calling getClass on a null sequence throws NullPointerException, so a null source is
        // refused at construction.
        sequence.getClass();
        this.source = sequence;
        this.count = count;
        // A negative count is refused here, so an iterator never sees one. A count of 0 is
        // allowed.
        if (count < 0) {
            Checks.failWithValue(count, 46, "count must be non-negative, but was ");
            throw null;
        }
    }

    public final Iterator iterator() {
        return new TakeIterator(this);
    }
}
