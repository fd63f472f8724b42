/*
 * Stand-in for kotlinx-coroutines' internal BlockingEventLoop, the event loop bound to one thread.
 * Used by the kotlinx-coroutines copy EventLoopHolder, which only creates it for the current
 * thread.
 */
package unnamed;

public final class ThreadLoop implements LoopDispatcher {
    private final Thread thread;

    public ThreadLoop(Thread thread) {
        this.thread = thread;
    }
}
