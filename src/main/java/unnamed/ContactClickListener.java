/*
 * Handles one of four taps on the person card, chosen by the kind fixed at construction. Kinds 0
 * to 2 pass a label and a card field to the activity's copyToClipboard. Any other kind builds a
 * ChatActivity intent from the card and starts it from the activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import ru.cynorio.app.data.dto.UserCardDto;
import ru.cynorio.app.ui.chat.ChatActivity;
import ru.cynorio.app.ui.profile.UserCardActivity;

/**
 * The person card's contacts. Built as (activity, card, kind) a tap copies the city (0), phone (1)
 * or e-mail (2); built as (card, activity), the write button, it opens a new chat with the person.
 */
public final class ContactClickListener implements View.OnClickListener {
    public final byte kind;
    public final UserCardActivity activity;
    public final UserCardDto card;

    public ContactClickListener(UserCardActivity activity, UserCardDto card, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.card = card;
    }

    public ContactClickListener(UserCardDto card, UserCardActivity activity) {
        // Kind 3 has no case, so it reaches default; any byte outside 0..2, negatives included,
        // behaves the same way.
        this(activity, card, (byte) 3);
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.copyToClipboard("Город", card.getGorod());
                return;
            case 1:
                activity.copyToClipboard("Телефон", card.getTelephon());
                return;
            case 2:
                activity.copyToClipboard("E-mail", card.getPochtaEmail());
                return;
            default: {
                // Chat id "0" asks the chat screen to start a new conversation.
                Intent intent = new Intent(activity, ChatActivity.class);
                intent.putExtra("chatId", "0");
                // The recipient is akkId unless StringUtils.isBlank reports it blank, in which
                // case activity.userId is sent instead.
                intent.putExtra("sendId", StringUtils.isBlank(card.getAkkId()) ? activity.userId : card.getAkkId());
                intent.putExtra("fio", card.getFio());
                activity.startActivity(intent);
                return;
            }
        }
    }
}
