package unnamed;

import java.util.Iterator;

public final class TakeIterable implements ItemSequence {
    public final ItemSequence source;
    public final int count;

    public TakeIterable(ItemSequence sequence, int i) {
        sequence.getClass();
        this.source = sequence;
        this.count = i;
        if (i < 0) {
            Checks.failWithValue(i, 46, "count must be non-negative, but was ");
            throw null;
        }
    }

    public final Iterator iterator() {
        return new TakeIterator(this);
    }
}
