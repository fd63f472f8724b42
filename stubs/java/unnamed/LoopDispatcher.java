/*
 * Stand-in for kotlinx-coroutines' internal EventLoop, the per-thread loop that runBlocking and
 * unconfined dispatch use. Used as a type only, by the kotlinx-coroutines copy EventLoopHolder.
 */
package unnamed;

public interface LoopDispatcher {
}
