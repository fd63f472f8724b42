/*
 * Mutable holder for handlers, three tasks, a session binding, listener, controller, player,
 * cache, and prepared and released flags. It has no methods, so callers own all ordering and
 * thread access.
 */
package unnamed;

import android.os.Handler;

public final class RequestState {
    public static final int INITIAL_FLAG = 0;

    public Handler mainHandler;
    public Handler workerHandler;
    public StateTask primaryTask;
    public StateTask secondaryTask;
    public StateTask tertiaryTask;
    public MapFragmentBinding session;
    public StateListener listener;
    public StateController controller;
    public PlayerComponent player;
    public StateCache cache;
    public boolean prepared;
    public boolean released;
}
