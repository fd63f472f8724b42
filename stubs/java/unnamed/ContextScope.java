/*
 * Stand-in for the abstract scope that the copy ScopedContext extends (a scope that exposes its
 * context element and its owner). Listed with the kotlinx-coroutines internals; used by the copy
 * ScopedContext.
 */
package unnamed;

public abstract class ContextScope {
    public abstract ContextElement getContext();

    public abstract ScopeValue getScope();
}
