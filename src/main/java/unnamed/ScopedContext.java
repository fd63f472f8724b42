/*
 * Immutable pairing of a ScopeImpl with a ContextElement, which getScope and getContext return
 * unchanged.
 */
package unnamed;

public final class ScopedContext extends ContextScope {
    public final ScopeImpl scope;
    public final ContextElement context;

    public ScopedContext(ScopeImpl scope, ContextElement context) {
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final ContextElement getContext() {
        return this.context;
    }

    @Override
    public final ScopeValue getScope() {
        return this.scope;
    }
}
