/*
 * Stores a source handle and collects listeners in the order they are added. createSession wraps
 * the given params in a ParamsWrapper and builds a SessionHandle from it with the byte 8.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Keeps the listeners registered for a source.
 */
public class ListenerRegistry implements ListenerHost {
    public final SourceHandle source;

    public final ArrayList<RegistryListener> listeners;

    public ListenerRegistry(SourceHandle source) {
        this.listeners = new ArrayList<>();
        this.source = source;
    }

    @Override
    public final void addListener(RegistryListener listener) {
        // Nulls and duplicates are appended as given, since this ArrayList accepts both and
        // nothing here checks or removes them.
        listeners.add(listener);
    }

    public SessionHandle createSession(SessionParams params) {
        return new SessionHandle(new ParamsWrapper(params), (byte) 8);
    }
}
