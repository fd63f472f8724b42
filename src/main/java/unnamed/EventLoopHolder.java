/*
 * Gives each thread its own LoopDispatcher. The first call on a thread creates a ThreadLoop for
 * it, and later calls from that thread return the same cached loop.
 */
package unnamed;

public abstract class EventLoopHolder {
    public static final ThreadLocal loopLocal = new ThreadLocal();

    public static LoopDispatcher getEventLoop() {
        ThreadLocal threadLocal = loopLocal;
        LoopDispatcher loop = (LoopDispatcher) threadLocal.get();
        if (loop == null) {
            loop = new ThreadLoop(Thread.currentThread());
            threadLocal.set(loop);
        }
        return loop;
    }
}
