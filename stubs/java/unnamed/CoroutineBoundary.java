/*
 * Stand-in for kotlinx-coroutines' marker class _COROUTINE._BOUNDARY (package-private in the served
 * artifact), whose simple name the kotlinx copy CoroutineStackTrace puts into its artificial
 * coroutine-boundary frame.
 */
package unnamed;

/**
 * The simple name here is CoroutineBoundary, while kotlinx-coroutines' marker class is named
 * _BOUNDARY.
 */
public final class CoroutineBoundary {
    private CoroutineBoundary() {
    }
}
