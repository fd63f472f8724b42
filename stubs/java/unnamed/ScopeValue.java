/*
 * Stand-in for the owner type that a kotlinx-coroutines scope (ContextScope) reports. Used as a
 * type only, by the copy ScopedContext.
 */
package unnamed;

public interface ScopeValue {
}
