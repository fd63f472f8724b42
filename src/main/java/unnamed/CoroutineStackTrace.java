/*
 * Sets DEBUG_MODE to 0 once, when the class loads, and prepares names for coroutine stack-trace
 * recovery. These are a sentinel frame labelled with the CoroutineBoundary class and the canonical
 * names of the continuation and recovery classes. Each name lookup stores any Throwable as a
 * Result failure value instead of letting it escape. A failed lookup falls back to a fixed Kotlin
 * class name, so class initialization does not fail on reflection errors.
 */
package unnamed;

import kotlin.ResultKt;

public abstract class CoroutineStackTrace {

    public static final int DEBUG_MODE;

    // Resolves the class names used when recovering coroutine stack traces.
    static {
        int result;

        result = 0;
        DEBUG_MODE = result;

        // This exception is created inside the static initializer, so trace[0] is the
        // initializer's own frame. The sentinel takes its file name and line number from that
        // frame.
        Throwable stackProbe = new Exception();
        Class<CoroutineBoundary> boundaryClass = CoroutineBoundary.class;
        String simpleName = boundaryClass.getSimpleName();
        StackTraceElement[] trace = stackProbe.getStackTrace();
        StackTraceElement frame = trace[0];
        StringBuilder sb = new StringBuilder("_COROUTINE.");
        String tag = sb.append(simpleName).toString();
        // The sentinel class name is "_COROUTINE." plus the simple name, for example
        // _COROUTINE.CoroutineBoundary, and its method name is "_".
        StackTraceElement sentinel = new StackTraceElement(
                tag, "_", frame.getFileName(), frame.getLineNumber()
        );

        Object continuationName;
        try {
            Class<BaseContinuation> contClass = BaseContinuation.class;
            continuationName = contClass.getCanonicalName();
        } catch (Throwable error) {
            // createFailure wraps the error as a failure value, which the exceptionOrNull check
            // below detects.
            continuationName = ResultKt.createFailure(error);
        }
        boolean hasError = ResultUtils.exceptionOrNull(continuationName) != null;
        if (hasError) {
            continuationName = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        // A failure value is replaced by the fixed name above, so the cast to String applies only
        // to a name or to null.
        String contName = (String) continuationName;

        Object recoveryName;
        try {
            Class<CoroutineStackTrace> recoveryClass = CoroutineStackTrace.class;
            recoveryName = recoveryClass.getCanonicalName();
        } catch (Throwable error) {
            recoveryName = ResultKt.createFailure(error);
        }
        hasError = ResultUtils.exceptionOrNull(recoveryName) != null;
        if (hasError) {
            recoveryName = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
        String recoveryClsName = (String) recoveryName;
    }
}
