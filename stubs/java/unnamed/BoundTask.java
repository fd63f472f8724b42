/*
 * Stand-in for the kind-28 runnable of a merged androidx.core class, built over a DataHolder by
 * the merged copy TaskRunnable (default case). What kind 28 runs is not in this tree.
 */
package unnamed;

public final class BoundTask implements Runnable {
    private final DataHolder holder;
    private final byte kind;

    public BoundTask(DataHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("the merged androidx.core runnable's kind " + this.kind + " is not available here");
    }
}
