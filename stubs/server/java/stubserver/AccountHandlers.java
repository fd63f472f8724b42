// Stand-in for the app's backend, which can't be had here: the account calls. Registration with
// an SMS code, login, access restore, credential and e-mail changes, the own profile and its
// texts, contacts, links, privacy, account files, verification, push tokens, the licence text,
// the common counters and a person's card. Replies are the texts and JSON the app's repositories
// parse (notes/api.md §1.3, §6).
package stubserver;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import stubserver.StubData.AccountFile;
import stubserver.StubData.Card;
import stubserver.StubData.Link;
import stubserver.StubData.User;

public final class AccountHandlers {

    private final StubData data;

    public AccountHandlers(StubData data) {
        this.data = data;
    }

    /** The first key that names a known user, or null. */
    private User me(Request r, String... keys) {
        for (String k : keys) {
            User u = data.user(r.get(k));
            if (u != null) {
                return u;
            }
        }
        return null;
    }

    // ── Registration, login, restore ────────────────────────────

    /** A wrong login or password gets an empty body, which the app shows as "Неверный логин или пароль". */
    public String logining(Request r) {
        String login = r.get("login").trim();
        for (User u : data.users.values()) {
            if (!u.login.isEmpty() && u.login.equals(login) && u.password.equals(r.get("password"))) {
                u.lastSeen = LocalDateTime.now();
                return Replies.json(Replies.row("MyID", u.id, "AkkID", u.akkId, "MyLogin", u.login));
            }
        }
        return "";
    }

    /** Step one of registration: keeps the profile under its e-mail and sends a code. */
    public String setAkkaunt(Request r) {
        String email = r.get("PochtaEmail").trim();
        if (email.isEmpty()) {
            return "Укажите e-mail";
        }
        User u = data.userByEmail(email);
        if (u != null && !u.login.isEmpty()) {
            return "Этот e-mail уже зарегистрирован";
        }
        if (u == null) {
            u = data.newUser(email);
        }
        fillProfile(u, r);
        data.newCode(email);
        return Replies.LOGINING;
    }

    private static void fillProfile(User u, Request r) {
        u.imya = r.get("imya");
        u.familiya = r.get("familiya");
        u.otchestvo = r.get("otchestvo");
        u.gorod = r.get("gorod");
        u.phone = r.get("Telephon");
        u.birthDate = r.get("dataRozhdeniya");
        u.pol = r.get("pol");
    }

    public String sendAvatar(Request r) {
        User u = data.userByEmail(r.get("PochtaEmail"));
        if (u == null || r.file == null) {
            return "Аккаунт не найден";
        }
        u.avatar = data.store(r.file);
        return u.avatar;
    }

    /**
     * Checks a code. Registration sends the whole profile and gets "logining"; the restore screen
     * sends only e-mail and code and gets the account's login, which it sends back to SaveLogin.
     */
    public String sendKod(Request r) {
        String email = r.get("PochtaEmail").trim();
        User u = data.userByEmail(email);
        String expected = data.code(email);
        if (u == null || expected == null || !expected.equals(r.get("kodSMS").trim())) {
            // Registration shows any reply but "logining" as the error; restore reads any
            // non-blank reply as the login, so it is refused with an empty body.
            return r.has("imya") ? "Неверный код" : "";
        }
        data.codes.remove(email);
        u.codeConfirmed = true;
        if (r.has("imya")) {
            fillProfile(u, r);
            return Replies.LOGINING;
        }
        return u.login.isEmpty() ? u.email : u.login;
    }

    /** Stores login and password once a code was confirmed; the user's own card is made on the first save. */
    public String saveLogin(Request r) {
        User u = data.userByEmail(r.get("PochtaEmail"));
        String login = r.get("login").trim();
        // The app reads any reply but "login_err" and an empty body as the saved user's id.
        if (u == null || !u.codeConfirmed) {
            return "";
        }
        User holder = loginHolder(login);
        if (login.isEmpty() || (holder != null && holder != u)) {
            return "login_err";
        }
        u.login = login;
        u.password = r.get("password");
        u.codeConfirmed = false;
        data.giveOwnCard(u);
        return u.id;
    }

    private User loginHolder(String login) {
        for (User u : data.users.values()) {
            if (u.login.equals(login)) {
                return u;
            }
        }
        return null;
    }

    /** Restore step one: a code for an e-mail that has an account. */
    public String getKod(Request r) {
        String email = r.get("PochtaEmail").trim();
        User u = data.userByEmail(email);
        if (u == null || u.login.isEmpty()) {
            return "Email не найден";
        }
        data.newCode(email);
        return Replies.LOGINING;
    }

    public String getLicense(Request r) {
        return data.licenseText;
    }

    // ── Credentials (Bezopasnost) ───────────────────────────────

    public String editLogin(Request r) {
        User u = data.user(r.get("lastLogin"));
        String login = r.get("newLogin").trim();
        if (u == null) {
            return "Пользователь не найден";
        }
        User holder = loginHolder(login);
        if (login.isEmpty() || (holder != null && holder != u)) {
            return "Этот логин уже занят";
        }
        u.login = login;
        return Replies.LOGINING;
    }

    public String editPass(Request r) {
        User u = data.user(r.get("Login"));
        if (u == null) {
            return "Пользователь не найден";
        }
        if (!u.password.equals(r.get("lastPass"))) {
            return "Неверный старый пароль";
        }
        if (r.get("newPass").isEmpty()) {
            return "Пароль не может быть пустым";
        }
        u.password = r.get("newPass");
        return Replies.LOGINING;
    }

    /** Without kodSMS it sends a code to the new address; with it, it checks the code and sets the address. */
    public String sendKodEdit(Request r) {
        User u = data.user(r.get("Login"));
        if (u == null) {
            return "Пользователь не найден";
        }
        if (!r.has("kodSMS")) {
            String email = r.get("PochtaEmail").trim();
            User holder = data.userByEmail(email);
            if (email.isEmpty() || (holder != null && holder != u)) {
                return "Этот e-mail уже используется";
            }
            data.newCode(email);
            return Replies.LOGINING;
        }
        String email = r.get("newPochta").trim();
        String expected = data.code(email);
        if (expected == null || !expected.equals(r.get("kodSMS").trim())) {
            return "Неверный код";
        }
        data.codes.remove(email);
        u.email = email;
        return Replies.LOGINING;
    }

    public String pushService(Request r) {
        User u = me(r, "user_id");
        if (u != null) {
            u.pushTokens.put(r.get("deviceID"), r.get("deviceToken"));
        }
        return Replies.OK;
    }

    // ── Own profile ─────────────────────────────────────────────

    public String getMyProfile(Request r) {
        User u = me(r, "user_id");
        if (u == null) {
            return "";
        }
        return Replies.json(Replies.row("id", u.id, "familiya", u.familiya, "imya", u.imya,
                "otchestvo", u.otchestvo, "pol", u.pol, "DataRozhdeniya", u.birthDate, "login", u.login,
                "PochtaEmail", u.email, "Telephon", u.phone, "gorod", u.gorod, "adres", u.adres,
                "Avatar", u.avatar, "veryfication", verification(u), "level_verif", u.levelVerif,
                "osebe", u.osebe, "reklama", u.reklama));
    }

    /** How many of the three verification steps have material uploaded. */
    private static String verification(User u) {
        return Long.toString(u.levelVerif.chars().filter(c -> c == '1').count());
    }

    /** With `tip` it saves the about-me ("osebe") or advert ("reklama") text; without, it loads both. */
    public String osebe(Request r) {
        User u = me(r, "user_id");
        if (!r.has("tip")) {
            if (u == null) {
                return "";
            }
            return Replies.massiv(List.of(Replies.row("osebe", u.osebe, "reklama", u.reklama)));
        }
        if (u == null) {
            return "Пользователь не найден";
        }
        if (r.get("tip").equals("reklama")) {
            u.reklama = r.get("text");
        } else {
            u.osebe = r.get("text");
        }
        return Replies.OK;
    }

    public String editKontakty(Request r) {
        User u = me(r, "userid", "user_id");
        if (u == null) {
            return "Пользователь не найден";
        }
        // The app sends the value URL-encoded and shows contacts back as they come, so they are
        // kept decoded.
        String value = java.net.URLDecoder.decode(r.get("znach"), java.nio.charset.StandardCharsets.UTF_8);
        switch (r.get("kluch")) {
            case "PochtaEmail" -> u.email = value;
            case "Telephon" -> u.phone = value;
            case "adres" -> u.adres = value;
            case "gorod" -> u.gorod = value;
            default -> {
                return "Неизвестное поле";
            }
        }
        return Replies.OK;
    }

    /** With `tip` it saves one setting; without, it loads all ten (unset ones are "0", everyone). */
    public String privat(Request r) {
        User u = me(r, "user_id");
        if (!r.has("tip")) {
            if (u == null) {
                return Replies.EMPTY_LIST;
            }
            Map<String, Object> row = Replies.row();
            for (String key : StubData.PRIVACY_KEYS) {
                row.put(key, u.privacy.getOrDefault(key, "0"));
            }
            return Replies.massiv(List.of(row));
        }
        if (u == null) {
            return "Пользователь не найден";
        }
        u.privacy.put(r.get("tip"), r.get("text"));
        return Replies.OK;
    }

    /** With `ssilka` it adds a link (or edits the one with `id`, removing it when blank); without, it lists them. */
    public String ssilka(Request r) {
        if (!r.has("ssilka")) {
            User u = me(r, "user_id");
            return u == null ? Replies.EMPTY_LIST : Replies.massiv(linkRows(data, u.id));
        }
        User u = me(r, "user_create", "user_id");
        if (u == null) {
            return "Пользователь не найден";
        }
        return saveLink(data, u.id, r.get("id"), r.get("ssilka"));
    }

    /** Shared by personal and company links. */
    static String saveLink(StubData data, String ownerId, String id, String url) {
        if (id.isBlank()) {
            Link l = new Link();
            l.id = data.nextId();
            l.ownerId = ownerId;
            l.url = url;
            data.links.add(l);
            return l.id;
        }
        for (Link l : data.links) {
            if (l.id.equals(id) && l.ownerId.equals(ownerId)) {
                if (url.isBlank()) {
                    data.links.remove(l);
                } else {
                    l.url = url;
                }
                return Replies.OK;
            }
        }
        return "Ссылка не найдена";
    }

    /** Links as SsilkaDto rows; shared with the cards and company calls. */
    static List<Map<String, Object>> linkRows(StubData data, String ownerId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Link l : data.linksOf(ownerId)) {
            rows.add(Replies.row("id", l.id, "ssilka", l.url));
        }
        return rows;
    }

    // ── A person's card (UserCard) ──────────────────────────────

    /** Applies the owner's privacy to the viewer unless it is the own card ("MyTip"="privat"). */
    public String getKartochka(Request r) {
        User viewer = me(r, "user_id", "my_id");
        User u = data.user(r.get("kart_id"));
        if (u == null || u.akkId.isEmpty()) {
            return "";
        }
        Card own = data.cards.get(u.akkId);
        boolean all = r.get("MyTip").equals("privat") || viewer == u;
        User as = all ? u : viewer;
        boolean friend = viewer != null && viewer.friends.contains(u.akkId);
        boolean blocked = viewer != null && viewer.blocked.contains(u.akkId);
        boolean online = data.isOnline(u);
        String seen = u.lastSeen == null ? "0" : online ? "сейчас" : u.lastSeen.format(StubData.DATE_TIME);
        return Replies.json(Replies.row("AkkID", u.akkId, "id", u.id, "familiya", u.familiya,
                "imya", u.imya, "otchestvo", u.otchestvo,
                "login", data.visible(u, as, "mylogin") ? u.login : "",
                "Avatar", u.avatar,
                "Telephon", data.visible(u, as, "myphone") ? u.phone : "",
                "PochtaEmail", data.visible(u, as, "mymail") ? u.email : "",
                "gorod", u.gorod, "online", seen, "date_create", u.dateCreate,
                "osebe", data.visible(u, as, "mybiogr") ? u.osebe : "",
                "reyting", data.average(own.id), "kolotz", Integer.toString(data.reviewsOf(own.id).size()),
                "koldruz", Integer.toString(u.friends.size()),
                "mydrug", friend ? "yes" : "no", "blok", blocked ? "yes" : "no",
                "blokirovka", viewer == u || data.canWrite(viewer, own) ? "no" : "yes",
                "veryfication", verification(u), "level_verif", u.levelVerif,
                "massiv", data.visible(u, as, "mysslk") ? linkRows(data, u.id) : List.of(),
                "fotos", Integer.toString(data.photoCount(own.id)),
                "massivF", data.visible(u, as, "myfails") ? fileRows(u) : List.of()));
    }

    // ── Account files (Files) ───────────────────────────────────

    public String getFailAkk(Request r) {
        User viewer = me(r, "user_id");
        User owner = data.user(r.get("kart_id"));
        if (owner == null) {
            owner = viewer;
        }
        if (owner == null || !data.visible(owner, viewer, "myfails")) {
            return Replies.EMPTY_LIST;
        }
        return Replies.massiv(fileRows(owner));
    }

    private List<Map<String, Object>> fileRows(User owner) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (AccountFile f : data.files) {
            if (f.userId.equals(owner.id)) {
                rows.add(Replies.row("id", f.id, "naimen", f.naimen, "papka", "files/", "typefail", f.ext));
            }
        }
        return rows;
    }

    public String sendFailAkk(Request r) {
        User u = me(r, "iduser", "id");
        if (u == null || r.file == null) {
            return "Пользователь не найден";
        }
        AccountFile f = new AccountFile();
        f.id = data.nextId();
        f.userId = u.id;
        f.naimen = r.get("naimen").isBlank() ? Replies.encode(r.file.fileName) : r.get("naimen");
        f.ext = extension(java.net.URLDecoder.decode(f.naimen, java.nio.charset.StandardCharsets.UTF_8),
                r.file.fileName);
        f.contentType = r.file.contentType;
        f.bytes = r.file.bytes;
        data.files.add(f);
        return f.id;
    }

    /** The type shown and used in the file's URL: the name's extension, else the uploaded file's. */
    private static String extension(String name, String fileName) {
        for (String n : new String[] {name, fileName}) {
            int dot = n.lastIndexOf('.');
            if (dot >= 0 && dot < n.length() - 1) {
                return n.substring(dot + 1).toLowerCase();
            }
        }
        return "bin";
    }

    // ── Verification ────────────────────────────────────────────

    /** Marks the stage's digit in level_verif: photo, video, then the document. */
    public String sendFailVeryficat(Request r) {
        User u = me(r, "iduser", "id");
        if (u == null || r.file == null) {
            return "Пользователь не найден";
        }
        StubData.VerificationUpload v = new StubData.VerificationUpload();
        v.userId = u.id;
        v.stage = r.get("shagverif");
        v.path = data.store(r.file);
        data.verificationUploads.add(v);
        char[] level = u.levelVerif.toCharArray();
        int step = switch (v.stage.toLowerCase()) {
            case "foto", "photo", "selfie", "1" -> 0;
            case "video", "2" -> 1;
            case "dokument", "document", "doc", "pasport", "passport", "3" -> 2;
            default -> u.levelVerif.indexOf('0');
        };
        if (step >= 0) {
            level[step] = '1';
        }
        u.levelVerif = new String(level);
        return v.path;
    }

    // ── Counters (CommonData) ───────────────────────────────────

    /** The four global counters of CommonDataDto; the app's call for them is missing, so the name is this server's. */
    public String getCommonData(Request r) {
        int accounts = 0;
        int online = 0;
        for (User u : data.users.values()) {
            if (!u.login.isEmpty()) {
                accounts++;
                online += data.isOnline(u) ? 1 : 0;
            }
        }
        int companies = 0;
        int places = 0;
        for (Card c : data.cards.values()) {
            companies += c.kind.equals("kompany") ? 1 : 0;
            places += c.kind.equals("mesto") ? 1 : 0;
        }
        return Replies.json(Replies.row("akkaunts", Integer.toString(accounts), "akkauntsOnline",
                Integer.toString(online), "Kompany", Integer.toString(companies), "mesta", Integer.toString(places)));
    }
}
