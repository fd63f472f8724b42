// Stand-in for the app's backend, which can't be had here: the lists. Friends, blocked cards, the
// user's own cards by kind, ratings, search and the top of the month as DrugDto rows, and the
// reviews list with its reply and delete calls (notes/api.md §1.3, §1.4).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import stubserver.StubData.Card;
import stubserver.StubData.Review;
import stubserver.StubData.User;

public final class ListHandlers {

    private final StubData data;

    public ListHandlers(StubData data) {
        this.data = data;
    }

    /** The list kinds the app's tabs name, mapped to card kinds. */
    static String kindOf(String type) {
        return switch (type.toLowerCase(Locale.ROOT)) {
            case "people", "drug" -> "drug";
            case "mesto" -> "mesto";
            case "kompany", "komp" -> "kompany";
            default -> "";
        };
    }

    /** The type_akk the lists' click handlers switch on. */
    static String typeAkk(Card c) {
        return c.kind.equals("drug") ? "people" : c.kind;
    }

    private Map<String, Object> drugRow(Card c) {
        User owner = data.owner(c);
        int count = data.reviewsOf(c.id).size();
        return Replies.row("id", c.id, "kodUS", owner == null ? "" : owner.id,
                "familiya", owner != null ? owner.familiya : c.familiya,
                "imya", owner != null ? owner.imya : c.imya,
                "otchestvo", owner != null ? owner.otchestvo : c.otchestvo,
                "naimen", c.naimen, "Avatar", data.avatarOf(c), "kolR", Integer.toString(count),
                "sumR", Integer.toString(data.ratingSum(c.id)), "reyting", data.average(c.id),
                "user_create", c.creatorId, "reyt", data.average(c.id), "type_akk", typeAkk(c),
                "gorod", owner != null ? owner.gorod : c.gorod, "sfera", c.sfera);
    }

    private String drugList(Collection<Card> cards) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Card c : cards) {
            rows.add(drugRow(c));
        }
        return Replies.massiv(rows);
    }

    private List<Card> cardsOf(Collection<String> ids) {
        List<Card> out = new ArrayList<>();
        for (String id : ids) {
            if (data.cards.containsKey(id)) {
                out.add(data.cards.get(id));
            }
        }
        return out;
    }

    // ── MySpisok person lists ───────────────────────────────────

    /** Friends of myId; grup "online" keeps those seen in the last minutes. */
    public String druzya(Request r) {
        User u = data.user(r.first("myId", "user_id"));
        if (u == null) {
            return Replies.EMPTY_LIST;
        }
        List<Card> friends = cardsOf(u.friends);
        if (r.get("grup").equals("online")) {
            friends.removeIf(c -> data.owner(c) == null || !data.isOnline(data.owner(c)));
        }
        return drugList(friends);
    }

    public String blokirovan(Request r) {
        User u = data.user(r.first("myId", "user_id"));
        return u == null ? Replies.EMPTY_LIST : drugList(cardsOf(u.blocked));
    }

    /** My lists: the cards of one kind that myId created (the own card is not among them). */
    public String ownList(Request r) {
        User u = data.user(r.first("myId", "user_id"));
        String kind = kindOf(r.get("type"));
        if (u == null) {
            return Replies.EMPTY_LIST;
        }
        List<Card> mine = new ArrayList<>();
        for (Card c : data.cards.values()) {
            if (c.kind.equals(kind) && c.creatorId.equals(u.id) && !c.userId.equals(u.id)) {
                mine.add(c);
            }
        }
        return drugList(mine);
    }

    /** Cards of the kind in grup, best average first, more reviews breaking ties. */
    public String reytings(Request r) {
        List<Card> ranked = new ArrayList<>();
        for (Card c : data.cards.values()) {
            if (c.kind.equals(kindOf(r.get("grup")))) {
                ranked.add(c);
            }
        }
        ranked.sort(Comparator.comparingDouble((Card c) -> Double.parseDouble(data.average(c.id)))
                .thenComparingInt(c -> data.reviewsOf(c.id).size()).reversed());
        return drugList(ranked);
    }

    /** Name search within one kind; grup "topMounth" is the main screen's refresh of the top list. */
    public String poisk(Request r) {
        if (r.get("grup").equals("topMounth")) {
            return drugList(data.topOfMonth(10));
        }
        String word = r.get("slovo").trim().toLowerCase(Locale.ROOT);
        List<Card> found = new ArrayList<>();
        for (Card c : data.cards.values()) {
            User owner = data.owner(c);
            String text = String.join(" ", c.familiya, c.imya, c.otchestvo, c.naimen, c.gorod, c.sfera,
                    owner == null ? "" : String.join(" ", owner.familiya, owner.imya, owner.otchestvo, owner.gorod));
            if (c.kind.equals(kindOf(r.get("grup"))) && text.toLowerCase(Locale.ROOT).contains(word)) {
                found.add(c);
            }
        }
        return drugList(found);
    }

    /** The main screen's list, as TopMounthResponse. */
    public String topMounth(Request r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Card c : data.topOfMonth(10)) {
            Map<String, Object> d = drugRow(c);
            rows.add(Replies.row("id_akk", c.id, "type_akk", typeAkk(c), "Avatar", d.get("Avatar"),
                    "reyt", d.get("reyt"), "naimen", c.naimen, "sfera", c.sfera, "imya", d.get("imya"),
                    "otchestvo", d.get("otchestvo"), "familiya", d.get("familiya"), "gorod", d.get("gorod"),
                    "reyting", d.get("reyting"), "kolR", d.get("kolR")));
        }
        return Replies.json(Replies.row("topAkkaunts", rows));
    }

    // ── Reviews (Otzivy) ────────────────────────────────────────

    /**
     * Reviews about myId's card, newest first; on the user's own screen (iniciator "my") also the
     * reviews they wrote; there grup "moi" keeps only those they wrote and "nemoi" only those about
     * them, as the screen's two tabs ask. masOtb filters (key tipotz, "ravno") keep a review whose tipotz is one of
     * their values. Later pages are empty.
     */
    public String otzivy(Request r) {
        Card card = r.get("typeAkk").toLowerCase(Locale.ROOT).contains("komp")
                ? data.company(r.get("myId")) : data.card(r.get("myId"));
        User author = r.get("iniciator").equals("my") ? data.user(r.get("myId")) : null;
        if ((card == null && author == null) || !r.get("offset").isEmpty()) {
            return Replies.EMPTY_LIST;
        }
        Map<String, Set<String>> filters = new HashMap<>();
        for (JsonElement e : r.array("masOtb")) {
            JsonObject f = e.getAsJsonObject();
            filters.computeIfAbsent(f.get("kay").getAsString(), k -> new HashSet<>()).add(f.get("val").getAsString());
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Review rev : data.reviews) {
            boolean about = card != null && rev.cardId.equals(card.id) && !r.get("grup").equals("moi");
            boolean written = author != null && rev.authorId.equals(author.id) && !r.get("grup").equals("nemoi");
            Set<String> tipotz = filters.get("tipotz");
            if ((about || written) && (tipotz == null || tipotz.contains(rev.tipotz))) {
                rows.add(0, reviewRow(rev, about));
            }
        }
        return Replies.massiv(rows);
    }

    /** Names the other party: the author for reviews about the list's card, else the card reviewed. */
    private Map<String, Object> reviewRow(Review rev, boolean showAuthor) {
        Card subject = data.cards.get(rev.cardId);
        User author = data.users.get(rev.authorId);
        User subjectOwner = data.owner(subject);
        Map<String, Object> row = Replies.row("id", rev.id, "id_akkaunt", subject.id, "kodAk", subject.id,
                "user_create", rev.authorId, "type_akkaunt", typeAkk(subject),
                "datacreate", rev.created.format(StubData.DATE_TIME), "reyting", Integer.toString(rev.reyting),
                "tipotz", rev.tipotz, "otziv", rev.otziv, "otvet", rev.otvet);
        if (showAuthor && author != null) {
            row.putAll(Replies.row("familiya", author.familiya, "imya", author.imya, "otchestvo", author.otchestvo,
                    "UsAvatar", author.avatar));
        } else if (subject.kind.equals("drug")) {
            row.putAll(Replies.row("familiya", subjectOwner != null ? subjectOwner.familiya : subject.familiya,
                    "imya", subjectOwner != null ? subjectOwner.imya : subject.imya,
                    "otchestvo", subjectOwner != null ? subjectOwner.otchestvo : subject.otchestvo,
                    "UsAvatar", data.avatarOf(subject)));
        } else if (subject.kind.equals("mesto")) {
            row.putAll(Replies.row("MeName", subject.naimen, "MeAvatar", subject.avatar));
        } else {
            row.putAll(Replies.row("KoName", subject.naimen, "KoAvatar", subject.avatar));
        }
        return row;
    }

    /** Only whoever owns or created the reviewed card may answer; the author hears of it. */
    public String otvetOtziv(Request r) {
        User u = data.user(r.get("user_create"));
        for (Review rev : data.reviews) {
            if (rev.id.equals(r.get("idOtz"))) {
                Card c = data.cards.get(rev.cardId);
                if (u == null || !(c.userId.equals(u.id) || (c.userId.isEmpty() && c.creatorId.equals(u.id)))) {
                    return "Нет прав";
                }
                rev.otvet = r.get("otziv");
                data.addEvent(rev.authorId, u.id, "Otziv", rev.id, "Ответ на ваш отзыв", rev.otvet,
                        Integer.toString(rev.reyting));
                return Replies.OK;
            }
        }
        return "Отзыв не найден";
    }

    /** The author or the reviewed card's owner may delete a review. */
    public String delOtziv(Request r) {
        User u = data.user(r.get("user_id"));
        for (Review rev : data.reviews) {
            if (rev.id.equals(r.get("otzv_id"))) {
                Card c = data.cards.get(rev.cardId);
                if (u == null || !(rev.authorId.equals(u.id) || c.userId.equals(u.id))) {
                    return "Нет прав";
                }
                data.reviews.remove(rev);
                return Replies.OK;
            }
        }
        return "Отзыв не найден";
    }
}
