// Stand-in for the app's backend, which can't be had here: the card calls. The generic card of a
// person, place or company, friend / block / complaint actions, creating person and place cards
// with their first review, avatars and gallery photos, and the user's company with its fields,
// logo and links (notes/api.md §1.3, §6).
package stubserver;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import stubserver.StubData.Card;
import stubserver.StubData.Complaint;
import stubserver.StubData.Photo;
import stubserver.StubData.User;

public final class CardHandlers {

    private final StubData data;

    public CardHandlers(StubData data) {
        this.data = data;
    }

    // ── The generic card (CardType.endpoint, getKartochkaKompany) ──

    /**
     * A UniversalCardDto. Its reyting and kolotz are also all that KabKompany's rating call reads,
     * so one reply serves both. Company calls name the company; others may name a user, whose own
     * card is meant.
     */
    public String card(Request r) {
        User viewer = data.user(r.get("user_id"));
        boolean company = r.endpoint.contains("Kompany") || r.get("typeAkk").toLowerCase().contains("komp");
        Card c = company ? data.company(r.get("kart_id")) : data.card(r.get("kart_id"));
        if (c == null) {
            return "";
        }
        User owner = data.owner(c);
        boolean showAll = owner == null || viewer == owner;
        List<Map<String, Object>> links = owner != null
                ? (data.visible(owner, viewer, "mysslk") ? AccountHandlers.linkRows(data, owner.id) : List.of())
                : AccountHandlers.linkRows(data, c.id);
        String osebe = owner == null ? c.osebe : showAll || data.visible(owner, viewer, "mybiogr") ? owner.osebe : "";
        return Replies.json(Replies.row("id", c.id, "kod_akk", c.id, "Avatar", data.avatarOf(c),
                "reyting", data.average(c.id), "kolotz", Integer.toString(data.reviewsOf(c.id).size()),
                "date_create", c.dateCreate,
                "mydrug", viewer != null && viewer.friends.contains(c.id) ? "yes" : "no",
                "blok", viewer != null && viewer.blocked.contains(c.id) ? "yes" : "no",
                "koldruz", Integer.toString(data.friendCount(c)), "fotos", Integer.toString(data.photoCount(c.id)),
                "familiya", owner != null ? owner.familiya : c.familiya,
                "imya", owner != null ? owner.imya : c.imya,
                "otchestvo", owner != null ? owner.otchestvo : c.otchestvo,
                "opisanie", c.opisanie, "gorod", owner != null ? owner.gorod : c.gorod,
                "naimen", c.naimen, "sfera", c.sfera, "osebe", osebe, "massiv", links,
                "user_create", c.creatorId));
    }

    // ── Friends, blocks, complaints ─────────────────────────────

    /** Runs a relation change between the acting user (user_id) and the card acted on (drug_id). */
    private String relation(Request r, BiConsumer<User, Card> change) {
        User u = data.user(r.get("user_id"));
        Card c = data.card(r.get("drug_id"));
        if (u == null || c == null) {
            return "Не найдено";
        }
        change.accept(u, c);
        return Replies.OK;
    }

    /** Tells the card's owner, if it has one, through an event. */
    public String myDdrug(Request r) {
        return relation(r, (u, c) -> {
            User owner = data.owner(c);
            if (u.friends.add(c.id) && owner != null) {
                String fio = (u.familiya + " " + u.imya).trim();
                data.addEvent(owner.id, u.id, "Drug", u.akkId, "Вас добавили в друзья", Replies.encode(fio), "");
            }
        });
    }

    public String delDdrug(Request r) {
        return relation(r, (u, c) -> u.friends.remove(c.id));
    }

    public String blok(Request r) {
        return relation(r, (u, c) -> u.blocked.add(c.id));
    }

    public String delBlok(Request r) {
        return relation(r, (u, c) -> u.blocked.remove(c.id));
    }

    public String zhaloba(Request r) {
        return relation(r, (u, c) -> {
            Complaint complaint = new Complaint();
            complaint.userId = u.id;
            complaint.cardId = c.id;
            complaint.created = LocalDateTime.now();
            data.complaints.add(complaint);
        });
    }

    // ── Creating person and place cards ─────────────────────────

    private static String created(String rez, String id) {
        return Replies.json(Replies.row("rez", rez, "kol", id));
    }

    private static String digits(String phone) {
        return phone.replaceAll("\\D", "");
    }

    /**
     * A person card with its first review. A phone already known (on a card or a user) gives
     * "vibor", which the app shows as "Такой человек уже есть в системе."
     */
    public String adDdrug(Request r) {
        User creator = data.user(r.get("user_create"));
        if (creator == null) {
            return created("oshibka", "");
        }
        String phone = digits(r.get("telephon"));
        if (!phone.isEmpty()) {
            for (Card c : data.cards.values()) {
                User owner = data.owner(c);
                String known = digits(owner != null ? owner.phone : c.phone);
                if (c.kind.equals("drug") && known.equals(phone)) {
                    return created("vibor", c.id);
                }
            }
        }
        Card c = data.newCard("drug", creator.id);
        c.imya = r.get("imya");
        c.familiya = r.get("familiya");
        c.otchestvo = r.get("otchestvo");
        c.phone = r.get("telephon");
        data.addReview(c, creator.id, r.get("reyting"), r.get("tipotz"), r.get("otziv"));
        return created("dobavlen", c.id);
    }

    /** A place card with its first review; the same name in the same city gives "vibor". */
    public String adMesto(Request r) {
        User creator = data.user(r.get("user_create"));
        if (creator == null) {
            return created("oshibka", "");
        }
        for (Card c : data.cards.values()) {
            if (c.kind.equals("mesto") && c.naimen.equalsIgnoreCase(r.get("imya").trim())
                    && c.gorod.equalsIgnoreCase(r.get("gorod").trim())) {
                return created("vibor", c.id);
            }
        }
        Card c = data.newCard("mesto", creator.id);
        c.naimen = r.get("imya").trim();
        c.gorod = r.get("gorod").trim();
        c.opisanie = r.get("opisanie");
        data.addReview(c, creator.id, r.get("reyting"), r.get("tipotz"), r.get("otziv"));
        return created("dobavlen", c.id);
    }

    // ── Avatars and the photo gallery ───────────────────────────

    /** SendFotoDruga, SendFotoMesta, SendFotoKomp: the avatar of card `id` (a user's own card when it names a user). */
    public String sendFoto(Request r) {
        Card c = r.endpoint.equals("SendFotoKomp") ? data.company(r.get("id")) : data.card(r.get("id"));
        if (c == null || r.file == null) {
            return "Запись не найдена";
        }
        String path = data.store(r.file);
        data.setAvatar(c, path);
        return path;
    }

    public String dobavlenieFoto(Request r) {
        Card c = data.card(r.get("id"));
        User u = data.user(r.get("iduser"));
        if (c == null || r.file == null) {
            return "Запись не найдена";
        }
        Photo p = new Photo();
        p.id = data.nextId();
        p.cardId = c.id;
        p.userId = u == null ? "" : u.id;
        p.path = data.store(r.file);
        p.created = LocalDateTime.now();
        data.photos.add(p);
        return p.path;
    }

    /** MySpisok "Fotografii": the card's photos, newest first; later pages are empty. */
    public String fotografii(Request r) {
        Card c = data.card(r.get("idAkk"));
        if (c == null || !r.get("offset").isEmpty()) {
            return Replies.EMPTY_LIST;
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Photo p : data.photos) {
            if (p.cardId.equals(c.id)) {
                rows.add(0, Replies.row("id", p.id, "mesto", p.path, "user_create", p.userId,
                        "data_create", p.created.format(StubData.DATE_TIME)));
            }
        }
        return Replies.massiv(rows);
    }

    /** Only the uploader or the card's owner may delete a photo. */
    public String delFoto(Request r) {
        User u = data.user(r.get("user_id"));
        for (Photo p : data.photos) {
            if (p.id.equals(r.get("photo_id"))) {
                Card c = data.cards.get(p.cardId);
                boolean allowed = u != null && (p.userId.equals(u.id) || (c != null && c.userId.equals(u.id)));
                if (!allowed) {
                    return "Нет прав";
                }
                data.photos.remove(p);
                return Replies.OK;
            }
        }
        return "Фото не найдено";
    }

    // ── The user's company (KabKompany) ─────────────────────────

    /** One company per user; its card id is also the code the app passes around. */
    public String adKompany(Request r) {
        User u = data.user(r.get("user_create"));
        if (u == null) {
            return "Пользователь не найден";
        }
        Card c = data.company(u.id);
        if (c == null) {
            c = data.newCard("kompany", u.id);
            c.naimen = r.get("naimen");
            c.sfera = r.get("sfera");
            c.osebe = r.get("osebe");
        }
        return c.id;
    }

    /** Blank when the user has no company, as the app reads it. */
    public String getKodKomp(Request r) {
        Card c = data.company(r.get("user_id"));
        return c == null ? "" : c.id;
    }

    public String getKompProfile(Request r) {
        Card c = data.company(r.get("user_id"));
        if (c == null) {
            return "";
        }
        int count = data.reviewsOf(c.id).size();
        return Replies.json(Replies.row("id", c.id, "kod_akk", c.id, "naimen", c.naimen, "sfera", c.sfera,
                "osebe", c.osebe, "reklama", c.reklama, "Avatar", c.avatar, "reyting", data.average(c.id),
                "kolotz", Integer.toString(count), "sumR", Integer.toString(data.ratingSum(c.id)),
                "kolR", Integer.toString(count)));
    }

    public String editKompany(Request r) {
        Card c = data.company(r.get("userid"));
        if (c == null) {
            return "Компания не найдена";
        }
        String value = r.get("znach");
        // The app URL-encodes every value it edits but shows the name and sphere as stored (only
        // the about and advert texts are decoded on display), so those two are kept decoded.
        String plain = java.net.URLDecoder.decode(value, java.nio.charset.StandardCharsets.UTF_8);
        switch (r.get("kluch")) {
            case "naimen" -> c.naimen = plain;
            case "sfera" -> c.sfera = plain;
            case "osebe" -> c.osebe = value;
            case "reklama" -> c.reklama = value;
            case "gorod" -> c.gorod = value;
            case "opisanie" -> c.opisanie = value;
            default -> {
                return "Неизвестное поле";
            }
        }
        return Replies.OK;
    }

    public String ssilkaKomp(Request r) {
        Card c = data.company(r.get("user_id"));
        return c == null ? Replies.EMPTY_LIST : Replies.massiv(AccountHandlers.linkRows(data, c.id));
    }

    public String editKompanySslk(Request r) {
        Card c = data.company(r.get("kod_komp"));
        if (c == null) {
            return "Компания не найдена";
        }
        return AccountHandlers.saveLink(data, c.id, r.get("id"), r.get("znach"));
    }
}
