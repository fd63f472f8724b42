// Stand-in for the app's backend, which can't be had here: chats and the events feed. A chat is
// between two cards (a registered user's own card is their AkkID); messages keep the text as the
// app URL-encoded it, and each new message, review or friend request shows up in the events feed
// of the user it concerns (notes/api.md §1.3, §1.4).
package stubserver;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import stubserver.StubData.Card;
import stubserver.StubData.Chat;
import stubserver.StubData.Event;
import stubserver.StubData.Message;
import stubserver.StubData.User;

public final class ChatHandlers {

    private final StubData data;

    public ChatHandlers(StubData data) {
        this.data = data;
    }

    private static String other(Chat chat, String akk) {
        return chat.akkA.equals(akk) ? chat.akkB : chat.akkA;
    }

    private Chat chatBetween(String akk1, String akk2) {
        for (Chat c : data.chats.values()) {
            if ((c.akkA.equals(akk1) && c.akkB.equals(akk2)) || (c.akkA.equals(akk2) && c.akkB.equals(akk1))) {
                return c;
            }
        }
        return null;
    }

    private List<Message> messagesOf(Chat chat) {
        List<Message> out = new ArrayList<>();
        for (Message m : data.messages) {
            if (m.chatId.equals(chat.id)) {
                out.add(m);
            }
        }
        return out;
    }

    /** MySpisok "Messages": the user's chats, latest message first, with unread counts. */
    public String messages(Request r) {
        User me = data.user(r.first("myId", "user_id"));
        if (me == null || me.akkId.isEmpty() || !r.get("offset").isEmpty()) {
            return Replies.EMPTY_LIST;
        }
        List<Message> lasts = new ArrayList<>();
        for (Chat chat : data.chats.values()) {
            List<Message> ms = messagesOf(chat);
            if ((chat.akkA.equals(me.akkId) || chat.akkB.equals(me.akkId)) && !ms.isEmpty()) {
                lasts.add(ms.get(ms.size() - 1));
            }
        }
        lasts.sort(Comparator.comparingInt((Message m) -> Integer.parseInt(m.id)).reversed());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Message last : lasts) {
            Chat chat = data.chats.get(last.chatId);
            Card peer = data.cards.get(other(chat, me.akkId));
            User peerUser = data.owner(peer);
            long unread = messagesOf(chat).stream().filter(m -> !m.read && !m.fromAkk.equals(me.akkId)).count();
            rows.add(Replies.row("chat_id", chat.id, "kod_akk", peer.id,
                    "imya", peerUser != null ? peerUser.imya : peer.imya.isEmpty() ? peer.naimen : peer.imya,
                    "familiya", peerUser != null ? peerUser.familiya : peer.familiya,
                    "Avatar", data.avatarOf(peer), "soobshenie", last.text,
                    "lastSMS", last.created.format(StubData.SMS_TIME), "newMes", Long.toString(unread),
                    "poslAk", last.fromAkk));
        }
        return Replies.massiv(rows);
    }

    /** MySpisok "getChat": by chat id, or by the pair when the app has none yet ("0"); marks the peer's messages read. */
    public String getChat(Request r) {
        User me = data.user(r.first("myId", "user_id"));
        if (me == null || !r.get("offset").isEmpty()) {
            return Replies.EMPTY_LIST;
        }
        Chat chat = data.chats.get(r.get("chatId"));
        if (chat == null || !(chat.akkA.equals(me.akkId) || chat.akkB.equals(me.akkId))) {
            Card peer = data.card(r.get("usAkkId"));
            chat = peer == null ? null : chatBetween(me.akkId, peer.id);
        }
        if (chat == null) {
            return Replies.EMPTY_LIST;
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Message m : messagesOf(chat)) {
            if (!m.fromAkk.equals(me.akkId)) {
                m.read = true;
            }
            rows.add(Replies.row("id", m.id, "chat_id", chat.id, "user_create", m.fromUser,
                    "soobshenie", m.text, "lastSMS", m.created.format(StubData.SMS_TIME)));
        }
        return Replies.massiv(rows);
    }

    /**
     * Opens the chat on the first message (Chat_id "0"). A refused message (blocked, or the
     * peer's mysoobsheniya setting) gets an empty body, which the app shows as "Не удалось отправить".
     */
    public String sendMessage(Request r) {
        User me = data.user(r.first("user_akk", "user_id"));
        Card peer = data.card(r.get("send_akk"));
        if (me == null || me.akkId.isEmpty() || peer == null || peer.id.equals(me.akkId)
                || !data.canWrite(me, peer) || r.get("soobshenie").isBlank()) {
            return "";
        }
        Chat chat = data.chats.get(r.get("Chat_id"));
        if (chat == null) {
            chat = chatBetween(me.akkId, peer.id);
        }
        if (chat == null) {
            chat = new Chat();
            chat.id = data.nextId();
            chat.akkA = me.akkId;
            chat.akkB = peer.id;
            data.chats.put(chat.id, chat);
        }
        Message m = new Message();
        m.id = data.nextId();
        m.chatId = chat.id;
        m.fromAkk = me.akkId;
        m.fromUser = me.id;
        m.text = r.get("soobshenie");
        m.created = LocalDateTime.now();
        data.messages.add(m);
        User peerUser = data.owner(peer);
        if (peerUser != null) {
            data.addEvent(peerUser.id, me.id, "SMS", chat.id, "Новое сообщение", m.text, "");
        }
        return Replies.json(Replies.row("mess_id", m.id, "chat_id", chat.id));
    }

    /** The user's events, newest first; offset 1 is still the first page, as the feed pages from 1. */
    public String myEvents(Request r) {
        User me = data.user(r.get("user_id"));
        if (me == null || StubData.parseInt(r.get("offset").isEmpty() ? "0" : r.get("offset")) > 1) {
            return Replies.EMPTY_LIST;
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Event e : data.events) {
            if (e.forUser.equals(me.id)) {
                User from = data.users.get(e.fromUser);
                rows.add(0, Replies.row("id", e.id, "from_id", e.fromUser,
                        "familiya", from == null ? "" : from.familiya, "imya", from == null ? "" : from.imya,
                        "otchestvo", from == null ? "" : from.otchestvo, "Avatar", from == null ? "" : from.avatar,
                        "datacreate", e.created.format(StubData.DATE_TIME), "zagolovok", e.zagolovok,
                        "opisanie", e.opisanie, "reyting", e.reyting, "type_zap", e.typeZap, "id_zap", e.idZap));
            }
        }
        return Replies.massiv(rows);
    }
}
