// Stands in for kotlinx-coroutines' exception that stops a flow collection once it has what it
// needs, naming the collector that stopped it. Used by SettingsFlowMapper.
package unnamed;

import java.util.concurrent.CancellationException;

public final class AbortCollectException extends CancellationException {
    public final transient Object owner;

    public AbortCollectException(Object owner) {
        // Unlike kotlinx-coroutines, this stub fills in a stack trace.
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
