/*
 * Stand-in for the context type of the kotlinx-coroutines scope internals. Used as a type only, by
 * the copy ScopedContext.
 */
package unnamed;

public interface ContextElement {
}
