/*
 * Stand-in for the concrete owner type that the copy ScopedContext keeps and reports as its
 * ScopeValue (kotlinx-coroutines scope internals). Used as a type only, by ScopedContext.
 */
package unnamed;

public interface ScopeImpl extends ScopeValue {
}
