/*
 * Passes the activity and kind straight to ListScreenObserver and adds nothing of its own.
 */
package unnamed;

import ru.cynorio.app.ui.lists.FriendsActivity;

/** The friends list's observers, by ListScreenObserver's kinds. */
public final class FriendsObserver extends ListScreenObserver {
    public FriendsObserver(FriendsActivity activity, byte kind) {
        super(activity, kind);
    }
}
