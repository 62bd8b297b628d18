/*
 * A plain stand-in for the app's back-end server (app server Api.BASE_URL_APP, the upload and
 * dictionary host and the AI host), which can't be had here. It listens on 127.0.0.1 only; the app
 * is pointed at it by the system property "ynnx.server" (see net.RetrofitFactory), which keeps each
 * request's path, so relative ApiService paths arrive as "/app/<path>" and the absolute ones as
 * their own path ("/common/sysDictAPP/...", "/oss/upload", "/ai/app/aip/...").
 *
 * It answers in the envelope net.BaseResponse reads: code "200" on success, msg, and the payload
 * in responseData (BaseResponse.getData()); a business failure answers code "400" with the message,
 * an unknown or missing token (header "token", set by RetrofitFactory) answers "409", the code
 * BaseObserver/BaseConsumer treat as an expired login; a page (path ending ".html") answers on success
 * the HTML in responseData itself. It stores, finds and returns what the app
 * sends (StubStore), seeded from stubs/server/seed.json; it holds no back-office rule.
 *
 * Account and session endpoints:
 *   /app/login/logining, /app/login/register, /app/changepssword/verficationcode,
 *   /app/changepssword/updatepwdsms, /app/login/changePassword, /app/login/hardwareUnbind,
 *   /app/login/repairInfo, /app/login/myInfo, /app/login/loginOut, /app/version/updateVersion,
 *   /app/safeBasics/getAllSafeData, /app/sysDict/findAreaTree, /app/sysDict/findMyArea,
 *   /common/sysDictAPP/findAllOrgan
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a loopback HTTP server whose single context sends every request through serve, on a cached
 * pool of daemon threads; start builds it, loads the seed into a StubStore and begins listening,
 * and stop ends both. serve answers "/oss/get/" paths with stored file bytes; any other request
 * has its query, form or JSON object body, and the text parts of a multipart body, merged into one
 * params object. The handler is then looked up by exact path in the routes map, which the
 * constructor fills once through routes() and the other Routes classes. Handlers share the store
 * and lock on it while changing records, and a RuntimeException becomes a "500" envelope.
 */
public final class StubServer {

    /** System property naming the seed file; default: stubs/server/seed.json found from the working folder. */
    public static final String SEED_PROPERTY = "ynnx.seed";

    private static final String OK = "200";
    private static final String FAIL = "400";
    private static final String TOKEN_OUTOFDATA = "409";

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    final Map<String, Handler> routes = new HashMap<>();
    private final StubStore store;
    private final HttpServer http;
    private final ExecutorService executor;
    private volatile boolean verbose;

    /** One request as the routes see it: path, token header, and every parameter (query, form or JSON body) in one object. */
    static final class Request {
        final String method;
        final String path;
        final String token;
        final JsonObject params;
        final String body;
        /** The file parts of a multipart body: part name -> {file name, bytes}. */
        final Map<String, Object[]> files = new HashMap<>();

        Request(String method, String path, String token, JsonObject params, String body) {
            this.method = method;
            this.path = path;
            this.token = token;
            this.params = params;
            this.body = body;
        }

        String get(String key) {
            return StubStore.str(params, key);
        }
    }

    interface Handler {
        JsonObject handle(Request r);
    }

    private StubServer(StubStore store, int port) throws IOException {
        this.store = store;
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        routes();
    }

    /** Starts on a free loopback port with the seed file found as {@link #seedFile()} says. */
    public static StubServer start() {
        return start(0);
    }

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(StubStore.load(seedFile()), port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server did not start: " + e, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/", the value for the system property ynnx.server. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The SMS code last issued to a phone and not yet used (what the user would read on the phone), or null. */
    public String smsCode(String phone) {
        return store.smsCode(phone);
    }

    /**
     * Publishes a new app version as the back office would: the APK is kept like an upload (served
     * at oss/get/<name>) and the version record of the type ("01") points at it.
     */
    public void publishVersion(String type, String versCode, String versDes, boolean forceFlag, byte[] apk) {
        JsonObject v = new JsonObject();
        v.addProperty("forceFlag", forceFlag);
        v.addProperty("url", url() + "oss/get/" + store.saveFile("ynnxapp-" + versCode + ".apk", apk));
        v.addProperty("flag", 1);
        v.addProperty("appid", "ynnxapp");
        v.addProperty("osType", "ANDROID");
        v.addProperty("versCode", versCode);
        v.addProperty("miniOsVersion", versCode);
        v.addProperty("versDes", versDes);
        v.addProperty("fileName", "ynnxapp-" + versCode + ".apk");
        store.setVersion(type, v);
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    /** Manual use: java stub.server.StubServer [port [seed.json]] */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        if (args.length > 1) {
            System.setProperty(SEED_PROPERTY, args[1]);
        }
        StubServer s = start(port);
        s.setVerbose(true);
        System.out.println("[stub-server] listening on " + s.url() + " (seed " + seedFile() + ")");
        Thread.currentThread().join();
    }

    static Path seedFile() {
        String prop = System.getProperty(SEED_PROPERTY);
        if (prop != null && !prop.isEmpty()) {
            return Paths.get(prop);
        }
        Path found = findUp(Paths.get("").toAbsolutePath());
        if (found == null) {
            try {
                found = findUp(Paths.get(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
            } catch (Exception ignored) {
                // no code source: fall through
            }
        }
        if (found == null) {
            throw new IllegalStateException("seed.json not found; set -D" + SEED_PROPERTY + "=path");
        }
        return found;
    }

    private static Path findUp(Path dir) {
        for (Path d = dir; d != null; d = d.getParent()) {
            Path p = d.resolve("stubs/server/seed.json");
            if (Files.isRegularFile(p)) {
                return p;
            }
        }
        return null;
    }

    // ================================================================ routes

    private void routes() {
        // 登录：手机号 + MD5(手机号+密码) + 设备码
        routes.put("/app/login/logining", r -> {
            String phone = r.get("userName");
            if (isEmpty(phone)) {
                return fail("手机号不能为空");
            }
            JsonObject user = store.user(phone);
            if (user == null) {
                return fail("该账号不存在");
            }
            if (!hashEquals(StubStore.str(user, "password"), r.get("passWord"))) {
                return fail("用户名或密码错误");
            }
            // 账号绑定首次登录的设备，换设备登录须先解除绑定（login/hardwareUnbind）
            String device = r.get("hardwareCode");
            String bound = StubStore.str(user, "hardwareCode");
            if (!isEmpty(device)) {
                synchronized (store) {
                    if (isEmpty(bound)) {
                        user.addProperty("hardwareCode", device);
                    } else if (!bound.equals(device)) {
                        return fail("请使用绑定手机登录");
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("token", store.newToken(user));
            data.add("userInfo", store.userInfo(user));
            JsonObject organ = store.organ(StubStore.str(user, "organId"));
            data.add("userOrgan", organ == null ? JsonNull.INSTANCE : organ);
            String areaId = StubStore.str(user, "regLocalId");
            if (isEmpty(areaId)) {
                data.add("areaInfo", JsonNull.INSTANCE);
            } else {
                JsonObject area = new JsonObject();
                area.addProperty("regLocalId", areaId);
                area.addProperty("regLocal", StubStore.str(user, "regLocal"));
                data.add("areaInfo", area);
            }
            return ok(data);
        });

        // 注册
        routes.put("/app/login/register", r -> {
            String phone = r.get("phone");
            if (isEmpty(phone)) {
                return fail("手机号不为空");
            }
            if (store.user(phone) != null) {
                return fail("该手机号已注册");
            }
            String pwd = r.get("pwd");
            if (isEmpty(pwd)) {
                return fail("密码不为空");
            }
            if (!pwd.equals(r.get("confirmPwd"))) {
                return fail("密码和确认密码输入不一致");
            }
            String organId = r.get("organId");
            if (store.organ(organId) == null) {
                return fail("所属机构不存在");
            }
            JsonObject user = new JsonObject();
            for (String k : new String[]{"tenantId", "piccNumber", "email", "officePhone", "adress", "age",
                    "sex", "education", "type", "workDesc", "jobInfo", "otherWoerk", "headImage",
                    "bankName", "bankCard", "bankPerson", "piccNumberRole", "regLocalId", "regLocal"}) {
                user.addProperty(k, "");
            }
            user.addProperty("mobiles", phone);
            user.addProperty("password", pwd);
            user.addProperty("realName", nz(r.get("realName")));
            user.addProperty("cardNo", nz(r.get("cardNo")));
            user.addProperty("roleId", nz(r.get("roleId")));
            user.addProperty("organId", organId);
            user.addProperty("status", "1");
            user.addProperty("isMarkMan", 0);
            user.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            store.addUser(user);
            return ok(null);
        });

        // 获取短信验证码：验证码由本服务生成，按手机号保存最近一次（可从 smsCode(phone) 或控制台读取）
        routes.put("/app/changepssword/verficationcode", r -> {
            String phone = r.get("mobileNumber");
            if (isEmpty(phone)) {
                return fail("请输入手机号");
            }
            if (store.user(phone) == null) {
                return fail("该手机号未注册");
            }
            String[] sms = store.issueSmsCode(phone);
            System.out.println("[stub-server] 短信验证码 " + phone + ": " + sms[0]);
            JsonObject data = new JsonObject();
            data.addProperty("mobileNumber", phone);
            data.addProperty("msgId", sms[1]);
            return ok(data);
        });

        // 短信验证码重置密码
        routes.put("/app/changepssword/updatepwdsms", r -> {
            String phone = r.get("mobileNumber");
            JsonObject user = store.user(phone);
            if (user == null) {
                return fail("该手机号未注册");
            }
            String pwd = r.get("pwd");
            if (isEmpty(pwd)) {
                return fail("请输入密码");
            }
            if (!pwd.equals(r.get("surePwd"))) {
                return fail("两次密码输入不一致");
            }
            if (!store.useSmsCode(phone, r.get("verificationCode"), r.get("msgId"))) {
                return fail("验证码错误");
            }
            synchronized (store) {
                user.addProperty("password", pwd);
            }
            return ok(null);
        });

        // 修改密码（登录时弱密码被要求修改，此时尚无 token，凭旧密码校验）
        routes.put("/app/login/changePassword", r -> {
            JsonObject user = store.user(r.get("userName"));
            if (user == null) {
                return fail("该账号不存在");
            }
            if (!hashEquals(StubStore.str(user, "password"), r.get("oldPassword"))) {
                return fail("旧密码错误");
            }
            String newPass = r.get("newPassword");
            if (isEmpty(newPass)) {
                return fail("新密码不能为空");
            }
            if (!newPass.equals(r.get("confirmPassword"))) {
                return fail("两次新密码输入不一致");
            }
            synchronized (store) {
                user.addProperty("password", newPass);
            }
            return ok(null);
        });

        // 解除设备绑定
        routes.put("/app/login/hardwareUnbind", r -> {
            JsonObject user = store.user(r.get("userName"));
            if (user == null) {
                return fail("该账号不存在");
            }
            if (!hashEquals(StubStore.str(user, "password"), r.get("passWord"))) {
                return fail("密码错误");
            }
            synchronized (store) {
                user.remove("hardwareCode");
            }
            return ok(null);
        });

        // 完善个人信息
        routes.put("/app/login/repairInfo", r -> {
            JsonObject user = store.userByToken(r.token);
            if (user == null) {
                return expired();
            }
            synchronized (store) {
                for (String k : new String[]{"realName", "sex", "cardNo", "bankPerson", "bankCard",
                        "bankName", "regLocalId", "regLocal"}) {
                    if (r.params.has(k)) {
                        user.addProperty(k, nz(r.get(k)));
                    }
                }
            }
            return ok(store.userInfo(user));
        });

        // 个人信息
        routes.put("/app/login/myInfo", r -> {
            JsonObject user = store.userByToken(r.token);
            return user == null ? expired() : ok(store.userInfo(user));
        });

        // 退出登录：作废当前 token
        routes.put("/app/login/loginOut", r -> {
            store.dropToken(r.token);
            return ok(null);
        });

        // 版本：seed.json 的 versions[type]
        routes.put("/app/version/updateVersion", r -> ok(store.version(r.get("type"))));

        // 基础数据（登录后、保存 token 之前即请求，故不校验 token）
        routes.put("/app/safeBasics/getAllSafeData", r -> ok(store.baseData()));

        // 区域树：responseData 为 List<ResponseAreaInfo> 的 JSON 文本
        routes.put("/app/sysDict/findAreaTree", r -> {
            if (store.userByToken(r.token) == null) {
                return expired();
            }
            return ok(new JsonPrimitive(gson.toJson(store.areaTree())));
        });

        // 我的区域：用户所在区域（无则所属机构的 resRegion）的上级链及其全部下级
        routes.put("/app/sysDict/findMyArea", r -> {
            JsonObject user = store.userByToken(r.token);
            if (user == null) {
                return expired();
            }
            String areaId = StubStore.str(user, "regLocalId");
            if (isEmpty(areaId)) {
                areaId = StubStore.str(store.organ(StubStore.str(user, "organId")), "resRegion");
            }
            JsonElement tree = isEmpty(areaId) ? store.areaTree() : store.areaTreeFor(areaId);
            return ok(new JsonPrimitive(gson.toJson(tree)));
        });

        // 全部机构（树）
        routes.put("/common/sysDictAPP/findAllOrgan", r -> ok(store.organTree()));

        // 上传文件：保存后返回文件名，照片由 oss/get/<文件名> 取回
        Handler upload = r -> {
            if (r.files.isEmpty()) {
                return fail("未收到文件");
            }
            Object[] file = r.files.values().iterator().next();
            return ok(new JsonPrimitive(store.saveFile((String) file[0], (byte[]) file[1])));
        };
        routes.put("/oss/upload", upload);
        LiveRoutes.register(routes, store);
        ClaimsRoutes.register(routes, store);
        SurveyRoutes.register(routes, store);
        InsuranceRoutes.register(routes, store);
        FarmerRoutes.register(routes, store);
        ToolsRoutes.register(routes, store);
        PlantingRoutes.register(routes, store);
        StatsRoutes.register(routes, store);
    }

    // ================================================================ HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] raw = readAll(ex.getRequestBody());
            String body = new String(raw, StandardCharsets.UTF_8);
            if (path.startsWith("/oss/get/")) {
                sendFile(ex, store.file(path.substring("/oss/get/".length())));
                return;
            }
            JsonObject params = new JsonObject();
            addForm(params, ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String trimmed = body.trim();
            if (type != null && type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
                addForm(params, body);
            } else if (trimmed.startsWith("{")) {
                try {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseString(trimmed).getAsJsonObject().entrySet()) {
                        params.add(e.getKey(), e.getValue());
                    }
                } catch (RuntimeException bad) {
                    send(ex, 400, fail("请求数据格式错误"));
                    return;
                }
            }
            String token = ex.getRequestHeaders().getFirst("token");
            Request r = new Request(ex.getRequestMethod(), path, token, params, body);
            if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
                addMultipart(r, raw, type.substring(type.indexOf("boundary=") + 9));
                trimmed = "(multipart " + r.files.keySet() + ")";
            }
            Handler h = routes.get(path);
            JsonObject reply;
            int status;
            if (h == null) {
                status = 404;
                reply = envelope("404", "接口不存在: " + path, null);
            } else {
                status = 200;
                reply = h.handle(r);
            }
            if (verbose) {
                System.out.println("[stub-server] " + r.method + " " + path + " " + trimmed + " -> " + gson.toJson(reply));
            }
            send(ex, status, reply);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, envelope("500", "后台服务处理异常: " + e, null));
        } finally {
            ex.close();
        }
    }

    private void send(HttpExchange ex, int status, JsonObject reply) throws IOException {
        boolean page = ex.getRequestURI().getPath().endsWith(".html") && OK.equals(StubStore.str(reply, "code"));
        byte[] bytes = (page ? StubStore.str(reply, "responseData") : gson.toJson(reply)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", page ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private void sendFile(HttpExchange ex, byte[] bytes) throws IOException {
        if (bytes == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
        ex.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Splits a multipart body at its boundary: text parts become parameters, file parts go to r.files. */
    private static void addMultipart(Request r, byte[] raw, String boundary) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (name == null) {
                continue;
            }
            if (fileName != null) {
                r.files.put(name, new Object[]{fileName, content.getBytes(StandardCharsets.ISO_8859_1)});
            } else {
                r.params.addProperty(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String key) {
        int at = headers.indexOf(key + "=\"");
        if (at < 0) {
            return null;
        }
        int start = at + key.length() + 2;
        return headers.substring(start, headers.indexOf('"', start));
    }

    private static void addForm(JsonObject params, String raw) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.addProperty(k, v);
        }
    }

    // ================================================================ envelope

    static JsonObject envelope(String code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("responseData", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static JsonObject ok(JsonElement data) {
        return envelope(OK, "操作成功", data);
    }

    static JsonObject fail(String msg) {
        return envelope(FAIL, msg, null);
    }

    static JsonObject expired() {
        return envelope(TOKEN_OUTOFDATA, "登录已过期，请重新登录", null);
    }

    /** Password hashes are hex text; compare without regard to letter case. */
    private static boolean hashEquals(String stored, String sent) {
        return stored != null && sent != null && stored.equalsIgnoreCase(sent.trim());
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    static int parseInt(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /**
     * One page of the rows as the app's list screens read it: current from 1 (default 1), size rows
     * (default defaultSize), the page's rows under listKey with total, current, size and pages.
     */
    static JsonObject page(List<JsonObject> rows, Request r, int defaultSize, String listKey) {
        int current = Math.max(1, parseInt(r.get("current"), 1));
        int size = Math.max(1, parseInt(r.get("size"), defaultSize));
        JsonArray list = new JsonArray();
        for (int i = (current - 1) * size; i < rows.size() && i < (long) current * size; i++) {
            list.add(rows.get(i).deepCopy());
        }
        JsonObject data = new JsonObject();
        data.add(listKey, list);
        data.addProperty("total", rows.size());
        data.addProperty("current", current);
        data.addProperty("size", size);
        data.addProperty("pages", (rows.size() + size - 1) / size);
        return data;
    }
}
