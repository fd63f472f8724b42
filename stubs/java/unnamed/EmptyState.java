/*
 * Stand-in for kotlinx-coroutines' internal Empty, the state of a job without handlers. Used as a
 * type only, by the kotlinx-coroutines copy JobChildHandle.
 */
package unnamed;

public interface EmptyState {
}
