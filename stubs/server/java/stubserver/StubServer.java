// Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 that
// answers every ApiService call of the app from in-memory data (StubData). It routes on the last
// path segment (an optional ".php" is dropped), merges query, form, JSON and multipart fields
// into one map, serves uploaded photos and files back at the paths it handed out, and draws the
// QR images of getQRkod.php with ZXing's encoder.
// Start it with StubServer.start(0) in a test, or `java stubserver.StubServer [port]` by hand,
// and point the app's base and site URL settings (cynorio.baseUrl, cynorio.siteUrl) at baseUrl().
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import stubserver.StubData.AccountFile;
import stubserver.StubData.Upload;
import stubserver.StubData.User;

public final class StubServer {

    private static final Pattern FILE_PATH = Pattern.compile("/files/ak[^/]*f(\\d+)\\.[^./]+");
    /** Keys that name the user making a call; seeing one marks that user online. */
    private static final String[] CALLER_KEYS = {"user_id", "myId", "user_akk", "userid", "iduser", "Login"};

    private final HttpServer server;
    private final ExecutorService executor;
    private final StubData data = new StubData();
    private final Map<String, Function<Request, String>> routes = new HashMap<>();
    /** MySpisok answers many lists, chosen by its `type` field. */
    private final Map<String, Function<Request, String>> lists = new HashMap<>();

    private StubServer(HttpServer server) {
        this.server = server;
        this.executor = Executors.newFixedThreadPool(4);
        AccountHandlers account = new AccountHandlers(data);
        CardHandlers card = new CardHandlers(data);
        ListHandlers list = new ListHandlers(data);
        ChatHandlers chat = new ChatHandlers(data);

        routes.put("logining", account::logining);
        routes.put("setAkkaunt", account::setAkkaunt);
        routes.put("SendAvatar", account::sendAvatar);
        routes.put("SendKod", account::sendKod);
        routes.put("SaveLogin", account::saveLogin);
        routes.put("getKod", account::getKod);
        routes.put("getLicense", account::getLicense);
        routes.put("editLogin", account::editLogin);
        routes.put("editPass", account::editPass);
        routes.put("SendKodedit", account::sendKodEdit);
        routes.put("PushService", account::pushService);
        routes.put("getMyProfile", account::getMyProfile);
        routes.put("osebe", account::osebe);
        routes.put("editKontakty", account::editKontakty);
        routes.put("privat", account::privat);
        routes.put("ssilka", account::ssilka);
        routes.put("getKartochka", account::getKartochka);
        routes.put("getFailAkk", account::getFailAkk);
        routes.put("SendFailAkk", account::sendFailAkk);
        routes.put("SendFailVeryficat", account::sendFailVeryficat);
        routes.put("getCommonData", account::getCommonData);

        routes.put("MyDdrug", card::myDdrug);
        routes.put("DelDdrug", card::delDdrug);
        routes.put("Blok", card::blok);
        routes.put("DelBlok", card::delBlok);
        routes.put("Zhaloba", card::zhaloba);
        routes.put("AdDdrug", card::adDdrug);
        routes.put("AdMesto", card::adMesto);
        routes.put("SendFotoDruga", card::sendFoto);
        routes.put("SendFotoMesta", card::sendFoto);
        routes.put("SendFotoKomp", card::sendFoto);
        routes.put("DobavlenieFoto", card::dobavlenieFoto);
        routes.put("DelFoto", card::delFoto);
        routes.put("AdKompany", card::adKompany);
        routes.put("getKodKomp", card::getKodKomp);
        routes.put("getKompProfile", card::getKompProfile);
        routes.put("editKompany", card::editKompany);
        routes.put("ssilkaKomp", card::ssilkaKomp);
        routes.put("editKompanySSLK", card::editKompanySslk);
        routes.put("getKartochkaKompany", card::card);

        routes.put("topMounth", list::topMounth);
        routes.put("OtvetOtziv", list::otvetOtziv);
        routes.put("DelOtziv", list::delOtziv);
        routes.put("SendMessage", chat::sendMessage);
        routes.put("MyEvents", chat::myEvents);
        routes.put("MySpisok", this::mySpisok);

        lists.put("Druzya", list::druzya);
        lists.put("Blokirovan", list::blokirovan);
        lists.put("Reytings", list::reytings);
        lists.put("Poisk", list::poisk);
        lists.put("Otzivy", list::otzivy);
        lists.put("Messages", chat::messages);
        lists.put("getChat", chat::getChat);
        lists.put("Fotografii", card::fotografii);
        // My lists send the tab's kind itself as the type.
        for (String kind : new String[] {"people", "kompany", "mesto"}) {
            lists.put(kind, list::ownList);
        }
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free one. */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StubServer stub = new StubServer(http);
        http.createContext("/", stub::handle);
        http.setExecutor(stub.executor);
        http.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public StubData data() {
        return data;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(stub.baseUrl());
    }

    private String mySpisok(Request r) {
        Function<Request, String> handler = lists.get(r.get("type"));
        if (handler == null) {
            throw new UnknownCall("MySpisok type " + r.get("type"));
        }
        return handler.apply(r);
    }

    /**
     * The card screen's CardType endpoints are not named in the app's code, so any
     * "getKartochka…" other than the user card answers with the generic card.
     */
    private Function<Request, String> route(String endpoint) {
        Function<Request, String> handler = routes.get(endpoint);
        if (handler == null && endpoint.startsWith("getKartochka")) {
            return routes.get("getKartochkaKompany");
        }
        return handler;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/uploads/")) {
                Upload u;
                synchronized (data) {
                    u = data.uploads.get(path.substring(1));
                }
                if (u == null) {
                    send(exchange, 404, "text/plain", new byte[0]);
                } else {
                    send(exchange, 200, u.contentType, u.bytes);
                }
                return;
            }
            if (path.endsWith("/getQRkod.php")) {
                String kod = new Request("getQRkod", exchange.getRequestURI().getRawQuery(), null, new byte[0]).get("kod");
                send(exchange, 200, "image/png", qrPng(kod));
                return;
            }
            Matcher file = FILE_PATH.matcher(path);
            if (file.matches()) {
                sendAccountFile(exchange, file.group(1));
                return;
            }
            String endpoint = path.substring(path.lastIndexOf('/') + 1).replaceFirst("\\.php$", "");
            byte[] body = exchange.getRequestBody().readAllBytes();
            String reply;
            int status = 200;
            try {
                Request request = new Request(endpoint, exchange.getRequestURI().getRawQuery(),
                        exchange.getRequestHeaders().getFirst("Content-Type"), body);
                synchronized (data) {
                    touchCaller(request);
                    reply = endpoint.equals("monitor") ? monitorPage() : answer(request);
                }
            } catch (UnknownCall e) {
                status = 404;
                reply = "Неизвестный запрос: " + e.getMessage();
                System.err.println("[stubserver] " + reply);
            } catch (RuntimeException e) {
                status = 500;
                reply = "Ошибка сервера: " + e;
                e.printStackTrace();
            }
            String type = reply.startsWith("{") ? "application/json; charset=utf-8"
                    : endpoint.equals("monitor") ? "text/html; charset=utf-8" : "text/plain; charset=utf-8";
            send(exchange, status, type, reply.getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private String answer(Request request) {
        Function<Request, String> handler = route(request.endpoint);
        if (handler == null) {
            throw new UnknownCall(request.endpoint);
        }
        return handler.apply(request);
    }

    private void touchCaller(Request request) {
        for (String key : CALLER_KEYS) {
            User u = data.user(request.get(key));
            if (u != null && !u.login.isEmpty()) {
                u.lastSeen = LocalDateTime.now();
                return;
            }
        }
    }

    private void sendAccountFile(HttpExchange exchange, String id) throws IOException {
        AccountFile found = null;
        synchronized (data) {
            for (AccountFile f : data.files) {
                if (f.id.equals(id)) {
                    found = f;
                }
            }
        }
        if (found == null) {
            send(exchange, 404, "text/plain", new byte[0]);
        } else {
            send(exchange, 200, found.contentType, found.bytes);
        }
    }

    /** getQRkod.php: a PNG QR code that says `kod`. */
    private static byte[] qrPng(String kod) throws IOException {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(kod, BarcodeFormat.QR_CODE, 256, 256);
        } catch (WriterException e) {
            throw new IOException(e);
        }
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** The map tab's page: who is online right now. */
    private String monitorPage() {
        long online = data.users.values().stream().filter(data::isOnline).count();
        return "<html><head><meta charset=\"utf-8\"></head><body><h1>Мониторинг</h1>"
                + "<p>Пользователей в сети: " + online + "</p></body></html>";
    }

    /** An empty body is sent with length -1, so the app gets a 200 with Content-Length 0, never a 204. */
    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** A call this server does not know; it answers 404 so that a wrong name shows up at once. */
    private static final class UnknownCall extends RuntimeException {
        UnknownCall(String what) {
            super(what);
        }
    }
}
