/*
 * Stand-in for kotlinx-coroutines' JobSupport as its nodes see it: the volatile state field, read
 * with getState() and swapped through its Unsafe offset STATE_OFFSET. Used by the
 * kotlinx-coroutines copy JobChildHandle.
 */
package unnamed;

public abstract class JobCore {
    public static final long STATE_OFFSET;

    static {
        try {
            STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(JobCore.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private volatile Object state;

    public final Object getState() {
        return this.state;
    }
}
