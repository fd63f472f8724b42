/*
 * Stand-in for kotlin's BaseContinuationImpl, whose class name kotlinx-coroutines' stack-trace
 * recovery looks up. Used as a type only, by the kotlinx-coroutines copy CoroutineStackTrace.
 */
package unnamed;

public abstract class BaseContinuation {
}
