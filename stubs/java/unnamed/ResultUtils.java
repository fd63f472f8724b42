/*
 * Stand-in for kotlin-stdlib's Result.exceptionOrNull() on a boxed result, which Java cannot call
 * by its real name: the failure a Result.Failure carries, or null for a success value. Used by the
 * kotlinx-coroutines copy CoroutineStackTrace.
 */
package unnamed;

import kotlin.Result;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
