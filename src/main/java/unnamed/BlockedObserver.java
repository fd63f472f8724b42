/*
 * Connects BlockedActivity to the shared list-screen observers. The kind fixed at construction
 * picks which observer this instance is.
 */
package unnamed;

import ru.cynorio.app.ui.lists.BlockedActivity;

/** The blocked accounts' observers, by ListScreenObserver's kinds. */
public final class BlockedObserver extends ListScreenObserver {
    public BlockedObserver(BlockedActivity activity, byte kind) {
        super(activity, kind);
    }
}
