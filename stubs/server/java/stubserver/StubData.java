// Stand-in for the app's backend, which can't be had here: the in-memory data of the replacement
// server. Users, cards, reviews, chats, photos, files, links, events and pending codes live in
// plain public collections, so a test can read what the app stored and type in a code it was sent.
package stubserver;

import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public final class StubData {

    /** A registered (or half-registered) person; `id` is the MyID, `akkId` the id of their own card. */
    public static final class User {
        public String id;
        public String akkId = "";
        public String login = "", password = "", email = "", phone = "";
        public String familiya = "", imya = "", otchestvo = "", gorod = "", adres = "", birthDate = "", pol = "";
        public String avatar = "", osebe = "", reklama = "", dateCreate = "";
        /** Who-can-see settings by key (mysoobsheniya, mylogin, ...): "0" all, "1" friends, "2" only me. */
        public final Map<String, String> privacy = new LinkedHashMap<>();
        /** Three digits, one per verification step: '1' once that step's material was uploaded. */
        public String levelVerif = "000";
        /** Set by a correct SMS or restore code, cleared once SaveLogin stored the credentials. */
        public boolean codeConfirmed;
        public LocalDateTime lastSeen;
        /** Push tokens by device id, as PushService sends them. */
        public final Map<String, String> pushTokens = new LinkedHashMap<>();
        public final Set<String> friends = new LinkedHashSet<>();
        public final Set<String> blocked = new LinkedHashSet<>();
    }

    /** Anything that can be rated: a person ("drug"), a place ("mesto") or a company ("kompany"). */
    public static final class Card {
        public String id;
        public String kind;
        /** Set when this is a registered user's own card; its person fields are then the user's. */
        public String userId = "";
        /** The user who created the card. */
        public String creatorId = "";
        public String familiya = "", imya = "", otchestvo = "", naimen = "", gorod = "", sfera = "", phone = "";
        public String opisanie = "", osebe = "", reklama = "", avatar = "", dateCreate = "";
    }

    public static final class Review {
        public String id, cardId, authorId;
        public int reyting;
        public String tipotz = "", otziv = "", otvet = "";
        public LocalDateTime created;
    }

    public static final class Chat {
        public String id;
        /** The two card (akk) ids taking part. */
        public String akkA, akkB;
    }

    public static final class Message {
        public String id, chatId, fromAkk, fromUser;
        /** As the app sent it (URL-encoded); the app decodes it on display. */
        public String text;
        public LocalDateTime created;
        public boolean read;
    }

    public static final class Photo {
        public String id, cardId, userId, path;
        public LocalDateTime created;
    }

    /** A file from the Files screen; it is served at files/ak{akk}f{id}.{ext}. */
    public static final class AccountFile {
        public String id, userId, naimen, ext, contentType;
        public byte[] bytes;
    }

    public static final class Link {
        public String id;
        /** A user id for personal links, a company card id for company links. */
        public String ownerId;
        public String url;
    }

    public static final class Event {
        public String id, forUser, fromUser, typeZap, idZap, zagolovok;
        /** URL-encoded, as the app decodes it. */
        public String opisanie;
        public String reyting = "";
        public LocalDateTime created;
    }

    public static final class Complaint {
        public String userId, cardId;
        public LocalDateTime created;
    }

    public static final class VerificationUpload {
        public String userId, stage, path;
    }

    /** Bytes of an uploaded photo or avatar, served back at its path. */
    public static final class Upload {
        public String contentType;
        public byte[] bytes;
    }

    public static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    public static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm");
    /** Chat time: "HH:mm" at 0-5 and the date at 6-14, as ChatMessageDto cuts it. */
    public static final DateTimeFormatter SMS_TIME = DateTimeFormatter.ofPattern("HH:mm dd.MM.yy");
    /** A user counts as online when seen within this many minutes. */
    public static final int ONLINE_MINUTES = 5;
    public static final List<String> PRIVACY_KEYS = List.of("mysoobsheniya", "mylogin", "mydr", "myphone",
            "mymail", "mybiogr", "myadres", "mysslk", "mymesto", "myfails");

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Card> cards = new LinkedHashMap<>();
    public final List<Review> reviews = new ArrayList<>();
    public final Map<String, Chat> chats = new LinkedHashMap<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<Photo> photos = new ArrayList<>();
    public final List<AccountFile> files = new ArrayList<>();
    public final List<Link> links = new ArrayList<>();
    public final List<Event> events = new ArrayList<>();
    public final List<Complaint> complaints = new ArrayList<>();
    public final List<VerificationUpload> verificationUploads = new ArrayList<>();
    /** Uploaded bytes by the relative path handed back to the app. */
    public final Map<String, Upload> uploads = new HashMap<>();
    /** The last SMS / e-mail code sent to each address; tests read it through code(email). */
    public final Map<String, String> codes = new HashMap<>();
    public String licenseText = "Лицензионное соглашение CynoRio.<br />"
            + "1. Пользователь отвечает за достоверность своих отзывов.<br />"
            + "2. Отзывы не должны содержать оскорблений.<br />"
            + "3. Сервис вправе удалить отзыв, нарушающий эти правила.";

    private final Random random = new Random();
    private int lastId;

    /** One counter for every kind of record, so a user id never equals a card id and lookups stay unambiguous. */
    public String nextId() {
        return Integer.toString(++lastId);
    }

    /** The code last sent to this e-mail address, or null; for tests that type the code in. */
    public String code(String email) {
        return codes.get(email.trim());
    }

    public String newCode(String email) {
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        codes.put(email.trim(), code);
        System.out.println("[stubserver] code for " + email + ": " + code);
        return code;
    }

    /**
     * The app sends one user as MyID, AkkID or login depending on the call, so every user key is
     * looked up against all three.
     */
    public User user(String key) {
        if (key == null || key.isBlank()) {
            return null;
        }
        String k = key.trim();
        User byId = users.get(k);
        if (byId != null) {
            return byId;
        }
        for (User u : users.values()) {
            if (k.equals(u.akkId)) {
                return u;
            }
        }
        for (User u : users.values()) {
            if (!u.login.isEmpty() && k.equals(u.login)) {
                return u;
            }
        }
        return null;
    }

    public User userByEmail(String email) {
        for (User u : users.values()) {
            if (!email.isBlank() && u.email.equalsIgnoreCase(email.trim())) {
                return u;
            }
        }
        return null;
    }

    /** A card by its id, or the own card of the user the key names. */
    public Card card(String key) {
        if (key == null || key.isBlank()) {
            return null;
        }
        Card c = cards.get(key.trim());
        if (c != null) {
            return c;
        }
        User u = user(key);
        return u == null ? null : cards.get(u.akkId);
    }

    /** A company card by its id (which is also its code), or the first company the named user created. */
    public Card company(String key) {
        Card c = key == null ? null : cards.get(key.trim());
        if (c != null && c.kind.equals("kompany")) {
            return c;
        }
        User u = user(key);
        if (u == null) {
            return null;
        }
        for (Card k : cards.values()) {
            if (k.kind.equals("kompany") && k.creatorId.equals(u.id)) {
                return k;
            }
        }
        return null;
    }

    public Card newCard(String kind, String creatorId) {
        Card c = new Card();
        c.id = nextId();
        c.kind = kind;
        c.creatorId = creatorId;
        c.dateCreate = LocalDateTime.now().format(DATE);
        cards.put(c.id, c);
        return c;
    }

    /** A half-registered user, as setAkkaunt leaves one: an id, an e-mail, no login yet. */
    public User newUser(String email) {
        User u = new User();
        u.id = nextId();
        u.email = email.trim();
        u.dateCreate = LocalDateTime.now().format(DATE);
        users.put(u.id, u);
        return u;
    }

    /** Gives the user their own person card on the first saved login; its id is the AkkID. */
    public void giveOwnCard(User u) {
        if (u.akkId.isEmpty()) {
            Card own = newCard("drug", u.id);
            own.userId = u.id;
            u.akkId = own.id;
        }
    }

    /** A fully signed-up user, for tests that start after registration. */
    public User register(String login, String password, String email, String familiya, String imya) {
        User u = newUser(email);
        u.login = login;
        u.password = password;
        u.familiya = familiya;
        u.imya = imya;
        giveOwnCard(u);
        return u;
    }

    /** The registered user whose own card this is, or null for cards nobody owns. */
    public User owner(Card c) {
        return c.userId.isEmpty() ? null : users.get(c.userId);
    }

    public String avatarOf(Card c) {
        User u = owner(c);
        return u != null ? u.avatar : c.avatar;
    }

    public void setAvatar(Card c, String path) {
        User u = owner(c);
        if (u != null) {
            u.avatar = path;
        } else {
            c.avatar = path;
        }
    }

    public List<Review> reviewsOf(String cardId) {
        List<Review> out = new ArrayList<>();
        for (Review r : reviews) {
            if (r.cardId.equals(cardId)) {
                out.add(r);
            }
        }
        return out;
    }

    public int ratingSum(String cardId) {
        int sum = 0;
        for (Review r : reviewsOf(cardId)) {
            sum += r.reyting;
        }
        return sum;
    }

    /** The average rating as the app parses it ("4.50"), "0" without reviews. */
    public String average(String cardId) {
        int count = reviewsOf(cardId).size();
        return count == 0 ? "0" : String.format(Locale.ROOT, "%.2f", ratingSum(cardId) / (double) count);
    }

    public Review addReview(Card card, String authorId, String reyting, String tipotz, String text) {
        Review r = new Review();
        r.id = nextId();
        r.cardId = card.id;
        r.authorId = authorId;
        r.reyting = parseInt(reyting);
        r.tipotz = tipotz;
        r.otziv = text;
        r.created = LocalDateTime.now();
        reviews.add(r);
        User owner = owner(card);
        if (owner != null) {
            addEvent(owner.id, authorId, "Otziv", r.id, "Новый отзыв", text, reyting);
        }
        return r;
    }

    public int photoCount(String cardId) {
        int n = 0;
        for (Photo p : photos) {
            if (p.cardId.equals(cardId)) {
                n++;
            }
        }
        return n;
    }

    /** A user card's friends are its owner's friend list; a card nobody owns has none. */
    public int friendCount(Card c) {
        User u = owner(c);
        return u == null ? 0 : u.friends.size();
    }

    public boolean isOnline(User u) {
        return u.lastSeen != null && u.lastSeen.isAfter(LocalDateTime.now().minusMinutes(ONLINE_MINUTES));
    }

    /** Whether the owner's setting `key` lets the viewer (maybe null) see that part of the profile. */
    public boolean visible(User owner, User viewer, String key) {
        if (viewer == owner) {
            return true;
        }
        String level = owner.privacy.getOrDefault(key, "0");
        if (level.equals("1")) {
            return viewer != null && owner.friends.contains(viewer.akkId);
        }
        return !level.equals("2");
    }

    /** Whether the viewer may write to the card's owner: not blocked, and the owner's mysoobsheniya allows it. */
    public boolean canWrite(User viewer, Card target) {
        User owner = owner(target);
        if (owner == null || viewer == null) {
            return viewer != null;
        }
        return !owner.blocked.contains(viewer.akkId) && visible(owner, viewer, "mysoobsheniya");
    }

    public List<Link> linksOf(String ownerId) {
        List<Link> out = new ArrayList<>();
        for (Link l : links) {
            if (l.ownerId.equals(ownerId)) {
                out.add(l);
            }
        }
        return out;
    }

    public void addEvent(String forUser, String fromUser, String type, String idZap, String title,
            String encodedText, String reyting) {
        Event e = new Event();
        e.id = nextId();
        e.forUser = forUser;
        e.fromUser = fromUser;
        e.typeZap = type;
        e.idZap = idZap;
        e.zagolovok = title;
        e.opisanie = encodedText;
        e.reyting = reyting;
        e.created = LocalDateTime.now();
        events.add(e);
    }

    /** Cards with reviews written this month, best average first: the main screen's top list. */
    public List<Card> topOfMonth(int limit) {
        YearMonth now = YearMonth.now();
        Map<String, int[]> sums = new LinkedHashMap<>();
        for (Review r : reviews) {
            if (YearMonth.from(r.created).equals(now) && cards.containsKey(r.cardId)) {
                int[] s = sums.computeIfAbsent(r.cardId, k -> new int[2]);
                s[0] += r.reyting;
                s[1]++;
            }
        }
        List<String> ids = new ArrayList<>(sums.keySet());
        ids.sort((a, b) -> Double.compare(sums.get(b)[0] / (double) sums.get(b)[1],
                sums.get(a)[0] / (double) sums.get(a)[1]));
        List<Card> out = new ArrayList<>();
        for (String id : ids.subList(0, Math.min(limit, ids.size()))) {
            out.add(cards.get(id));
        }
        return out;
    }

    /** Keeps an uploaded file's bytes and returns the relative path it is served at. */
    public String store(Request.FilePart file) {
        String name = file.fileName;
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? "jpg" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        String path = "uploads/" + nextId() + "." + ext;
        Upload u = new Upload();
        u.contentType = file.contentType;
        u.bytes = file.bytes;
        uploads.put(path, u);
        return path;
    }

    public static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
