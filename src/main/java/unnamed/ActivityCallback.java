/*
 * Adapts ActionHandler to the Function1 that a list adapter takes: each call builds a handler for
 * the stored activity and kind and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import ru.cynorio.app.ui.chat.MessagesActivity;

/** The conversations list's row callback (kind 6): the chat opens as ActionHandler kind 6 does. */
public final class ActivityCallback implements Function1 {
    public final MessagesActivity activity;
    public final byte kind;

    public ActivityCallback(MessagesActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object chat) {
        // A new handler is built for each call, so no handler state carries over between rows.
        return new ActionHandler(activity, kind).invoke(chat);
    }
}
