/*
 * Supplies ChatAdapter with the signed-in account id for deciding which messages are the user's
 * own. The id is read fresh on every call.
 */
package unnamed;

import ru.cynorio.app.ui.chat.ChatActivity;

/**
 * ChatAdapter's own-id source (kind 1): the chat's own account id, which ChatMessageDto.isMine
 * compares with user_create. The view model holds the session; until it is known nothing is mine.
 */
public final class AdapterListener implements UserIdCallback {
    public final ChatActivity activity;
    public final byte kind;

    public AdapterListener(ChatActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each call reads the id again, so rows bound after the session loads see it.
        String myId = activity.getViewModel().myId;
        return myId == null ? "" : myId;
    }
}
