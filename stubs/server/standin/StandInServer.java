package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * A STAND-IN for the hospital's server, NOT the real one: a small in-memory HTTP server that speaks the
 * app's wire format so the app and its tests have something to talk to. Every answer comes from the
 * data file given at start and from earlier calls; nothing a screen shows is fixed in this code.
 *
 * <h2>Wire format</h2>
 * Request: HTTP POST to the base URL {@code http://127.0.0.1:<port>/api}, body JSON (UTF-8):
 * <pre>
 *   {"api_name": "api.x.y", "params": {...}, "session_id": "...", "device_id": "...", "app_version": "..."}
 * </pre>
 * session_id is absent before login. Paged requests carry "page_no" (1-based) and "page_size" inside
 * "params" (page_size &lt;= 0 or absent: everything on one page).
 * The update check posts the same JSON as the form field "requestData" (application/x-www-form-urlencoded).
 * File uploads: POST multipart/form-data to the same URL; a text part named "request" holds the JSON above,
 * each file is a part named "file1".."fileN" (file name kept); params holds "file_count".
 * <p>
 * Answer: HTTP 200 with {@code {"return_code": 0, "return_msg": "...", "return_params": {...}}}; return_code 0 is
 * success, anything else (here 1) a failure whose return_msg the app shows. Paged answers put "page_count"
 * (total pages) into return_params beside the list key. An API not in "public_apis" whose session_id the
 * server did not hand out gets HTTP 401 (same JSON body). Malformed requests get HTTP 400.
 * Passwords (login, register) travel AES-encrypted: AES/ECB/PKCS5Padding, key = first 16 bytes (UTF-8,
 * zero-padded) of the data file's "aes_key", Base64 output. The app's default key must equal it.
 * Uploaded files are served back by {@code GET /files/<name>}, and so are the data file's "files" (text, or
 * bytes in Base64 after "base64,").
 *
 * <h2>Data file</h2>
 * <pre>
 * {
 *   "aes_key": "...",
 *   "public_apis": ["api.hzpt.doctor.login", ...],          // need no session
 *   "messages": {"ok": "...", "login_failed": "...", "unknown_api": "...", "session_invalid": "...",
 *                "not_found": "...", "bad_request": "...", "password_mismatch": "...", "bad_code": "..."},
 *   "accounts": [{"check_number": "1001", "password": "plain", "hospital_id": 632, "user_model": {...}}],
 *   "collections": {"my_patients": [{"id": 1, ...}, ...], ...},   // the records, changed by write calls
 *   "files": {"app.apk": "text", "a.png": "base64,...", ...},   // served by GET /files/<name>
 *   "apis": {"api.x.y": {entry}, ...}                      // an api name not here is unknown
 * }
 * </pre>
 * Entry keys (all optional):
 * <ul>
 * <li>kind: list | detail | add | update | delete | answer | login | logout | register. Default from the api
 *     name: "login" in it means login; otherwise its last word found in {@link #KIND_WORDS}; else detail.
 * <li>collection: name in "collections" (default the api name); "@user" = the session's account user_model
 *     (for detail / update).
 * <li>key: return_params key of the list (default "list") or of a record (default none: the record's fields
 *     are merged into return_params); login/register: key of the user model (default "user_model").
 * <li>match: {param: field} equality filter (default {} for list, {"id": "id"} for the others; an array
 *     param matches any of its elements); like: {param: field} substring filter. List/detail skip a filter
 *     whose param is absent or empty; update/delete need every match param.
 * <li>fields: {param: field} copied by add/update (default: every param but session_id, source, file_count,
 *     attachment_count, page_no, page_size and, for update, the match params); set: {field: value}
 *     constants for add/update; now: [fields] set to the current time "yyyy-MM-dd HH:mm:ss";
 *     id_field: id given by add (default "id", max + 1); each: {param: field} makes add store one record
 *     per element of that array param (element in field), answering the last; from: {"collection": c,
 *     "on": {field: cField}} fills the fields an added record lacks from the first record of c whose cField
 *     equals the added record's field (e.g. a member added by id gets the doctor's name).
 * <li>file_field: where uploaded file URLs go (default "file_address", an array; with "file_single": true
 *     the first URL as a string). Kinds other than add/update put the array into return_params.
 * <li>extra: object merged into return_params (e.g. fixed page extras, or the whole answer of kind answer);
 *     links: {return_params key: name in "files", or an array of names} puts the file URLs into
 *     return_params like extra;
 *     msg: return_msg on success (default messages.ok).
 * <li>register: verification_code (if given the param must equal it); set = user_model fields of a new
 *     account.
 * <li>when: [{"params": {param: value}, entry keys...}]: the first case whose params all equal the request's
 *     (an absent param equals "") answers with its keys over the entry's (e.g. one api name that lists with
 *     is_next 1 and gives a record with is_next 0, or that updates with an id and adds without one).
 * <li>fail: a message key; the call answers that failure and changes nothing (e.g. in a "when" case).
 * <li>check: {param: value} the call fails with messages.bad_code unless each param equals its value
 *     (e.g. a captcha sent by text message).
 * </ul>
 * Answers: list = page of matching records under key + page_count; detail = first match; add = new record;
 * update = first changed record; delete = nothing; logout ends the calling session. Write calls matching
 * nothing fail with messages.not_found. login: the account with params check_number + hospital_id whose
 * password equals the decrypted "password" gets a new session id; answer {key: user_model + "session_id"},
 * else messages.login_failed. register: decrypts password / repeat_password (must be equal), finds the
 * account by check_number (and hospital_id if sent) or creates it, sets its password, then answers as login.
 * The session id is read from the request's top-level "session_id", or params.session_id when that is absent.
 * A message key missing from "messages" is shown as the key itself. The data file is never written back.
 *
 * <h2>Use</h2>
 * Tests: {@code StandInServer s = StandInServer.start(Path.of("stubs/server/data.json"), 0);} point the app at
 * {@code s.baseUrl()}, look at {@code s.collection("my_patients")} / {@code s.records()}, then {@code s.stop()}.
 * {@link #encrypt} makes wire passwords. Alone: {@code java -cp <classes>:<android-all jar>
 * standin.StandInServer stubs/server/data.json [port]} prints the base URL and logs calls to stderr.
 */
public final class StandInServer {

    /** Name words that give an entry's kind when it does not say; the last such word in the name wins. */
    static final Map<String, String> KIND_WORDS = new HashMap<>();

    static {
        for (String w : "list search syn record".split(" ")) KIND_WORDS.put(w, "list");
        for (String w : "detail".split(" ")) KIND_WORDS.put(w, "detail");
        for (String w : "add send save submit apply reply feedback create dispose regesit".split(" ")) KIND_WORDS.put(w, "add");
        for (String w : "edit update set close mark".split(" ")) KIND_WORDS.put(w, "update");
        for (String w : "delete remove".split(" ")) KIND_WORDS.put(w, "delete");
        for (String w : "out logout".split(" ")) KIND_WORDS.put(w, "logout");
    }

    private static final Set<String> NOT_COPIED = Set.of("session_id", "source", "file_count", "attachment_count", "page_no", "page_size");
    private static final Pattern BOUNDARY = Pattern.compile("(?i)boundary=\"?([^\";]+)\"?");

    private record Upload(String part, String fileName, byte[] data) {}

    private record Reply(int status, JSONObject body) {}

    private final HttpServer http;
    private final ExecutorService executor;
    private final JSONObject state;
    private final Map<String, JSONObject> sessions = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private volatile boolean verbose;

    private StandInServer(JSONObject state, int port) throws IOException {
        this.state = state;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/api", this::handleApi);
        http.createContext("/files/", this::handleFile);
    }

    /** Loads dataFile and serves it on 127.0.0.1:port (0 = a free port). */
    public static StandInServer start(Path dataFile, int port) throws IOException {
        JSONObject state;
        try {
            state = new JSONObject(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException("bad data file " + dataFile + ": " + e.getMessage(), e);
        }
        StandInServer server = new StandInServer(state, port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** A copy of all records as they are now: the data file's shape, changed by the calls so far. */
    public synchronized JSONObject records() {
        try {
            return new JSONObject(state.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A copy of one collection as it is now, or an empty array. */
    public synchronized JSONArray collection(String name) {
        JSONObject cols = state.optJSONObject("collections");
        JSONArray arr = cols == null ? null : cols.optJSONArray(name);
        try {
            return new JSONArray(arr == null ? "[]" : arr.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** AES/ECB/PKCS5Padding with the wire format's key rule, Base64 out; for tests and tools. */
    public static String encrypt(String key, String plain) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES"));
            return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String decrypt(String cipherText) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            String key = state.optString("aes_key");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES"));
            return new String(c.doFinal(Base64.getMimeDecoder().decode(cipherText)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** args: dataFile [port]; port defaults to 8080, the app's default base URL. */
    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: java standin.StandInServer dataFile [port]");
            System.exit(2);
        }
        StandInServer server = start(Path.of(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        server.verbose = true;
        System.out.println(server.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    private void handleApi(HttpExchange ex) throws IOException {
        int status;
        String out;
        try {
            if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
                status = 405;
                out = fail(msg("bad_request")).toString();
            } else {
                byte[] body = ex.getRequestBody().readAllBytes();
                String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                List<Upload> uploads = new ArrayList<>();
                String lower = type.toLowerCase(Locale.ROOT);
                JSONObject req = lower.startsWith("multipart/") ? parseMultipart(body, type, uploads)
                        : lower.startsWith("application/x-www-form-urlencoded") ? formRequest(body)
                        : new JSONObject(new String(body, StandardCharsets.UTF_8));
                String host = ex.getRequestHeaders().getFirst("Host");
                String fileBase = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/files/";
                synchronized (this) {
                    Reply r = call(req, uploads, fileBase);
                    status = r.status;
                    out = r.body.toString();
                }
                if (verbose) System.err.println(req.optString("api_name") + " -> " + status + " " + (out.length() > 300 ? out.substring(0, 300) + "..." : out));
            }
        } catch (JSONException | RuntimeException e) {
            status = 400;
            out = "{\"return_code\":1,\"return_msg\":" + JSONObject.quote(msg("bad_request") + ": " + e) + "}";
        }
        send(ex, status, "application/json; charset=utf-8", out.getBytes(StandardCharsets.UTF_8));
    }

    /** The update check posts its JSON as the form field "requestData". */
    private static JSONObject formRequest(byte[] body) throws JSONException {
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals("requestData")) {
                return new JSONObject(java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        throw new JSONException("form without requestData");
    }

    private void handleFile(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        byte[] data;
        synchronized (this) {
            data = files.get(name);
            JSONObject fixed = state.optJSONObject("files");
            String text = data == null && fixed != null ? fixed.optString(name, null) : null;
            if (text != null) data = text.startsWith("base64,") ? Base64.getDecoder().decode(text.substring(7)) : text.getBytes(StandardCharsets.UTF_8);
        }
        if (data == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            String type = URLConnection.guessContentTypeFromName(name);
            send(ex, 200, type != null ? type : "application/octet-stream", data);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }

    /** Returns the "request" part as JSON; other text parts become params, file parts go to uploads. */
    private static JSONObject parseMultipart(byte[] body, String type, List<Upload> uploads) throws JSONException {
        Matcher m = BOUNDARY.matcher(type);
        if (!m.find()) throw new JSONException("multipart without boundary");
        byte[] delim = ("\r\n--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, String> texts = new LinkedHashMap<>();
        int pos = indexOf(body, Arrays.copyOfRange(delim, 2, delim.length), 0);
        while (pos >= 0) {
            int start = pos + delim.length - 2;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            int next = indexOf(body, delim, headEnd + 4);
            if (next < 0) break;
            String headers = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            String name = headerAttr(headers, "name"), fileName = headerAttr(headers, "filename");
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, next);
            if (fileName != null) uploads.add(new Upload(name, fileName, data));
            else if (name != null) texts.put(name, new String(data, StandardCharsets.UTF_8));
            pos = next + 2;
        }
        String request = texts.remove("request");
        if (request == null) throw new JSONException("multipart without a \"request\" part");
        JSONObject req = new JSONObject(request);
        JSONObject params = req.optJSONObject("params");
        if (params == null) req.put("params", params = new JSONObject());
        for (Map.Entry<String, String> e : texts.entrySet()) if (!params.has(e.getKey())) params.put(e.getKey(), e.getValue());
        return req;
    }

    private static String headerAttr(String headers, String attr) {
        Matcher m = Pattern.compile("(?i)(?<![\\w])" + attr + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- API calls

    private Reply call(JSONObject req, List<Upload> uploads, String fileBase) throws JSONException {
        String api = req.optString("api_name");
        JSONObject params = req.optJSONObject("params");
        if (params == null) params = new JSONObject();
        JSONObject apis = state.optJSONObject("apis");
        JSONObject spec = apis == null ? null : apis.optJSONObject(api);
        if (spec == null) return new Reply(200, fail(msg("unknown_api") + ": " + api));
        JSONObject links = spec.optJSONObject("links");
        if (links != null) {
            spec = copy(spec);
            JSONObject extra = spec.optJSONObject("extra");
            if (extra == null) spec.put("extra", extra = new JSONObject());
            for (Iterator<String> it = links.keys(); it.hasNext(); ) {
                String k = it.next();
                JSONArray names = links.optJSONArray(k), urls = new JSONArray();
                for (int i = 0; names != null && i < names.length(); i++) urls.put(fileBase + names.getString(i));
                extra.put(k, names != null ? urls : fileBase + links.getString(k));
            }
        }

        String sid = req.has("session_id") ? req.optString("session_id") : params.optString("session_id");
        JSONObject account = sessions.get(sid);
        if (account == null && !contains(state.optJSONArray("public_apis"), api)) {
            return new Reply(401, fail(msg("session_invalid")));
        }
        spec = when(spec, params);
        if (spec.has("fail")) return new Reply(200, fail(msg(spec.getString("fail"))));

        JSONObject check = spec.optJSONObject("check");
        for (Iterator<String> it = check == null ? null : check.keys(); it != null && it.hasNext(); ) {
            String p = it.next();
            if (!check.optString(p).equals(params.optString(p))) return new Reply(200, fail(msg("bad_code")));
        }

        JSONArray urls = new JSONArray();
        for (Upload u : uploads) {
            String name = (files.size() + 1) + "-" + u.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
            files.put(name, u.data);
            urls.put(fileBase + name);
        }

        String kind = spec.optString("kind", inferKind(api));
        JSONObject rp = new JSONObject();
        switch (kind) {
            case "login": {
                JSONObject acc = findAccount(params, true);
                String pw = decrypt(params.optString("password"));
                if (acc == null || pw == null || !pw.equals(acc.optString("password"))) return new Reply(200, fail(msg("login_failed")));
                return new Reply(200, ok(spec, loggedIn(spec, acc, rp)));
            }
            case "register":
                return register(spec, params, rp);
            case "logout":
                sessions.remove(sid);
                break;
            case "answer":
                break;
            case "list": {
                List<JSONObject> hits = select(spec, kind, params, account, api, false);
                int size = params.optInt("page_size", 0), no = Math.max(1, params.optInt("page_no", 1));
                int from = size > 0 ? Math.min(hits.size(), (no - 1) * size) : 0;
                int to = size > 0 ? Math.min(hits.size(), from + size) : hits.size();
                rp.put(spec.optString("key", "list"), new JSONArray(hits.subList(from, to)));
                rp.put("page_count", size > 0 ? Math.max(1, (hits.size() + size - 1) / size) : 1);
                return new Reply(200, ok(spec, rp));
            }
            case "detail": {
                List<JSONObject> hits = select(spec, kind, params, account, api, false);
                if (hits.isEmpty()) return new Reply(200, fail(msg("not_found")));
                return new Reply(200, ok(spec, answerRecord(spec, hits.get(0), rp)));
            }
            case "add": {
                JSONArray arr = collection(spec, api, account);
                String idField = spec.optString("id_field", "id");
                long max = 0;
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject o = arr.optJSONObject(i);
                    if (o != null) max = Math.max(max, o.optLong(idField));
                }
                // "each": {param: field} adds one record per element of an array param
                JSONObject each = spec.optJSONObject("each");
                String eachParam = each == null ? null : each.keys().next();
                JSONArray values = eachParam == null ? null : params.optJSONArray(eachParam);
                JSONObject rec = null;
                for (int i = 0; i < (values == null ? 1 : values.length()); i++) {
                    rec = new JSONObject();
                    write(spec, params, rec, eachParam == null ? Set.of() : Set.of(eachParam), urls);
                    if (values != null) rec.put(each.getString(eachParam), values.get(i));
                    rec.put(idField, ++max);
                    copyFrom(spec.optJSONObject("from"), rec);
                    arr.put(rec);
                }
                return new Reply(200, ok(spec, rec == null ? rp : answerRecord(spec, rec, rp)));
            }
            case "update": {
                List<JSONObject> hits = select(spec, kind, params, account, api, true);
                if (hits.isEmpty()) return new Reply(200, fail(msg("not_found")));
                for (JSONObject rec : hits) write(spec, params, rec, keys(match(spec, kind)), urls);
                return new Reply(200, ok(spec, answerRecord(spec, hits.get(0), rp)));
            }
            case "delete": {
                List<JSONObject> hits = select(spec, kind, params, account, api, true);
                if (hits.isEmpty()) return new Reply(200, fail(msg("not_found")));
                JSONArray arr = collection(spec, api, account);
                for (int i = arr.length() - 1; i >= 0; i--) if (hits.contains(arr.opt(i))) arr.remove(i);
                break;
            }
            default:
                return new Reply(200, fail(msg("unknown_api") + ": " + api + " (kind " + kind + ")"));
        }
        if (urls.length() > 0) rp.put(spec.optString("file_field", "file_address"), urls);
        return new Reply(200, ok(spec, rp));
    }

    /** The entry with the keys of its first "when" case whose params all equal the request's (absent = ""). */
    private static JSONObject when(JSONObject spec, JSONObject params) throws JSONException {
        JSONArray cases = spec.optJSONArray("when");
        for (int i = 0; cases != null && i < cases.length(); i++) {
            JSONObject c = cases.getJSONObject(i), cond = c.optJSONObject("params");
            boolean hit = true;
            for (Iterator<String> it = cond == null ? null : cond.keys(); it != null && it.hasNext(); ) {
                String k = it.next();
                hit &= params.optString(k).equals(cond.optString(k));
            }
            if (!hit) continue;
            JSONObject merged = copy(spec);
            for (Iterator<String> it = c.keys(); it.hasNext(); ) {
                String k = it.next();
                if (!"params".equals(k)) merged.put(k, c.get(k));
            }
            return merged;
        }
        return spec;
    }

    static String inferKind(String api) {
        if (api.toLowerCase(Locale.ROOT).contains("login")) return "login";
        String[] words = api.toLowerCase(Locale.ROOT).split("[._]");
        for (int i = words.length - 1; i >= 0; i--) {
            String kind = KIND_WORDS.get(words[i]);
            if (kind != null) return kind;
        }
        return "detail";
    }

    private Reply register(JSONObject spec, JSONObject params, JSONObject rp) throws JSONException {
        String pw = decrypt(params.optString("password"));
        String repeat = params.has("repeat_password") ? decrypt(params.optString("repeat_password")) : pw;
        if (pw == null || !pw.equals(repeat)) return new Reply(200, fail(msg("password_mismatch")));
        if (spec.has("verification_code") && !spec.optString("verification_code").equals(params.optString("verification_code"))) {
            return new Reply(200, fail(msg("bad_code")));
        }
        JSONObject acc = findAccount(params, params.has("hospital_id"));
        if (acc == null) {
            JSONArray accounts = state.optJSONArray("accounts");
            if (accounts == null) state.put("accounts", accounts = new JSONArray());
            long max = 0;
            for (int i = 0; i < accounts.length(); i++) {
                JSONObject um = accounts.getJSONObject(i).optJSONObject("user_model");
                if (um != null) max = Math.max(max, um.optLong("login_id"));
            }
            JSONObject um = copy(spec.optJSONObject("set"));
            um.put("login_id", max + 1);
            um.put("login_name", params.optString("check_number"));
            um.put("phone", params.optString("phone"));
            acc = new JSONObject();
            acc.put("check_number", params.optString("check_number"));
            acc.put("hospital_id", params.opt("hospital_id"));
            acc.put("user_model", um);
            accounts.put(acc);
        }
        acc.put("password", pw);
        return new Reply(200, ok(spec, loggedIn(spec, acc, rp)));
    }

    private JSONObject findAccount(JSONObject params, boolean byHospital) {
        JSONArray accounts = state.optJSONArray("accounts");
        for (int i = 0; accounts != null && i < accounts.length(); i++) {
            JSONObject a = accounts.optJSONObject(i);
            if (a != null && a.optString("check_number").equals(params.optString("check_number"))
                    && (!byHospital || a.optString("hospital_id").equals(params.optString("hospital_id")))) {
                return a;
            }
        }
        return null;
    }

    private JSONObject loggedIn(JSONObject spec, JSONObject acc, JSONObject rp) throws JSONException {
        byte[] b = new byte[16];
        random.nextBytes(b);
        String sid = String.format("%032x", new java.math.BigInteger(1, b));
        sessions.put(sid, acc);
        JSONObject um = copy(acc.optJSONObject("user_model"));
        um.put("session_id", sid);
        rp.put(spec.optString("key", "user_model"), um);
        return rp;
    }

    private JSONArray collection(JSONObject spec, String api, JSONObject account) throws JSONException {
        String name = spec.optString("collection", api);
        if ("@user".equals(name)) {
            JSONObject um = account.optJSONObject("user_model");
            if (um == null) account.put("user_model", um = new JSONObject());
            return new JSONArray().put(um);
        }
        JSONObject cols = state.optJSONObject("collections");
        if (cols == null) state.put("collections", cols = new JSONObject());
        JSONArray arr = cols.optJSONArray(name);
        if (arr == null) cols.put(name, arr = new JSONArray());
        return arr;
    }

    private static JSONObject match(JSONObject spec, String kind) throws JSONException {
        JSONObject m = spec.optJSONObject("match");
        if (m != null) return m;
        return "list".equals(kind) ? new JSONObject() : new JSONObject().put("id", "id");
    }

    /** Records of the entry's collection passing match and like; strict: a missing match param matches nothing. */
    private List<JSONObject> select(JSONObject spec, String kind, JSONObject params, JSONObject account, String api, boolean strict) throws JSONException {
        JSONObject match = match(spec, kind);
        JSONObject like = spec.optJSONObject("like");
        boolean user = "@user".equals(spec.optString("collection"));
        JSONArray arr = collection(spec, api, account);
        List<JSONObject> hits = new ArrayList<>();
        for (int i = 0; i < arr.length(); i++) {
            JSONObject rec = arr.optJSONObject(i);
            if (rec != null && (user || (passes(rec, params, match, strict, false) && passes(rec, params, like, false, true)))) hits.add(rec);
        }
        return hits;
    }

    private static boolean passes(JSONObject rec, JSONObject params, JSONObject filter, boolean strict, boolean substring) {
        if (filter == null) return true;
        for (Iterator<String> it = filter.keys(); it.hasNext(); ) {
            String param = it.next();
            String want = params.optString(param);
            if (want.isEmpty()) {
                if (strict) return false;
                continue;
            }
            String have = rec.optString(filter.optString(param));
            JSONArray any = params.optJSONArray(param);
            if (any != null && !substring) {
                if (!contains(any, have)) return false;
                continue;
            }
            if (substring ? !have.toLowerCase(Locale.ROOT).contains(want.toLowerCase(Locale.ROOT)) : !have.equals(want)) return false;
        }
        return true;
    }

    /** add / update: copies params (per "fields"), then "set", "now" and uploaded file URLs into rec. */
    private static void write(JSONObject spec, JSONObject params, JSONObject rec, Set<String> skip, JSONArray urls) throws JSONException {
        JSONObject fields = spec.optJSONObject("fields");
        if (fields != null) {
            for (Iterator<String> it = fields.keys(); it.hasNext(); ) {
                String p = it.next();
                if (params.has(p)) rec.put(fields.getString(p), params.get(p));
            }
        } else {
            for (Iterator<String> it = params.keys(); it.hasNext(); ) {
                String p = it.next();
                if (!NOT_COPIED.contains(p) && !skip.contains(p)) rec.put(p, params.get(p));
            }
        }
        JSONObject set = spec.optJSONObject("set");
        if (set != null) for (Iterator<String> it = set.keys(); it.hasNext(); ) {
            String f = it.next();
            rec.put(f, set.get(f));
        }
        JSONArray now = spec.optJSONArray("now");
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
        for (int i = 0; now != null && i < now.length(); i++) rec.put(now.getString(i), time);
        if (urls.length() > 0) {
            String field = spec.optString("file_field", "file_address");
            rec.put(field, spec.optBoolean("file_single") ? urls.get(0) : new JSONArray(urls.toString()));
        }
    }

    /** add: fills the fields rec lacks from the first record of from.collection matching from.on. */
    private void copyFrom(JSONObject from, JSONObject rec) throws JSONException {
        JSONObject on = from == null ? null : from.optJSONObject("on");
        JSONObject cols = state.optJSONObject("collections");
        JSONArray arr = on == null || cols == null ? null : cols.optJSONArray(from.optString("collection"));
        for (int i = 0; arr != null && i < arr.length(); i++) {
            JSONObject o = arr.optJSONObject(i);
            boolean hit = o != null;
            for (Iterator<String> it = on.keys(); hit && it.hasNext(); ) {
                String f = it.next();
                hit = rec.optString(f).equals(o.optString(on.getString(f)));
            }
            if (hit) {
                for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                    String k = it.next();
                    if (!rec.has(k)) rec.put(k, o.get(k));
                }
                return;
            }
        }
    }

    private static JSONObject answerRecord(JSONObject spec, JSONObject rec, JSONObject rp) throws JSONException {
        if (spec.has("key")) return rp.put(spec.getString("key"), rec);
        for (Iterator<String> it = rec.keys(); it.hasNext(); ) {
            String k = it.next();
            rp.put(k, rec.get(k));
        }
        return rp;
    }

    private JSONObject ok(JSONObject spec, JSONObject rp) throws JSONException {
        JSONObject extra = spec.optJSONObject("extra");
        if (extra != null) for (Iterator<String> it = extra.keys(); it.hasNext(); ) {
            String k = it.next();
            if (!rp.has(k)) rp.put(k, extra.get(k));
        }
        return new JSONObject().put("return_code", 0).put("return_msg", spec.optString("msg", msg("ok"))).put("return_params", rp);
    }

    private static JSONObject fail(String message) {
        try {
            return new JSONObject().put("return_code", 1).put("return_msg", message).put("return_params", new JSONObject());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The data file's message text for key, or the key itself. */
    private String msg(String key) {
        JSONObject messages = state.optJSONObject("messages");
        return messages == null ? key : messages.optString(key, key);
    }

    private static Set<String> keys(JSONObject o) {
        Set<String> s = new java.util.HashSet<>();
        for (Iterator<String> it = o.keys(); it.hasNext(); ) s.add(it.next());
        return s;
    }

    private static boolean contains(JSONArray arr, String s) {
        for (int i = 0; arr != null && i < arr.length(); i++) if (s.equals(arr.optString(i))) return true;
        return false;
    }

    private static JSONObject copy(JSONObject o) throws JSONException {
        return o == null ? new JSONObject() : new JSONObject(o.toString());
    }
}
