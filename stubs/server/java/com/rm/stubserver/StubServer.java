// Stands in for the mutual-fund (ARISMF-Service), retail (ARMFClientAPI) and event-tracker services the app calls.
package com.rm.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.ToDoubleFunction;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * A small HTTP server that answers the app's calls to the mutual-fund service, the retail service
 * and the event tracker with its token service, from the data in {@code stubs/server/seed.json}
 * (or the file named by the system property {@code rm.seed}). Routes are matched by path suffix,
 * so one server serves every base URL. Every answer is worked out from that data and the request;
 * logins, password changes, orders, IIN registrations, sent e-mails and tracker events change or
 * add to the state, which the accessors show. Requests are handled one at a time.
 */
public class StubServer {

    private static final DateTimeFormatter DAY = new DateTimeFormatterBuilder().parseCaseInsensitive()
            .appendPattern("dd-MMM-yyyy").toFormatter(Locale.ENGLISH);
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter ORDER_TIME = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm");
    private static final String[] ASSETS = {"Equity", "Debt", "Liquid", "Gold"};
    /** The app's payment-mode codes (OrderSummaryFragment) and the labels the order history shows. */
    private static final Map<String, String> PAY = Map.of("OL", "Online", "M", "OTM", "TR", "RTGS/NEFT", "Q", "Cheque", "UPI", "UPI");

    private enum Auth { NONE, MF, RETAIL }

    private interface Handler {
        Object handle(Req r, JsonObject who);
    }

    private record Route(String suffix, Auth auth, Handler handler) {
    }

    /** One request: headers by case-insensitive name, query and body values as strings ("" when absent). */
    private record Req(String path, Headers headers, Map<String, String> query, JsonObject body) {
        String h(String name) {
            String v = headers.getFirst(name);
            return v == null ? "" : v.trim();
        }

        String s(String key) {
            return str(body, key);
        }
    }

    /** A transaction of a holding, as the seed gives it: date, type, amount, units. */
    private record Txn(LocalDate date, String type, double amount, double units) {
        boolean out() {
            return type.startsWith("Redemption") || type.startsWith("Switch Out") || type.startsWith("SWP");
        }
    }

    /** One folio/scheme position of a client, worked out from its transactions and the scheme's NAV. */
    private static final class Holding {
        JsonObject client, scheme, spec;
        final List<Txn> txns = new ArrayList<>();
        double units, cost, value;
        long days;
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;
    private final Map<String, JsonObject> schemes = new LinkedHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final Set<String> loginTokens = new HashSet<>(), trackerTokens = new HashSet<>();
    private final Map<String, JsonObject> accessTokens = new HashMap<>(), refreshTokens = new HashMap<>(), retailTokens = new HashMap<>();
    private final Map<String, String> accessOfRefresh = new HashMap<>();
    private final List<Map<String, Object>> outbox = new ArrayList<>();
    private final List<String> trackerEvents = new ArrayList<>();
    private final Map<String, Object> answers = new HashMap<>();
    private final HttpServer http;
    private int lastId = 10000;

    private StubServer(JsonObject data, int port) throws IOException {
        this.data = data;
        for (JsonObject s : list(data, "schemes")) schemes.put(str(s, "productId"), s);
        LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES);
        for (JsonObject c : clients()) {
            for (JsonObject o : list(c, "orders")) {
                o.addProperty("created", now.minusDays(o.get("daysAgo").getAsLong()).format(STAMP));
                lastId = Math.max(lastId, o.get("child").getAsInt());
            }
        }
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    // ---------------------------------------------------------------- public API

    /** Starts the server on the port given (0 = a free port), seeded from rm.seed or stubs/server/seed.json. */
    public static StubServer start(int port) {
        Path seed = Path.of(System.getProperty("rm.seed", "stubs/server/seed.json"));
        try {
            return new StubServer(JsonParser.parseString(Files.readString(seed)).getAsJsonObject(), port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:port", the value for the app's rm.server setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /** The order history of a client (party id or any of its codes), as trxnHistory rows, newest first, without the day window. */
    public synchronized List<Map<String, Object>> orders(String party) {
        JsonObject c = byCode(party);
        JsonArray rows = new JsonArray();
        if (c != null) newestFirst(list(c, "orders")).forEach(o -> rows.add(orderRow(c, o)));
        return gson.fromJson(rows, new TypeToken<List<Map<String, Object>>>() { }.getType());
    }

    /** The e-mails the server was asked to send: reports, offline registration, payment links, IIN re-trigger. */
    public synchronized List<Map<String, Object>> outbox() {
        return new ArrayList<>(outbox);
    }

    /** Every event the tracker stored, one JSON object text each. */
    public synchronized List<String> trackerEvents() {
        return new ArrayList<>(trackerEvents);
    }

    /** A copy of a client's stored record (password, firstLogin, iins, holdings, orders, notifications). */
    public synchronized Map<String, Object> client(String code) {
        JsonObject c = byCode(code);
        return c == null ? null : gson.fromJson(c, new TypeToken<Map<String, Object>>() { }.getType());
    }

    /** From now on, requests whose path ends with the suffix get this answer: an Integer is a bare HTTP status, anything else a JSON body; null takes it back. */
    public synchronized void answer(String pathSuffix, Object out) {
        if (out == null) answers.remove(pathSuffix); else answers.put(pathSuffix, out);
    }

    /** Starts on the port given (default 8089) and prints the base URL. */
    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stand-in server at " + server.baseUrl() + " (run the app with -Drm.server=" + server.baseUrl() + ")");
    }

    // ---------------------------------------------------------------- HTTP

    private void routes() {
        // mutual-fund service: session
        on("/v1/security/getToken", Auth.NONE, this::loginToken);
        on("/v4/client/login", Auth.NONE, this::login);
        on("/v3/client/refreshToken", Auth.NONE, this::refresh);
        // The app sends no access token here: a first-login user has none stored yet.
        on("/v4/client/changepass", Auth.NONE, this::changePassword);
        on("/v4/client/logoutApp", Auth.MF, this::logout);
        on("/v1/security/getSSOToken", Auth.NONE, this::ssoToken);
        on("/v1/client/getVersionDetails", Auth.NONE, (r, w) -> ok(data.get("appVersion")));
        on("/v1/client/termsAndCondition", Auth.NONE, (r, w) -> okList(data.getAsJsonArray("terms")));
        // client data
        on("/v2/client/info", Auth.MF, (r, w) -> ok(profile(pick(r, w, "clientCodeSourceId"))));
        on("/v2/client/profile", Auth.MF, this::clientProfile);
        on("/v5/client/iinFatcaAchDetails", Auth.MF, this::iinFatca);
        on("/v3/client/getInfoContent", Auth.MF, this::infoContent);
        on("/v5/client/iin", Auth.MF, (r, w) -> iinList(pick(r, w, "contactId")));
        on("/v3/client/folio", Auth.MF, (r, w) -> folios(pick(r, w, "contactId")));
        on("/v1/client/amc", Auth.MF, (r, w) -> okList(data.getAsJsonArray("amcs")));
        on("/v3/client/scheme", Auth.MF, this::schemeList);
        on("/v2/client/getClientFamilyDetails", Auth.MF, this::familyDetails);
        // orders
        on("/v2/client/trxnHistory", Auth.MF, this::history);
        on("/v1/commonTrxn/retriggerTrxnLink", Auth.MF, this::retrigger);
        on("/v1/commonTrxn/resubmitTrxn", Auth.MF, this::resubmit);
        on("/v1/client/purchase", Auth.MF, (r, w) -> order(r, w, "purchase"));
        on("/v2/client/redeem", Auth.MF, (r, w) -> order(r, w, "redeem"));
        on("/v2/client/switch", Auth.MF, (r, w) -> order(r, w, "switch"));
        on("/v2/commonTrxn/stp", Auth.MF, (r, w) -> order(r, w, "stp"));
        on("/v2/commonTrxn/swp", Auth.MF, (r, w) -> order(r, w, "swp"));
        // e-mails
        on("/services/commonPortfolio/trxnEmailPdf", Auth.MF, (r, w) -> report(r, w, "transaction"));
        on("/services/commonPortfolio/gainLossEmailPdf", Auth.MF, (r, w) -> report(r, w, "gainLoss"));
        on("/services/commonPortfolio/holdingEmailPdf", Auth.MF, (r, w) -> report(r, w, "holding"));
        on("/v1/client/sendOfflineRegistrationMail", Auth.MF, this::offlineRegistration);
        on("/v5/client/iinEmailRetrigger.htm", Auth.MF, this::iinRetrigger);
        // IIN registration
        on("/services/nonArIIN/codevalues", Auth.MF, this::codeValues);
        on("/services/nonArIIN/getIINDetails", Auth.MF, this::locateIin);
        on("/services/nonArIIN/saveIINDetails", Auth.MF, this::saveIin);
        // notifications and baskets
        on("/commonNotificationV2/getNotificationData", Auth.MF, this::notifications);
        on("/services/commonNotification/readNotification", Auth.MF, this::readNotifications);
        on("/services/commonNotificationV2/unreadNotificationCount", Auth.MF, (r, w) -> ok(new JsonPrimitive(
                list(w, "notifications").stream().filter(n -> !n.get("read").getAsBoolean()).count())));
        on("/services/commonBasket/getBasketDetails", Auth.MF, this::baskets);
        on("/services/commonBasket/getBasketProductDetails", Auth.MF, this::basketProducts);
        // retail service (DashboardNew is also called under the mutual-fund base)
        on("/MutualFundAPI/AccessToken/GetAccessToken", Auth.NONE, this::retailToken);
        on("/MutualFundAPI/Miscellaneous/GetClientPasswordLastModify", Auth.NONE, this::passwordModified);
        on("/MutualFundAPI/Dashboard/DashboardNew", Auth.RETAIL, this::dashboard);
        on("/MutualFundAPI/Holding/GetHoldingData", Auth.RETAIL, this::holdingData);
        // event tracker (its token service is matched in dispatch: the path ends with the source id)
        on("/sdf-logger2/api/log", Auth.NONE, this::trackerLog);
    }

    private void on(String suffix, Auth auth, Handler handler) {
        routes.add(new Route(suffix, auth, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        byte[] bytes = new byte[0];
        try {
            Req r = read(ex);
            synchronized (this) {
                Object out = answers.keySet().stream().filter(r.path()::endsWith).findFirst().map(answers::get).orElseGet(() -> dispatch(r));
                if (out instanceof Integer status) {
                    code = status;
                } else {
                    bytes = gson.toJson(out).getBytes(UTF_8);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
        ex.close();
    }

    private static Req read(HttpExchange ex) throws IOException {
        String raw = new String(ex.getRequestBody().readAllBytes(), UTF_8).trim();
        JsonObject body = new JsonObject();
        if (raw.startsWith("{")) {
            body = JsonParser.parseString(raw).getAsJsonObject();
        } else if (!raw.isEmpty()) {
            form(raw).forEach(body::addProperty);
        }
        return new Req(ex.getRequestURI().getPath(), ex.getRequestHeaders(), form(ex.getRequestURI().getRawQuery()), body);
    }

    private static Map<String, String> form(String text) {
        Map<String, String> m = new LinkedHashMap<>();
        if (text != null) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (!pair.isEmpty()) {
                    m.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
                }
            }
        }
        return m;
    }

    /** Returns a JSON element to send with 200, or an Integer status code with no body. */
    private Object dispatch(Req r) {
        if (r.path().contains("/WMService/api/v1/security/getToken/")) return trackerToken(r);
        for (Route route : routes) {
            if (!r.path().endsWith(route.suffix())) continue;
            JsonObject who = null;
            if (route.auth() == Auth.MF && (who = accessTokens.get(r.h("token"))) == null) return fail("Token Expired");
            if (route.auth() == Auth.RETAIL) {
                String auth = r.h("Authorization");
                who = auth.regionMatches(true, 0, "bearer ", 0, 7) ? retailTokens.get(auth.substring(7).trim()) : null;
                if (who == null) return retail("Unauthorized", "Unauthorized", new JsonArray(), 401);
            }
            return route.handler().handle(r, who);
        }
        return 404;
    }

    // ---------------------------------------------------------------- session

    private Object loginToken(Req r, JsonObject who) {
        if (!str(data, "merchantId").equals(r.h("merchantId"))) return fail("Invalid merchant id");
        String t = token("LT");
        loginTokens.add(t);
        return ok(new JsonPrimitive(t));
    }

    private Object login(Req r, JsonObject who) {
        if (!loginTokens.contains(r.h("Token"))) return fail("Token Expired");
        JsonObject c = byCode(r.s("userName"));
        if (c == null || !c.has("password") || !str(c, "password").equals(r.s("passWord"))) {
            return fail("Invalid user name or password");
        }
        String access = token("AT"), refresh = token("RT");
        accessTokens.put(access, c);
        refreshTokens.put(refresh, c);
        accessOfRefresh.put(refresh, access);
        JsonObject p = profile(c);
        p.add("firtTimeLogin", c.get("firstLogin"));
        p.addProperty("loginDateTime", LocalDateTime.now().format(STAMP));
        p.addProperty("accessToken", access);
        p.addProperty("refreshToken", refresh);
        return ok(p);
    }

    /** A new access token for the session of the refresh token sent; the session's old access token stops working. */
    private Object refresh(Req r, JsonObject who) {
        String rt = r.h("token");
        JsonObject c = refreshTokens.get(rt);
        if (c == null) return fail("Invalid refresh token");
        accessTokens.remove(accessOfRefresh.get(rt));
        String at = token("AT");
        accessTokens.put(at, c);
        accessOfRefresh.put(rt, at);
        return ok(new JsonPrimitive(at));
    }

    private Object changePassword(Req r, JsonObject who) {
        JsonObject c = byCode(r.s("clientCode"));
        String old = r.s("oldPassword"), pw = r.s("newPassword");
        if (c == null || !c.has("password")) return fail("Unknown client code");
        if (!str(c, "password").equals(old)) return fail("Old password is incorrect");
        if (pw.isEmpty() || !pw.equals(r.s("cofirmPassword"))) return fail("New password and confirm password do not match");
        if (pw.equals(old)) return fail("New password must differ from the old password");
        c.addProperty("password", pw);
        c.addProperty("firstLogin", 0);
        c.addProperty("passwordModifiedOn", LocalDateTime.now().format(STAMP));
        return env("success", "Password changed successfully", null, null);
    }

    private Object logout(Req r, JsonObject who) {
        accessTokens.remove(r.h("token"));
        return env("success", "", null, null);
    }

    private Object ssoToken(Req r, JsonObject who) {
        JsonObject c = accessTokens.containsKey(r.h("token")) ? accessTokens.get(r.h("token")) : accessTokens.get(r.h("authToken"));
        if (c == null) return fail("Token Expired");
        if (r.h("screenId").isEmpty()) return fail("screenId is required");
        return ok(new JsonPrimitive(token("SSO")));
    }

    // ---------------------------------------------------------------- client data

    private JsonObject profile(JsonObject c) {
        JsonObject p = data.getAsJsonObject("rm").deepCopy();
        for (String k : List.of("clientCode", "clientCodeSourceId", "mfCode", "familyCode", "name", "panNo", "dob", "partyId", "userId")) {
            p.add(k, c.get(k));
        }
        List<JsonObject> iins = list(c, "iins");
        p.addProperty("iin", iins.isEmpty() ? "" : str(iins.get(0), "iin"));
        JsonArray members = new JsonArray();
        for (JsonObject m : family(c)) {
            if (m != c) members.add(keys(m, "partyId", "name", "panNo", "clientCode"));
        }
        p.add("familyMemberDataList", members);
        return p;
    }

    private Object clientProfile(Req r, JsonObject who) {
        JsonObject c = pick(r, who, "clientPartyId");
        JsonObject p = keys(c, "emailId", "mobileNo", "panNo", "taxStatus", "dob", "clientCode", "address");
        p.add("clientName", c.get("name"));
        p.add("rtaemail", c.get("emailId"));
        return ok(p);
    }

    /** "success" when the client has an IIN whose FATCA is registered (the one of partyIINId, if sent); "fail" otherwise. */
    private Object iinFatca(Req r, JsonObject who) {
        JsonObject c = pick(r, who, "partyId");
        List<JsonObject> iins = list(c, "iins");
        JsonObject iin = iins.stream().filter(i -> str(i, "partyIINId").equals(r.s("partyIINId"))).findFirst()
                .orElse(iins.stream().filter(StubServer::ready).findFirst().orElse(iins.isEmpty() ? null : iins.get(0)));
        boolean ready = iin != null && ready(iin);
        List<JsonObject> mandates = iin == null ? List.of() : list(iin, "mandates");
        JsonObject ro = o("panno", c.get("panNo"), "clientPartyId", c.get("partyId"), "iin", iin == null ? null : iin.get("iin"),
                "partyIinId", iin == null ? null : iin.get("partyIINId"), "iinStatusText", iin == null ? "Not registered" : "Active",
                "taxStatus", iin == null ? null : iin.get("taxStatus"), "fatcaStatus", ready ? "Registered" : "Not registered",
                "partyAchStatus", mandates.isEmpty() ? "Not registered" : "Registered",
                "achUmrnNo", mandates.isEmpty() ? null : mandates.get(0).get("umrnNo"));
        return ready ? ok(ro) : env("fail", iin == null ? "IIN not registered" : "FATCA not registered", ro, null);
    }

    private static boolean ready(JsonObject iin) {
        return "success".equalsIgnoreCase(str(iin, "fatcaStatus"));
    }

    /** The info texts by index ("i" buttons, offline registration page); indexes the seed leaves out have no text. */
    private Object infoContent(Req r, JsonObject who) {
        JsonObject texts = data.getAsJsonObject("infoContent");
        int size = texts.keySet().stream().mapToInt(Integer::parseInt).max().orElse(-1) + 1;
        JsonArray out = new JsonArray();
        for (int i = 0; i < size; i++) {
            out.add(o("description", texts.has("" + i) ? texts.get("" + i) : new JsonPrimitive(""), "pageName", r.query().getOrDefault("pageName", "")));
        }
        return okList(out);
    }

    private Object iinList(JsonObject c) {
        JsonArray iins = new JsonArray(), ach = new JsonArray();
        for (JsonObject i : list(c, "iins")) {
            JsonArray banks = new JsonArray(), nominees = new JsonArray(), mandates = new JsonArray();
            for (JsonObject b : list(i, "banks")) {
                JsonObject x = b.deepCopy();
                x.add("partyIINId", i.get("partyIINId"));
                x.addProperty("accountType", "Savings");
                banks.add(x);
            }
            for (JsonElement n : i.getAsJsonArray("nominees")) nominees.add(o("nomineeName", n, "partyIINId", i.get("partyIINId")));
            for (JsonObject m : list(i, "mandates")) {
                JsonObject x = m.deepCopy();
                x.add("partyIINId", i.get("partyIINId"));
                x.add("bankName", banks.isEmpty() ? null : banks.get(0).getAsJsonObject().get("bankName"));
                x.addProperty("achMandateStatus", "Registered");
                mandates.add(x);
                ach.add(x);
            }
            JsonObject row = keys(i, "iin", "partyIINId", "isNonAr", "holdingNature", "holdingNatureId", "taxStatus", "taxStatusId", "fatcaStatus", "jh1Name", "jh2Name");
            row.add("contactId", c.get("partyId"));
            row.add("investorName", c.get("name"));
            row.add("iinPan", c.get("panNo"));
            row.add("iinDob", c.get("dob"));
            row.add("iinMobileNo", c.get("mobileNo"));
            row.add("iinEmail", c.get("emailId"));
            row.addProperty("statusText", "Active");
            row.addProperty("isActive", 1);
            row.addProperty("noOfNominee", nominees.size());
            row.add("nomineeDatas", nominees);
            row.add("bankDatas", banks);
            row.add("achMandateData", mandates);
            iins.add(row);
        }
        return ok(o("iinData", iins, "achData", ach));
    }

    /** One row per folio and scheme held; iin is a number here, as ClientFolioResponse reads it. */
    private Object folios(JsonObject c) {
        JsonArray out = new JsonArray();
        for (JsonObject h : list(c, "holdings")) {
            if (!h.has("iin")) continue;
            JsonObject s = schemes.get(str(h, "productId"));
            out.add(o("iin", Long.parseLong(str(h, "iin")), "folioNo", h.get("folio"), "amcCode", s.get("amc"), "schemeName", s.get("name"), "productId", s.get("productId")));
        }
        return okList(out);
    }

    private Object schemeList(Req r, JsonObject who) {
        JsonArray out = new JsonArray();
        for (JsonObject s : schemes.values()) {
            if (r.s("amcCode").isEmpty() || r.s("amcCode").equals(str(s, "amc"))) {
                out.add(o("productId", s.get("productId"), "schemeName", s.get("name"), "schemeCode", s.get("code"), "amcCode", s.get("amc"),
                        "assetClass", s.get("asset"), "nav", s.get("nav")));
            }
        }
        return okList(out);
    }

    /** The family of the client sent, that client first; its familyCode is the head's clientCode. */
    private Object familyDetails(Req r, JsonObject who) {
        JsonArray out = new JsonArray();
        for (JsonObject m : family(pick(r, who, "partyId"))) {
            JsonObject row = keys(m, "name", "familyCode", "clientCode", "mfCode");
            row.addProperty("clientPartyId", str(m, "partyId"));
            out.add(row);
        }
        return okList(out);
    }

    // ---------------------------------------------------------------- orders

    private Object history(Req r, JsonObject who) {
        JsonObject c = pick(r, who, "contactId");
        LocalDateTime from = LocalDateTime.now().minusDays(r.s("noofDays").isEmpty() ? 30 : Integer.parseInt(r.s("noofDays")));
        JsonArray out = new JsonArray();
        newestFirst(list(c, "orders")).stream().filter(o -> created(o).isAfter(from)).forEach(o -> out.add(orderRow(c, o)));
        return okList(out);
    }

    private static List<JsonObject> newestFirst(List<JsonObject> orders) {
        orders.sort(Comparator.comparing(StubServer::created).reversed());
        return orders;
    }

    private static LocalDateTime created(JsonObject order) {
        return LocalDateTime.parse(str(order, "created"), STAMP);
    }

    /** An order as the TransactionHistoryResponse row the order summary binds. */
    private JsonObject orderRow(JsonObject c, JsonObject o) {
        JsonObject s = schemes.get(str(o, "productId"));
        boolean all = o.has("allUnits"), units = all || o.has("units");
        double value = num(str(o, units ? "units" : "amount"));
        String type = str(o, "type"), created = created(o).format(ORDER_TIME);
        boolean periodic = type.startsWith("SIP") || type.startsWith("STP") || type.startsWith("SWP");
        JsonObject target = schemes.get(str(o, "targetProductId"));
        return o("onlineTrxnRegisterId", o.get("id"), "onlineChildTrxnRegisterId", o.get("child"), "partyId", c.get("partyId"), "partyName", c.get("name"),
                "statusText", o.get("status"), "productId", Integer.parseInt(str(s, "productId")), "childProductName", s.get("name"),
                "targetProductId", target == null ? null : Integer.parseInt(str(target, "productId")), "folio", str(o, "folio"), "iin", o.get("iin"),
                "transactionType", type, "transactionTypeId", o.get("typeId"), "createdDate", created,
                "sipFrequencyId", o.get("sip"), "paymentMode", str(o, "paymentMode"), "paymentRefNo", o.get("paymentRefNo"),
                "authorizedDate", o.has("authorized") ? created : "", "noOfJH", "0", "redemptionSwitchType", units ? "Units" : "Amount",
                "isAllUnits", all ? 1 : 0, "sipAmount", periodic ? value : 0.0, "childAmount", value, "noOfUnitsOrAmount", value,
                "rejectionReason", o.has("rejectionReason") ? o.get("rejectionReason") : new JsonPrimitive(""));
    }

    /** The app's mapping of a transaction type label to the trxnType code it sends (OrderSummaryFragment). */
    private static String trxnCode(String type) {
        if ((type.contains("Lumpsum") || type.contains("SIP")) && type.contains("New")) return "FP";
        if (type.contains("Lumpsum") || type.contains("SIP")) return "AP";
        if (type.contains("Redeem") || type.contains("Redemption")) return "R";
        if (type.contains("Switch")) return "S";
        return type.contains("STP") ? "STP" : type.contains("SWP") ? "SWP" : "";
    }

    /**
     * Re-sends the payment/authorisation link of a pending order of the IIN and payment reference
     * (a mandate's UMRN may be the reference of several orders) whose type gives the trxnType sent.
     */
    private Object retrigger(Req r, JsonObject who) {
        String error = "No transaction found for reference " + r.s("paymentRefNo") + ".";
        for (JsonObject c : clients()) {
            for (JsonObject o : list(c, "orders")) {
                if (!str(o, "iin").equals(r.s("iin")) || !str(o, "paymentRefNo").equals(r.s("paymentRefNo"))) continue;
                if (!"pending".equalsIgnoreCase(str(o, "status"))) {
                    error = "Link can be re-sent only for a pending transaction.";
                } else if (!trxnCode(str(o, "type")).equals(r.s("trxnType"))) {
                    error = "Transaction type does not match the order.";
                } else {
                    sent(c, "paymentLink", "paymentRefNo", r.s("paymentRefNo"), "trxnType", r.s("trxnType"), "paymentMode", r.s("paymentMode"));
                    return ok(serviceReply("0", "Success", ""));
                }
            }
        }
        return ok(serviceReply("1", "Failure", error));
    }

    private JsonObject serviceReply(String code, String msg, String error) {
        return o("serviceReturnCode", code, "serviceMsg", msg, "errorMsg", error);
    }

    /** Resubmits an expired order: it is pending again from now. */
    private Object resubmit(Req r, JsonObject who) {
        for (JsonObject o : list(pick(r, who, "contactId"), "orders")) {
            if (str(o, "id").equals(r.s("onlineTrxnRegisterId")) && str(o, "child").equals(r.s("onlineChildTrxnRegisterId"))) {
                if (!"expired".equalsIgnoreCase(str(o, "status"))) return fail("Only an expired transaction can be resubmitted.");
                o.addProperty("status", "pending");
                o.addProperty("created", LocalDateTime.now().format(STAMP));
                o.remove("authorized");
                return ok(o("insertedRecordId", o.get("child")));
            }
        }
        return fail("Transaction not found.");
    }

    /**
     * Purchase, redeem, switch, STP or SWP: every item is checked against the client's data (known
     * IIN with FATCA, bank account, scheme, folio and holding, units held, amount, target scheme of
     * the same AMC); then all items are added to the order history as pending.
     */
    private Object order(Req r, JsonObject who, String kind) {
        JsonObject c = pick(r, who, "contactId", "partyId");
        JsonObject iin = list(c, "iins").stream().filter(i -> str(i, "iin").equals(r.s("iin"))).findFirst().orElse(null);
        if (iin == null) return fail("IIN " + r.s("iin") + " is not registered for this client.");
        if (!ready(iin)) return fail("FATCA is not registered for IIN " + r.s("iin") + ".");
        String account = r.s("partyFinancialAccountId");
        if (!account.isEmpty() && list(iin, "banks").stream().noneMatch(b -> str(b, "partyFinancialAccountId").equals(account))) {
            return fail("Bank account " + account + " is not linked to IIN " + r.s("iin") + ".");
        }
        JsonArray items = r.body().has("iINProductDataList") ? r.body().getAsJsonArray("iINProductDataList") : new JsonArray();
        if (items.isEmpty()) return fail("The order has no scheme.");
        boolean nonAr = iin.get("isNonAr").getAsInt() == 1;
        List<Holding> held = holdings(List.of(c), "");
        List<JsonObject> made = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject(), s = schemeOf(it);
            if (s == null) return fail("Unknown scheme " + str(it, "productId") + str(it, "schemeName") + ".");
            String folio = str(it, "folioNo").trim(), sip = str(it, "sipFrequencyId"), name = str(s, "name");
            double amount = num(str(it, "amount")), units = num(str(it, "noOfUnits"));
            JsonObject spec = o("status", "pending", "productId", s.get("productId"), "folio", folio,
                    "iin", iin.get("iin"), "created", LocalDateTime.now().format(STAMP));
            String label = str(it, "actualTrxnType");
            if (kind.equals("purchase")) {
                boolean isSip = label.isEmpty() ? !sip.isEmpty() : label.startsWith("SIP");
                if (amount <= 0) return fail("Enter an amount for " + name + ".");
                if (isSip && sip.isEmpty()) return fail("Choose a SIP frequency for " + name + ".");
                if (!folio.isEmpty() && held.stream().noneMatch(h -> str(h.spec, "folio").equals(folio) && str(h.spec, "iin").equals(str(iin, "iin"))
                        && str(h.scheme, "amc").equals(str(s, "amc")))) {
                    return fail("Folio " + folio + " of IIN " + str(iin, "iin") + " is not with the AMC of " + name + ".");
                }
                spec.addProperty("type", !label.isEmpty() ? label
                        : (isSip ? "SIP" : "Lumpsum") + "<br>(" + (nonAr ? "Non-AR" : folio.isEmpty() ? "New" : "Extg.- Addt$l") + ")");
                spec.addProperty("typeId", isSip ? 2 : 1);
                String mode = r.s("paymentMode");
                spec.addProperty("paymentMode", PAY.getOrDefault(mode, mode.isEmpty() ? "Online" : mode));
                spec.addProperty("amount", amount);
            } else {
                Holding h = held.stream().filter(x -> str(x.spec, "folio").equals(folio) && str(x.spec, "iin").equals(str(iin, "iin")) && x.scheme == s)
                        .findFirst().orElse(null);
                if (h == null) return fail("Folio " + folio + " of IIN " + str(iin, "iin") + " holds no units of " + name + ".");
                if (List.of("redeem", "switch").contains(kind) && List.of("y", "1", "true").contains(str(it, "isAllUnits").toLowerCase(Locale.ROOT))) {
                    spec.addProperty("allUnits", true);
                    spec.addProperty("units", round4(h.units));
                } else if (List.of("redeem", "switch").contains(kind) && units > 0) {
                    if (units > h.units + 1e-6) return fail("Units entered (" + units + ") exceed the " + round4(h.units) + " units held in " + name + ".");
                    spec.addProperty("units", units);
                } else if (amount <= 0) {
                    return fail("Enter an amount" + (List.of("redeem", "switch").contains(kind) ? " or units" : "") + " for " + name + ".");
                } else if (amount > h.value) {
                    return fail("Amount exceeds the current value " + round(h.value) + " of " + name + ".");
                } else {
                    spec.addProperty("amount", amount);
                }
                if (List.of("stp", "swp").contains(kind) && sip.isEmpty()) return fail("Choose a frequency for the " + kind.toUpperCase(Locale.ROOT) + ".");
                if (List.of("switch", "stp").contains(kind)) {
                    JsonObject t = schemes.get(str(it, "targetProductId"));
                    if (t == null) return fail("Unknown target scheme " + str(it, "targetProductId") + ".");
                    if (!str(t, "amc").equals(str(s, "amc"))) return fail("The target scheme must be of the same AMC as " + name + ".");
                    spec.add("targetProductId", t.get("productId"));
                }
                spec.addProperty("type", !label.isEmpty() ? label
                        : Map.of("redeem", "Redemption", "switch", "Switch", "stp", "STP", "swp", "SWP").get(kind) + (nonAr ? "<br>(Non-AR)" : ""));
                spec.addProperty("typeId", Map.of("redeem", 3, "switch", 4, "stp", 5, "swp", 6).get(kind));
                spec.addProperty("paymentMode", "");
            }
            if (!sip.isEmpty()) spec.addProperty("sip", sip);
            if (!r.s("paymentRefNo").isEmpty()) spec.addProperty("paymentRefNo", r.s("paymentRefNo"));
            made.add(spec);
        }
        list(c, "orders");
        int id = ++lastId;
        for (JsonObject spec : made) {
            spec.addProperty("id", id);
            spec.addProperty("child", ++lastId);
            if (!spec.has("paymentRefNo")) spec.addProperty("paymentRefNo", "PR" + lastId);
            c.getAsJsonArray("orders").add(spec);
        }
        return env("success", made.size() + " transaction(s) submitted", o("insertedRecordId", id), null);
    }

    /** The scheme of an order item: by productId, else by name (a basket purchase sends only the basket's short scheme name). */
    private JsonObject schemeOf(JsonObject item) {
        String name = str(item, "schemeName");
        if (schemes.containsKey(str(item, "productId")) || name.isEmpty()) return schemes.get(str(item, "productId"));
        for (JsonObject b : list(data, "baskets")) {
            for (JsonObject p : list(b, "products")) {
                if (str(p, "schemeShName").equalsIgnoreCase(name)) return schemes.get(str(p, "productId"));
            }
        }
        return schemes.values().stream().filter(s -> str(s, "name").equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    // ---------------------------------------------------------------- e-mails

    /** E-mails a report of the account sent (a family member's client code, or "All" for the family) when it has data. */
    private Object report(Req r, JsonObject who, String kind) {
        JsonObject main = pick(r, who, "mainClientPartyId", "clientPartyCode"), one = byCode(r.s("accountId"));
        String account = r.s("accountId");
        List<JsonObject> scope = account.isEmpty() || account.equalsIgnoreCase("All") ? family(main) : one != null ? List.of(one) : null;
        if (scope == null) return fail("Unknown account " + account + ".");
        LocalDate from, to;
        try {
            from = r.s("fromDate").isEmpty() ? LocalDate.MIN : LocalDate.parse(r.s("fromDate"), DAY);
            to = r.s("toDate").isEmpty() ? LocalDate.now() : LocalDate.parse(r.s("toDate"), DAY);
        } catch (RuntimeException e) {
            return fail("Dates must be given as dd-MMM-yyyy.");
        }
        if (from.isAfter(to)) return fail("The from date is after the to date.");
        List<Holding> hs = holdings(scope, "");
        long rows = kind.equals("holding") ? hs.size()
                : hs.stream().flatMap(h -> h.txns.stream()).filter(t -> !t.date().isBefore(from) && !t.date().isAfter(to)).count();
        if (rows == 0) {
            return fail(kind.equals("holding") ? "You do not have any holdings in this account." : "You do not have any transactions in the selected period.");
        }
        sent(main, kind + "Report", "accountId", account, "fromDate", r.s("fromDate"), "toDate", r.s("toDate"), "rows", rows);
        return env("success", "Report sent", null, null);
    }

    private Object offlineRegistration(Req r, JsonObject who) {
        sent(pick(r, who, "partyID"), "offlineRegistration", "ownerPartyId", r.s("ownerPartyId"));
        return env("success", "Email Sent Successfully", null, null);
    }

    private Object iinRetrigger(Req r, JsonObject who) {
        JsonObject c = pick(r, who, "partyId", "contactId", "clientPartyId");
        if (!r.s("iin").isEmpty() && list(c, "iins").stream().noneMatch(i -> str(i, "iin").equals(r.s("iin")))) {
            return fail("IIN " + r.s("iin") + " is not registered for this client.");
        }
        sent(c, "iinRetrigger", "iin", r.s("iin"));
        return env("success", "Email sent", null, null);
    }

    private void sent(JsonObject c, String type, Object... kv) {
        JsonObject to = c.has("emailId") ? c : byCode(str(c, "familyCode"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("to", str(to, "emailId"));
        m.put("partyId", str(c, "partyId"));
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        m.put("sentAt", LocalDateTime.now().format(STAMP));
        outbox.add(m);
    }

    // ---------------------------------------------------------------- IIN registration

    private Object codeValues(Req r, JsonObject who) {
        JsonElement values = data.getAsJsonObject("codeValues").get(r.query().getOrDefault("codeType", ""));
        return values == null ? fail("Unknown codeType " + r.query().get("codeType")) : okList(values.getAsJsonArray());
    }

    /** Finds an IIN in the registry by the holders' PANs, tax status and holding nature sent. */
    private Object locateIin(Req r, JsonObject who) {
        if (r.s("fhPan").isEmpty()) return fail("Enter the PAN of the first holder.");
        for (JsonObject e : list(data, "iinRegistry")) {
            if (List.of("fhPan", "jh1Pan", "jh2Pan", "taxStatusId", "holdingNatureId").stream().allMatch(k -> r.s(k).equalsIgnoreCase(str(e, k)))) {
                return ok(e.deepCopy());
            }
        }
        return fail("No IIN was found for the PAN, tax status and holding nature entered.");
    }

    /** Stores the bank account of a located IIN and adds that IIN (with its FATCA status) to the client. */
    private Object saveIin(Req r, JsonObject who) {
        JsonObject c = pick(r, who, "contactId");
        JsonObject e = list(data, "iinRegistry").stream().filter(x -> str(x, "iin").equals(r.s("iin"))).findFirst().orElse(null);
        if (e == null || !str(e, "fhPan").equalsIgnoreCase(r.s("fhPan"))) return fail("IIN " + r.s("iin") + " was not found for this PAN.");
        if (r.s("accountNo").isEmpty() || r.s("ifscCode").isEmpty()) return fail("Account number and IFSC code are required.");
        e.addProperty("accountNo", r.s("accountNo"));
        e.addProperty("ifscCode", r.s("ifscCode"));
        JsonArray sentBanks = r.body().has("bankDatas") ? r.body().getAsJsonArray("bankDatas") : new JsonArray();
        String bank = str((sentBanks.isEmpty() ? e.getAsJsonArray("bankDatas") : sentBanks).get(0).getAsJsonObject(), "bankName");
        JsonObject iin = list(c, "iins").stream().filter(i -> str(i, "iin").equals(r.s("iin"))).findFirst().orElse(null);
        if (iin == null) {
            JsonArray mandates = new JsonArray();
            for (JsonElement u : e.getAsJsonArray("umrnNo")) mandates.add(o("umrnNo", u, "uniqueRefNo", "URN" + u.getAsString(), "achAmount", ""));
            JsonElement tax = list(data.getAsJsonObject("codeValues"), "NMF_II_Tax").stream()
                    .filter(v -> str(v, "codeValue").equals(str(e, "taxStatusId"))).map(v -> v.get("codeValueDescription")).findFirst().orElse(null);
            iin = keys(e, "iin", "holdingNature", "holdingNatureId", "taxStatusId", "fatcaStatus");
            iin.add("taxStatus", tax);
            iin.addProperty("partyIINId", ++lastId);
            iin.addProperty("isNonAr", 1);
            iin.addProperty("jh1Name", "");
            iin.addProperty("jh2Name", "");
            iin.add("nominees", new JsonArray());
            iin.add("mandates", mandates);
            c.getAsJsonArray("iins").add(iin);
        }
        JsonArray banks = new JsonArray();
        banks.add(o("bankName", bank, "accountNo", r.s("accountNo"), "ifscCode", r.s("ifscCode"), "partyFinancialAccountId", ++lastId));
        iin.add("banks", banks);
        return env("success", "", new JsonPrimitive("IIN details saved successfully"), null);
    }

    // ---------------------------------------------------------------- notifications and baskets

    private Object notifications(Req r, JsonObject who) {
        JsonArray out = new JsonArray();
        for (JsonObject n : list(who, "notifications")) {
            LocalDate d = LocalDate.now().minusDays(n.get("daysAgo").getAsLong());
            out.add(o("category", n.get("category"), "date", "<b>" + d.format(DateTimeFormatter.ofPattern("dd MMM", Locale.ENGLISH)) + "</b> " + d.getYear(),
                    "time", n.get("time"), "notificationHeader", n.get("header"), "notificationBody", n.get("body"),
                    "readFlag", n.get("read").getAsBoolean() ? 1 : 0));
        }
        return okList(out);
    }

    private Object readNotifications(Req r, JsonObject who) {
        list(pick(r, who, "partyId"), "notifications").forEach(n -> n.addProperty("read", true));
        return env("success", "", null, null);
    }

    private Object baskets(Req r, JsonObject who) {
        JsonArray out = new JsonArray();
        for (JsonObject b : list(data, "baskets")) {
            JsonObject x = b.deepCopy();
            x.remove("products");
            out.add(x);
        }
        return okList(out);
    }

    /** The products of a basket for productType 64004 (SIP) or 64002 (lumpsum). */
    private Object basketProducts(Req r, JsonObject who) {
        if (!List.of("64004", "64002").contains(r.s("productType"))) return fail("Unknown product type " + r.s("productType") + ".");
        return list(data, "baskets").stream().filter(b -> str(b, "basketId").equals(r.s("basketId"))).findFirst()
                .<Object>map(b -> okList(b.getAsJsonArray("products"))).orElse(fail("Unknown basket " + r.s("basketId") + "."));
    }

    // ---------------------------------------------------------------- retail service

    /** A JSON array, as the app reads it: one Access_Token for a known client and business id, else empty. */
    private Object retailToken(Req r, JsonObject who) {
        JsonObject c = byCode(r.s("ClientID"));
        JsonArray out = new JsonArray();
        if (c != null && str(data, "businessId").equals(r.s("BusinessID"))) {
            String t = token("KT");
            retailTokens.put(t, c);
            out.add(o("Access_Token", t));
        }
        return out;
    }

    private Object passwordModified(Req r, JsonObject who) {
        JsonObject c = byCode(r.s("ClientCode"));
        return c == null || !c.has("passwordModifiedOn") ? 404 : o("modifidedOn", c.get("passwordModifiedOn"));
    }

    /**
     * Sums the holdings of the client (IndiviualAssest, AUMData) or of its family (FamilyAssest,
     * FamilyHolding) by asset class, or by member for FamilyHolding. The class lists end with a
     * Total row, so the app's fifth-row "As on" date is there.
     */
    private Object dashboard(Req r, JsonObject who) {
        JsonObject c = byCode(r.s("code"));
        String type = r.s("type").isEmpty() ? r.s("Type") : r.s("type");
        if (c == null) return retail("Failure", "Please provide partyId.", new JsonArray(), 400);
        if (!List.of("IndiviualAssest", "FamilyAssest", "FamilyHolding", "AUMData").contains(type)) {
            return retail("Failure", "Unknown type " + type + ".", new JsonArray(), 400);
        }
        List<JsonObject> scope = type.startsWith("Family") ? family(c) : List.of(c);
        List<Holding> hs = holdings(scope, "");
        String asOn = LocalDate.now().format(DAY);
        JsonArray classes = new JsonArray(), members = new JsonArray();
        for (String a : ASSETS) {
            classes.add(o("AssetClass", a, "AUM", round(sum(hs.stream().filter(h -> str(h.scheme, "asset").equals(a)).toList(), h -> h.value)), "LastUpdateKey", asOn));
        }
        double value = sum(hs, h -> h.value), cost = sum(hs, h -> h.cost);
        classes.add(o("AssetClass", "Total", "AUM", round(value), "LastUpdateKey", asOn));
        for (JsonObject m : scope) {
            List<Holding> mine = hs.stream().filter(h -> h.client == m).toList();
            double v = sum(mine, h -> h.value), k = sum(mine, h -> h.cost);
            members.add(o("ClientName", m.get("name"), "MFCode", m.get("mfCode"), "CurrentValue", round(v), "InvestmentValue", round(k),
                    "UnrealisedGainLoss", round(v - k), "UnrealisedPercent", round(k > 0 ? (v - k) / k * 100 : 0),
                    "Assets", String.join(", ", mine.stream().map(h -> str(h.scheme, "asset")).distinct().toList()), "LastUpdateKey", asOn));
        }
        JsonObject payload = o("ClientIndividual", type.equals("IndiviualAssest") ? classes : new JsonArray(),
                "ClientFaimlyWise", type.equals("FamilyAssest") ? classes : new JsonArray(),
                "ClientFaimlyHoldingWise", type.equals("FamilyHolding") ? members : new JsonArray(),
                "ClientWiseAUMData", arr(o("CurrentValue", round(value), "Investment", round(cost), "UnrealisedGL", round(value - cost),
                        "ReturnPercentage", round(cost > 0 ? (value - cost) / cost * 100 : 0), "Totalclient", scope.size(), "LastUpdateKey", asOn)),
                "SipLumpsum", new JsonArray());
        return retail("Success", "", arr(payload), 200);
    }

    /**
     * The holdings of the client sent (group "My"), of its family ("Family", or "FamilyHolding"
     * without a member) or of the member named by familyCode ("FamilyHolding"): with folio and
     * scheme, that holding's transactions; otherwise one row per holding, filtered by AssetType
     * ("Debt" = every non-equity class, as the charts fold them). Without a group (the whole
     * portfolio, MfDesktopHolding) a last "Total" row carries the portfolio's returns.
     */
    private Object holdingData(Req r, JsonObject who) {
        JsonObject c = byCode(r.s("code")), member = byCode(r.s("familyCode"));
        String group = r.s("group");
        if (c == null) c = member;
        if (c == null) return retail("Failure", "Please provide partyId.", new JsonArray(), 400);
        List<JsonObject> scope = group.equalsIgnoreCase("FamilyHolding") && member != null ? List.of(member)
                : group.regionMatches(true, 0, "Family", 0, 6) ? family(c) : List.of(c);
        String folio = r.s("folio").trim(), scheme = r.s("scheme").trim();
        if (!folio.isEmpty() || !scheme.isEmpty()) {
            for (Holding h : holdings(scope, "")) {
                if (str(h.spec, "folio").equals(folio) && (scheme.equals(str(h.scheme, "code")) || scheme.equals(str(h.scheme, "productId")))) {
                    JsonArray rows = new JsonArray();
                    for (Txn t : h.txns) {
                        rows.add(o("TrxnDate", t.date().format(DAY), "TrxnType", t.type(), "Amount", t.amount(), "Units", t.units(), "NAV", round4(t.amount() / t.units())));
                    }
                    return retail("Success", "", arr(o("ClientPortfolioDatadetails", rows, "ClientPortfolioAssetwiseDatadetails", rows)), 200);
                }
            }
            return retail("Failure", "No transactions found for folio " + folio + " and scheme " + scheme + ".", new JsonArray(), 404);
        }
        List<Holding> hs = holdings(scope, r.s("AssetType"));
        double total = sum(hs, h -> h.value);
        JsonArray rows = new JsonArray();
        for (Holding h : hs) {
            JsonObject row = holdingRow(str(h.client, "name"), str(h.scheme, "name"), str(h.spec, "folio"), str(h.scheme, "code"), List.of(h), total);
            row.add("AssetClass", h.scheme.get("asset"));
            row.add("ProductId", h.scheme.get("productId"));
            row.addProperty("navInfo", "NAV " + h.scheme.get("nav") + " as on " + LocalDate.now().format(DAY));
            rows.add(row);
        }
        if (group.isEmpty()) rows.add(holdingRow(str(c, "name"), "Total", "", "", hs, total));
        return retail("Success", "", arr(o("ClientPortfolioData", rows)), 200);
    }

    private JsonObject holdingRow(String name, String scheme, String folio, String code, List<Holding> hs, double total) {
        double units = sum(hs, h -> h.units), cost = sum(hs, h -> h.cost), value = sum(hs, h -> h.value);
        long days = hs.stream().mapToLong(h -> h.days).max().orElse(0);
        double abs = cost > 0 ? (value - cost) / cost * 100 : 0;
        return o("Scheme_Nam", scheme, "FolioNo", folio, "SchemeCode", code, "Name", name, "Units", round4(units), "AvgPrice", round4(units > 0 ? cost / units : 0),
                "PurchaseVal", round(cost), "currentVal", round(value), "UnrealisedGL", round(value - cost), "Dividend", 0.0, "DaysHold", days,
                "AbsReturn", round(abs), "AnnReturn", round(days > 0 ? abs * 365 / days : abs), "XIRR", xirr(hs),
                "PortfolioPercent", round(total > 0 ? value / total * 100 : 0), "navInfo", "");
    }

    /** The holdings of the clients given, worked out from each holding's transactions and its scheme's NAV. */
    private List<Holding> holdings(List<JsonObject> scope, String assetType) {
        List<Holding> out = new ArrayList<>();
        for (JsonObject c : scope) {
            for (JsonObject spec : list(c, "holdings")) {
                Holding h = new Holding();
                h.client = c;
                h.spec = spec;
                h.scheme = schemes.get(str(spec, "productId"));
                String asset = str(h.scheme, "asset");
                boolean wanted = assetType.isEmpty() || assetType.equalsIgnoreCase("All")
                        || (assetType.equalsIgnoreCase("Debt") ? !asset.equals("Equity") : assetType.equalsIgnoreCase(asset));
                if (!wanted) continue;
                for (JsonElement e : spec.getAsJsonArray("txns")) {
                    JsonArray t = e.getAsJsonArray();
                    Txn x = new Txn(LocalDate.parse(t.get(0).getAsString()), t.get(1).getAsString(), t.get(2).getAsDouble(), t.get(3).getAsDouble());
                    h.txns.add(x);
                    h.units += x.out() ? -x.units() : x.units();
                    h.cost += x.out() ? -x.amount() : x.amount();
                }
                h.value = h.units * h.scheme.get("nav").getAsDouble();
                h.days = ChronoUnit.DAYS.between(h.txns.get(0).date(), LocalDate.now());
                out.add(h);
            }
        }
        return out;
    }

    /** Annualised return (%) of the holdings' cash flows, with today's value as the last inflow (Newton's method). */
    private static double xirr(List<Holding> hs) {
        if (hs.isEmpty()) return 0;
        List<LocalDate> dates = new ArrayList<>();
        List<Double> flows = new ArrayList<>();
        for (Holding h : hs) {
            for (Txn t : h.txns) {
                dates.add(t.date());
                flows.add(t.out() ? t.amount() : -t.amount());
            }
        }
        dates.add(LocalDate.now());
        flows.add(sum(hs, h -> h.value));
        LocalDate first = Collections.min(dates);
        double rate = 0.1;
        for (int it = 0; it < 100; it++) {
            double f = 0, df = 0;
            for (int i = 0; i < flows.size(); i++) {
                double t = ChronoUnit.DAYS.between(first, dates.get(i)) / 365.0, disc = Math.pow(1 + rate, t);
                f += flows.get(i) / disc;
                df -= t * flows.get(i) / (disc * (1 + rate));
            }
            double next = rate - f / df;
            if (Double.isNaN(next) || Double.isInfinite(next)) break;
            boolean done = Math.abs(next - rate) < 1e-9;
            rate = Math.max(next, -0.9999);
            if (done) break;
        }
        return round(rate * 100);
    }

    // ---------------------------------------------------------------- event tracker

    /** Token service: one line of JSON whose responseObject is the URL-encoded token (DZWebDataSync). */
    private Object trackerToken(Req r) {
        String id = r.path().substring(r.path().lastIndexOf('/') + 1);
        if (!id.equals(str(data, "sourceSystemId")) || !id.equals(r.h("sourceSystemId"))) return 401;
        byte[] bytes = new byte[18];
        random.nextBytes(bytes);
        String t = Base64.getEncoder().encodeToString(bytes);
        trackerTokens.add(t);
        return o("status", "success", "responseObject", URLEncoder.encode(t, UTF_8));
    }

    /** Stores each event of the form field data (a JSON array); a missing or unknown tokenKey answers 500, as for a stale token. */
    private Object trackerLog(Req r, JsonObject who) {
        if (!trackerTokens.contains(r.h("tokenKey")) || !str(data, "sourceSystemId").equals(r.h("sourceSystemId"))) return 500;
        JsonElement events;
        try {
            events = JsonParser.parseString(r.s("data"));
        } catch (RuntimeException e) {
            return 400;
        }
        if (!events.isJsonArray()) return 400;
        events.getAsJsonArray().forEach(e -> trackerEvents.add(e.toString()));
        return 200;
    }

    // ---------------------------------------------------------------- helpers

    private List<JsonObject> clients() {
        return list(data, "clients");
    }

    /** The client whose user name, client code, source id, MF code or party id is code (any case). */
    private JsonObject byCode(String code) {
        if (code.isEmpty()) return null;
        for (JsonObject c : clients()) {
            for (String k : List.of("userName", "clientCode", "clientCodeSourceId", "mfCode", "partyId")) {
                if (code.equalsIgnoreCase(str(c, k))) return c;
            }
        }
        return null;
    }

    /** The client named by the first body key that names one, else the fallback (the token's client). */
    private JsonObject pick(Req r, JsonObject fallback, String... keys) {
        for (String k : keys) {
            JsonObject c = byCode(r.s(k));
            if (c != null) return c;
        }
        return fallback;
    }

    /** The client first, then every other client of its family code. */
    private List<JsonObject> family(JsonObject c) {
        List<JsonObject> out = new ArrayList<>(List.of(c));
        for (JsonObject m : clients()) {
            if (m != c && str(m, "familyCode").equals(str(c, "familyCode"))) out.add(m);
        }
        return out;
    }

    /** The objects of the array under key (created empty when missing), live: changes to them change the state. */
    private static List<JsonObject> list(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double num(String s) {
        try {
            return s.isEmpty() ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double sum(List<Holding> hs, ToDoubleFunction<Holding> f) {
        return hs.stream().mapToDouble(f).sum();
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static double round4(double v) {
        return Math.round(v * 10000) / 10000.0;
    }

    private static String token(String kind) {
        return kind + "-" + UUID.randomUUID();
    }

    private JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement e ? e : v == null ? JsonNull.INSTANCE : gson.toJsonTree(v));
        }
        return o;
    }

    private static JsonObject keys(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, from.has(k) ? from.get(k) : JsonNull.INSTANCE);
        return o;
    }

    private static JsonArray arr(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    /** The mutual-fund service's envelope. responseListObject is always a list, which some screens need even on "fail". */
    private static JsonObject env(String status, String reason, JsonElement object, JsonElement list) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("reasonCode", reason);
        o.add("responseObject", object == null ? JsonNull.INSTANCE : object);
        o.add("responseListObject", list == null ? new JsonArray() : list);
        return o;
    }

    private static JsonObject ok(JsonElement object) {
        return env("success", "", object, null);
    }

    private static JsonObject okList(JsonArray list) {
        return env("success", "", null, list);
    }

    private static JsonObject fail(String reason) {
        return env("fail", reason, null, null);
    }

    /** The retail service's envelope; payload is always a list, which AssetDetailActivity needs even on "Unauthorized". */
    private JsonObject retail(String status, String reason, JsonArray payload, int code) {
        return o("Code", code, "ReasonCode", reason, "status", status, "payload", payload);
    }
}
