/*
 * Stand-in for kotlinx-coroutines' internal CancelHandler, the handler type a cancellable
 * continuation keeps. Used by the kotlinx-coroutines copy CancelHandlerWrapper, which only
 * implements it.
 */
package unnamed;

public interface CancelCallback {
}
