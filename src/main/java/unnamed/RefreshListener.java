/*
 * Pull-to-refresh handler shared by two screens; the kind byte also decides how owner is cast.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.cynorio.app.ui.chat.MessagesActivity;
import ru.cynorio.app.ui.events.EventsActivity;

/** Pull-to-refresh of the events (kind 5) and of the conversations (kind 14): the first page again. */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object owner;
    public final byte kind;

    public RefreshListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        switch (kind) {
            case 5:
                ((EventsActivity) owner).getViewModel().load(0);
                return;
            // Every kind other than 5 needs owner to be a MessagesActivity, or the cast throws
            // ClassCastException.
            default:
                ((MessagesActivity) owner).getViewModel().refresh(0);
        }
    }
}
