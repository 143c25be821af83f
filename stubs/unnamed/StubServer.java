package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the module site and the translation services, which can't be reached here. A
 * small HTTP server on the loopback address (127.0.0.1) that the app reaches through StubRedirect
 * (system property lspstore.stub.url), which maps https://HOST/PATH to this server's /HOST/PATH.
 *
 * <p>GET (and HEAD) of /HOST/PATH serves the file FOLDER/HOST/PATH from the folder given at start
 * (module index and detail JSON, APK files, ...); 404 when there is no such file. A GET with a
 * single byte range (Range: bytes=FIRST-LAST) gets 206 and those bytes.
 *
 * <p>POST (and Google's GET) in the translation services' wire formats, each parsed as the real
 * service would, answered in that service's response format. The "translation" is a plain,
 * visible transformation: "[" + target language + "] " + the text upper-cased.
 * <ul>
 *   <li>/api.cognitive.microsofttranslator.com/translate?api-version=3.0&amp;to=LANG: Microsoft
 *       Translator v3, JSON body [{"Text":...}], key in Ocp-Apim-Subscription-Key.</li>
 *   <li>/api-free.deepl.com/v2/translate and /api.deepl.com/v2/translate: DeepL v2 free and pro,
 *       JSON or form body with text and target_lang, "Authorization: DeepL-Auth-Key KEY"; free
 *       keys end in ":fx" and are refused by the pro host, and the other way round.</li>
 *   <li>/translate.googleapis.com/translate_a/single: Google's client=gtx endpoint, parameters in
 *       the query or a form body (sl, tl, dt, q).</li>
 *   <li>any other POST path ending in /translate: LibreTranslate (the default public instance
 *       through the redirect, or a LibreTranslate URL set to this server, e.g.
 *       http://127.0.0.1:PORT or http://127.0.0.1:PORT/libre), JSON or form body with q, source,
 *       target, format, api_key. With an API key configured (--libre-key), requests with another
 *       key are refused.</li>
 * </ul>
 *
 * <p>Start: java stubs/unnamed/StubServer.java FOLDER [PORT] [--libre-key KEY] (only JDK classes;
 * PORT 0 or left out picks a free port). It prints the URL to pass as -Dlspstore.stub.url=URL.
 */
public final class StubServer {
    public static final String MICROSOFT_HOST = "api.cognitive.microsofttranslator.com";
    public static final String DEEPL_FREE_HOST = "api-free.deepl.com";
    public static final String DEEPL_PRO_HOST = "api.deepl.com";
    public static final String GOOGLE_HOST = "translate.googleapis.com";

    public final Path root;
    /** The API key the LibreTranslate endpoint asks for; null accepts any request. */
    public volatile String libreApiKey;
    /** Prints one line per request to stderr. */
    public volatile boolean log;
    private final HttpServer server;
    private final ExecutorService executor;

    public StubServer(Path root, int port) throws IOException {
        this.root = root.toAbsolutePath().normalize();
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    public StubServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL to put into lspstore.stub.url. */
    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + port();
    }

    public static void main(String[] args) throws IOException {
        String folder = null;
        int port = 0;
        String libreKey = null;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--libre-key") && i + 1 < args.length) {
                libreKey = args[++i];
            } else if (folder == null) {
                folder = args[i];
            } else {
                port = Integer.parseInt(args[i]);
            }
        }
        if (folder == null) {
            System.err.println("usage: StubServer FOLDER [PORT] [--libre-key KEY]");
            System.exit(2);
        }
        StubServer stub = new StubServer(Paths.get(folder), port);
        stub.libreApiKey = libreKey;
        stub.log = true;
        stub.start();
        System.out.println("StubServer serving " + stub.root + " at " + stub.url());
        System.out.println("run the app with -Dlspstore.stub.url=" + stub.url());
    }

    /** An answer other than 200: status, content type and body. */
    static final class Refusal extends Exception {
        final int status;
        final String body;

        Refusal(int status, String body) {
            super(body, null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 500;
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            int slash = path.indexOf('/', 1);
            String host = slash < 0 ? path.substring(1) : path.substring(1, slash);
            String rest = slash < 0 ? "" : path.substring(slash);
            boolean post = method.equals("POST");
            try {
                if (host.equals(MICROSOFT_HOST) && rest.equals("/translate") && post) {
                    status = send(exchange, 200, "application/json; charset=utf-8", utf8(microsoft(exchange)));
                } else if ((host.equals(DEEPL_FREE_HOST) || host.equals(DEEPL_PRO_HOST)) && rest.equals("/v2/translate") && post) {
                    status = send(exchange, 200, "application/json; charset=utf-8", utf8(deepl(exchange, host.equals(DEEPL_FREE_HOST))));
                } else if (host.equals(GOOGLE_HOST) && rest.equals("/translate_a/single") && (post || method.equals("GET"))) {
                    status = send(exchange, 200, "application/json; charset=utf-8", utf8(google(exchange)));
                } else if (post && path.endsWith("/translate")) {
                    status = send(exchange, 200, "application/json", utf8(libre(exchange)));
                } else if (method.equals("GET") || method.equals("HEAD")) {
                    status = serveFile(exchange, path);
                } else {
                    status = send(exchange, 405, "text/plain", utf8("method not allowed"));
                }
            } catch (Refusal refusal) {
                String type = refusal.body.startsWith("{") || refusal.body.startsWith("[") ? "application/json" : "text/plain";
                status = send(exchange, refusal.status, type, utf8(refusal.body));
            }
        } catch (RuntimeException error) {
            send(exchange, 500, "text/plain", utf8(String.valueOf(error)));
        } finally {
            if (log) {
                System.err.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
            }
            exchange.close();
        }
    }

    // ---- files -----------------------------------------------------------------------------

    private int serveFile(HttpExchange exchange, String path) throws IOException {
        Path file = root.resolve(path.replaceFirst("^/+", "")).normalize();
        if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            return send(exchange, 404, "text/plain", utf8("not found: " + path));
        }
        String name = file.getFileName().toString().toLowerCase(Locale.ROOT);
        String type = name.endsWith(".json") ? "application/json"
                : name.endsWith(".apk") ? "application/vnd.android.package-archive"
                : name.endsWith(".md") || name.endsWith(".txt") ? "text/plain; charset=utf-8"
                : name.endsWith(".html") ? "text/html; charset=utf-8"
                : "application/octet-stream";
        if (exchange.getRequestMethod().equals("HEAD")) {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(Files.size(file)));
            exchange.sendResponseHeaders(200, -1);
            return 200;
        }
        byte[] bytes = Files.readAllBytes(file);
        // A single "Range: bytes=FIRST-LAST" (LAST may be left out) is answered with 206 and just
        // those bytes; a range that starts past the end gets 416.
        String range = exchange.getRequestHeaders().getFirst("Range");
        java.util.regex.Matcher m = range == null ? null : java.util.regex.Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range.trim());
        if (m != null && m.matches()) {
            long first = Long.parseLong(m.group(1));
            long last = m.group(2).isEmpty() ? bytes.length - 1 : Math.min(Long.parseLong(m.group(2)), bytes.length - 1);
            if (first >= bytes.length || last < first) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                return send(exchange, 416, "text/plain", new byte[0]);
            }
            exchange.getResponseHeaders().set("Content-Range", "bytes " + first + "-" + last + "/" + bytes.length);
            return send(exchange, 206, type, java.util.Arrays.copyOfRange(bytes, (int) first, (int) last + 1));
        }
        return send(exchange, 200, type, bytes);
    }

    // ---- translation services --------------------------------------------------------------

    /** The plain, visible stand-in for a translation into target. */
    public static String transform(String target, String text) {
        return "[" + target + "] " + text.toUpperCase(Locale.ROOT);
    }

    /** Microsoft Translator v3: POST /translate?api-version=3.0&to=..., body [{"Text": ...}]. */
    private String microsoft(HttpExchange exchange) throws IOException, Refusal {
        Map<String, List<String>> query = parseForm(exchange.getRequestURI().getRawQuery());
        if (!List.of("3.0").equals(query.get("api-version"))) {
            throw microsoftError(400, 400021, "The API version parameter is missing or invalid.");
        }
        String key = exchange.getRequestHeaders().getFirst("Ocp-Apim-Subscription-Key");
        // Any non-blank key passes here, while the real service also refuses a key it doesn't
        // know, with this same 401000 error.
        if (key == null || key.isBlank()) {
            throw microsoftError(401, 401000, "The request is not authorized because credentials are missing or invalid.");
        }
        List<String> targets = query.getOrDefault("to", List.of());
        // Any non-blank code is taken as a target language, so to=xx is answered with "[xx] ...",
        // while the real service refuses codes it doesn't support with 400036.
        if (targets.isEmpty() || targets.stream().anyMatch(String::isBlank)) {
            throw microsoftError(400, 400036, "The target language is not valid.");
        }
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("application/json")) {
            throw microsoftError(415, 415000, "The Content-Type header is missing or invalid.");
        }
        Object body;
        try {
            body = Json.parse(readBody(exchange));
        } catch (IllegalArgumentException badJson) {
            throw microsoftError(400, 400074, "The body of the request is not valid JSON.");
        }
        if (!(body instanceof List) || ((List<?>) body).isEmpty()) {
            throw microsoftError(400, 400074, "The body of the request is not valid JSON.");
        }
        // Neither the number of elements nor the total text length is limited here, though the
        // real service refuses requests past its limits.
        List<Object> result = new ArrayList<>();
        for (Object element : (List<?>) body) {
            Object text = element instanceof Map ? ((Map<?, ?>) element).get("Text") : null;
            if (!(text instanceof String)) {
                throw microsoftError(400, 400074, "The body of the request is not valid JSON.");
            }
            List<Object> translations = new ArrayList<>();
            for (String target : targets) {
                translations.add(Json.object("text", transform(target, (String) text), "to", target));
            }
            // Each element holds only translations. When the query has no from parameter, the real
            // service also adds detectedLanguage with language and score, which this stub never
            // sends.
            result.add(Json.object("translations", translations));
        }
        return Json.write(result);
    }

    private static Refusal microsoftError(int status, int code, String message) {
        return new Refusal(status, Json.write(Json.object("error", Json.object("code", code, "message", message))));
    }

    /** DeepL v2: POST /v2/translate, JSON or form body with text (one or more) and target_lang. */
    private String deepl(HttpExchange exchange, boolean freeHost) throws IOException, Refusal {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String key = authorization != null && authorization.startsWith("DeepL-Auth-Key ")
                ? authorization.substring("DeepL-Auth-Key ".length()).trim() : "";
        // Any key with the right suffix for the host passes, while the real DeepL refuses keys it
        // doesn't know with 403.
        if (key.isEmpty()) {
            throw new Refusal(403, Json.write(Json.object("message", "Authorization failure, check auth_key")));
        }
        if (key.endsWith(":fx") != freeHost) {
            String right = key.endsWith(":fx") ? DEEPL_FREE_HOST : DEEPL_PRO_HOST;
            throw new Refusal(403, Json.write(Json.object("message", "Wrong endpoint. Use https://" + right)));
        }
        Map<String, List<String>> params = bodyParams(exchange, "text", message -> new Refusal(400, Json.write(Json.object("message", message))));
        List<String> texts = params.getOrDefault("text", List.of());
        List<String> targets = params.getOrDefault("target_lang", List.of());
        if (texts.isEmpty()) {
            throw new Refusal(400, Json.write(Json.object("message", "Parameter 'text' not specified.")));
        }
        // Only the first target_lang counts and any non-blank value passes, so XX gets an answer
        // "[XX] ...". The real DeepL refuses codes it doesn't support with this same message.
        if (targets.isEmpty() || targets.get(0).isBlank()) {
            throw new Refusal(400, Json.write(Json.object("message", "Value for 'target_lang' not supported.")));
        }
        List<Object> translations = new ArrayList<>();
        for (String text : texts) {
            // Each entry holds only text, while the real DeepL also sends detected_source_language
            // with every translation.
            translations.add(Json.object("text", transform(targets.get(0), text)));
        }
        return Json.write(Json.object("translations", translations));
    }

    /** LibreTranslate: POST .../translate, JSON or form body with q, source, target, api_key. */
    private String libre(HttpExchange exchange) throws IOException, Refusal {
        Map<String, List<String>> params = bodyParams(exchange, "q", message -> new Refusal(400, Json.write(Json.object("error", message))));
        for (String name : new String[]{"q", "source", "target"}) {
            if (params.getOrDefault(name, List.of()).isEmpty()) {
                throw new Refusal(400, Json.write(Json.object("error", "Invalid request: missing " + name + " parameter")));
            }
        }
        String required = libreApiKey;
        List<String> keys = params.getOrDefault("api_key", List.of());
        if (required != null && !(keys.size() == 1 && keys.get(0).equals(required))) {
            throw new Refusal(403, Json.write(Json.object("error", "Invalid API key")));
        }
        // The format parameter is read into params but never looked at. With format html the real
        // LibreTranslate keeps the markup, while transform upper-cases the tags too, so
        // q=<b>hi</b> with target de comes back as "[de] <B>HI</B>".
        String target = params.get("target").get(0);
        List<String> texts = params.get("q");
        if (!params.containsKey("q[]")) {
            // Only translatedText is sent. With source auto the real LibreTranslate also returns
            // detectedLanguage, which this stub never adds.
            return Json.write(Json.object("translatedText", transform(target, texts.get(0))));
        }
        List<Object> translated = new ArrayList<>();
        for (String text : texts) {
            translated.add(transform(target, text));
        }
        return Json.write(Json.object("translatedText", translated));
    }

    /**
     * Google translate_a/single (client=gtx): parameters from the query and a form body. With
     * dt=t the answer's first element lists the sentences as [translated, original, null, null, 10].
     */
    private String google(HttpExchange exchange) throws IOException, Refusal {
        Map<String, List<String>> params = parseForm(exchange.getRequestURI().getRawQuery());
        if (exchange.getRequestMethod().equals("POST")) {
            parseForm(readBody(exchange)).forEach((name, values) -> params.computeIfAbsent(name, k -> new ArrayList<>()).addAll(values));
        }
        String target = params.getOrDefault("tl", List.of("")).get(0);
        String text = String.join("\n", params.getOrDefault("q", List.of()));
        if (params.getOrDefault("client", List.of()).isEmpty() || target.isBlank()) {
            throw new Refusal(400, "Error 400 (Bad Request)");
        }
        // sl is echoed unchanged into the answer's third element, so with sl=auto or no sl at all
        // the answer holds "auto". The real endpoint puts the detected language code there.
        String source = params.getOrDefault("sl", List.of("auto")).get(0);
        Object sentences = null;
        if (params.getOrDefault("dt", List.of()).contains("t")) {
            List<Object> rows = new ArrayList<>();
            List<String> parts = sentences(text);
            for (int i = 0; i < parts.size(); i++) {
                String part = parts.get(i);
                // For q="Hi. Bye" and tl=de, sentences gives "Hi. " and "Bye", so the rows are
                // ["[de] HI. ", "Hi. ", null, null, 10] and ["BYE", "Bye", null, null, 10]. Only
                // the first row carries the language tag, and a client that joins the rows gets
                // "[de] HI. BYE", while the real endpoint translates every sentence.
                String translated = i == 0 ? transform(target, part) : part.toUpperCase(Locale.ROOT);
                rows.add(Json.array(translated, part, null, null, 10));
            }
            sentences = rows;
        }
        // The real endpoint's answer runs on past these three elements; this one stops after the
        // source language.
        return Json.write(Json.array(sentences, null, source));
    }

    /** Splits after . ! ? and the whitespace that follows, as Google returns one row a sentence. */
    static List<String> sentences(String text) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c == '.' || c == '!' || c == '?') && i + 1 < text.length() && Character.isWhitespace(text.charAt(i + 1))) {
                int end = i + 1;
                while (end < text.length() && Character.isWhitespace(text.charAt(end))) {
                    end++;
                }
                parts.add(text.substring(start, end));
                start = end;
                i = end - 1;
            }
        }
        if (start < text.length()) {
            parts.add(text.substring(start));
        }
        return parts;
    }

    interface RefusalFactory {
        Refusal make(String message);
    }

    /**
     * The parameters of a JSON object body or a form body. Array values give one entry each; a
     * JSON array under listName is also noted as listName + "[]".
     */
    private static Map<String, List<String>> bodyParams(HttpExchange exchange, String listName, RefusalFactory refuse) throws IOException, Refusal {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String body = readBody(exchange);
        if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("application/json")) {
            return parseForm(body);
        }
        Object json;
        try {
            json = Json.parse(body);
        } catch (IllegalArgumentException badJson) {
            throw refuse.make("Invalid request: " + badJson.getMessage());
        }
        if (!(json instanceof Map)) {
            throw refuse.make("Invalid request: body is no JSON object");
        }
        Map<String, List<String>> params = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) json).entrySet()) {
            String name = (String) entry.getKey();
            List<String> values = new ArrayList<>();
            if (entry.getValue() instanceof List) {
                for (Object item : (List<?>) entry.getValue()) {
                    if (!(item instanceof String)) {
                        throw refuse.make("Invalid request: " + name + " must hold strings");
                    }
                    values.add((String) item);
                }
                if (name.equals(listName)) {
                    params.put(listName + "[]", List.of());
                }
            } else if (entry.getValue() != null) {
                values.add(entry.getValue() instanceof String ? (String) entry.getValue() : Json.write(entry.getValue()));
            }
            params.put(name, values);
        }
        return params;
    }

    // ---- HTTP helpers ----------------------------------------------------------------------

    static Map<String, List<String>> parseForm(String encoded) {
        Map<String, List<String>> params = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return params;
        }
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return params;
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static byte[] utf8(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static int send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        return status;
    }

    /** Just enough JSON for the wire formats above: objects, arrays, strings, numbers, literals. */
    static final class Json {
        private final String text;
        private int pos;

        private Json(String text) {
            this.text = text;
        }

        static Object parse(String text) {
            Json json = new Json(text);
            Object value = json.value();
            json.skipSpace();
            if (json.pos != text.length()) {
                throw json.fail("trailing characters");
            }
            return value;
        }

        static Map<String, Object> object(Object... pairs) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (int i = 0; i < pairs.length; i += 2) {
                map.put((String) pairs[i], pairs[i + 1]);
            }
            return map;
        }

        static List<Object> array(Object... items) {
            List<Object> list = new ArrayList<>();
            for (Object item : items) {
                list.add(item);
            }
            return list;
        }

        static String write(Object value) {
            StringBuilder out = new StringBuilder();
            write(out, value);
            return out.toString();
        }

        private static void write(StringBuilder out, Object value) {
            if (value == null) {
                out.append("null");
            } else if (value instanceof String) {
                out.append('"');
                for (char c : ((String) value).toCharArray()) {
                    if (c == '"' || c == '\\') {
                        out.append('\\').append(c);
                    } else if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
                }
                out.append('"');
            } else if (value instanceof Map) {
                out.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    if (!first) {
                        out.append(',');
                    }
                    first = false;
                    write(out, String.valueOf(entry.getKey()));
                    out.append(':');
                    write(out, entry.getValue());
                }
                out.append('}');
            } else if (value instanceof List) {
                out.append('[');
                boolean first = true;
                for (Object item : (List<?>) value) {
                    if (!first) {
                        out.append(',');
                    }
                    first = false;
                    write(out, item);
                }
                out.append(']');
            } else {
                out.append(value);
            }
        }

        private IllegalArgumentException fail(String what) {
            return new IllegalArgumentException(what + " at " + pos);
        }

        private void skipSpace() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
                pos++;
            }
        }

        private Object value() {
            skipSpace();
            if (pos >= text.length()) {
                throw fail("unexpected end");
            }
            char c = text.charAt(pos);
            if (c == '{') {
                pos++;
                Map<String, Object> map = new LinkedHashMap<>();
                skipSpace();
                if (pos < text.length() && text.charAt(pos) == '}') {
                    pos++;
                    return map;
                }
                while (true) {
                    skipSpace();
                    if (pos >= text.length() || text.charAt(pos) != '"') {
                        throw fail("expected a name");
                    }
                    String name = string();
                    skipSpace();
                    expect(':');
                    map.put(name, value());
                    skipSpace();
                    if (pos < text.length() && text.charAt(pos) == ',') {
                        pos++;
                    } else {
                        expect('}');
                        return map;
                    }
                }
            }
            if (c == '[') {
                pos++;
                List<Object> list = new ArrayList<>();
                skipSpace();
                if (pos < text.length() && text.charAt(pos) == ']') {
                    pos++;
                    return list;
                }
                while (true) {
                    list.add(value());
                    skipSpace();
                    if (pos < text.length() && text.charAt(pos) == ',') {
                        pos++;
                    } else {
                        expect(']');
                        return list;
                    }
                }
            }
            if (c == '"') {
                return string();
            }
            for (String literal : new String[]{"true", "false", "null"}) {
                if (text.startsWith(literal, pos)) {
                    pos += literal.length();
                    return literal.equals("null") ? null : Boolean.valueOf(literal);
                }
            }
            int start = pos;
            while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0) {
                pos++;
            }
            if (start == pos) {
                throw fail("unexpected character");
            }
            String number = text.substring(start, pos);
            try {
                // A number token is any run of the characters above. 42 and -7 become Long, 1.5
                // and 2e3 become Double, while +1 gives Double 1.0 and 01 gives Long 1, two forms
                // that strict JSON does not allow.
                return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : (Object) Double.valueOf(number);
            } catch (NumberFormatException bad) {
                throw fail("bad number");
            }
        }

        private void expect(char c) {
            if (pos >= text.length() || text.charAt(pos) != c) {
                throw fail("expected '" + c + "'");
            }
            pos++;
        }

        private String string() {
            expect('"');
            StringBuilder out = new StringBuilder();
            while (true) {
                if (pos >= text.length()) {
                    throw fail("unterminated string");
                }
                char c = text.charAt(pos++);
                if (c == '"') {
                    return out.toString();
                }
                if (c != '\\') {
                    out.append(c);
                    continue;
                }
                if (pos >= text.length()) {
                    throw fail("unterminated escape");
                }
                char e = text.charAt(pos++);
                switch (e) {
                    case 'n': out.append('\n'); break;
                    case 't': out.append('\t'); break;
                    case 'r': out.append('\r'); break;
                    case 'b': out.append('\b'); break;
                    case 'f': out.append('\f'); break;
                    case 'u':
                        if (pos + 4 > text.length()) {
                            throw fail("bad escape");
                        }
                        try {
                            out.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                        } catch (NumberFormatException bad) {
                            throw fail("bad escape");
                        }
                        pos += 4;
                        break;
                    // Any other escaped character is kept as itself, so \/ gives / as JSON asks,
                    // but \q gives q, which strict JSON parsers refuse.
                    default: out.append(e);
                }
            }
        }
    }
}
