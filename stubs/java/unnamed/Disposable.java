/*
 * Stand-in for kotlinx-coroutines' DisposableHandle as its job nodes implement it: dispose() is
 * named runCompletion() in the copies. Used by the kotlinx-coroutines copies JobChildHandle (which
 * implements it) and CancelHandlerWrapper (which prints one).
 */
package unnamed;

public interface Disposable {
    void runCompletion();
}
