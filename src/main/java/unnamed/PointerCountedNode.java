/*
 * Keeps a node's reference count and cleanup count in one atomic int, reading it both through a
 * field updater and through Unsafe. tryAcquire and tryRelease move the pointer count, while
 * increment moves the cleanup count. The node is reclaimable once the int equals getThreshold()
 * and a next node exists.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;

public abstract class PointerCountedNode extends ParentNode implements PointerHolder {
  public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater =
      AtomicIntegerFieldUpdater.newUpdater(PointerCountedNode.class,
          "cleanedAndPointers$volatile");

  /**
   * Unsafe offset of the same packed field, used for volatile reads and compare-and-swap in
   * tryAcquire and isReclaimable.
   */
  public static final long cleanedAndPointersOffset;

  static {
    try {
      cleanedAndPointersOffset = UnsafeAccess.UNSAFE.objectFieldOffset(
          PointerCountedNode.class.getDeclaredField("cleanedAndPointers$volatile"));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Bits from 16 up count pointers in steps of 1 << 16. The low bits count increment calls.
   */
  private volatile int cleanedAndPointers$volatile;

  public final long sequence;

  public PointerCountedNode(long sequence, PointerCountedNode parent, int initialPointers) {
    super(parent);
    this.sequence = sequence;

    // The node starts with the given pointer count and a cleanup count of zero.
    cleanedAndPointers$volatile = initialPointers << 16;
  }

  public final void increment() {
    // Removal fires only when an increment lands exactly on the threshold.
    if (cleanedAndPointersUpdater.incrementAndGet(this) == getThreshold()) {
      remove();
    }
  }

  public final boolean tryAcquire() {
    while (true) {
      int value = UnsafeAccess.UNSAFE.getIntVolatile(this, cleanedAndPointersOffset);

      // Check if the node can be reclaimed in the meantime.
      if (value == getThreshold() && getNext() != null) {
        // Stop the acquisition attempt.
        return false;
      }

      int newValue = value + (1 << 16);

      // Try to increment the pointer count, but fail if another thread already updated it.
      if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, cleanedAndPointersOffset, value, newValue)) {
        // We have an acquire on the current node.
        return true;
      }
    }
  }

  public final boolean tryRelease() {
    // Worked case: if getThreshold returns 16, one pointer plus 16 cleanups is 65552, and
    // releasing that pointer leaves 16, so the result is true once a next node exists.
    return cleanedAndPointersUpdater.addAndGet(this, -(1 << 16)) == getThreshold() && getNext() != null;
  }

  @Override
  public final boolean isReclaimable() {
    return UnsafeAccess.UNSAFE.getIntVolatile(this, cleanedAndPointersOffset) == getThreshold()
        && getNext() != null;
  }

  public abstract int getThreshold();

  public abstract void onCleanup(int index, CoroutineContext context);

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
