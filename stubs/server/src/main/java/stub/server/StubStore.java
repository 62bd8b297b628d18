/*
 * A plain stand-in for the app's back-end server (app server, upload/dictionary host, AI host),
 * which can't be had here. This class is its memory: what the app sends is kept here and reads
 * are answered from it, starting from the seed file stubs/server/seed.json. It stores, finds and
 * returns; it holds no back-office rule.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class StubStore {

    /** Keys of a user record that never leave the stand-in. */
    private static final String[] PRIVATE_USER_KEYS = {"password", "hardwareCode", "regLocalId", "regLocal"};

    private final JsonObject versions;
    private final JsonArray organs;
    private final JsonArray areas;
    private final JsonObject baseData;
    /** phone -> user record (UserInfo field names plus password hash, bound device, area). */
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** token -> phone */
    private final Map<String, String> tokens = new HashMap<>();
    /** phone -> last SMS code issued, and its msgId */
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** Records the app has sent, by kind (bids, surveys, ...), seeded from the seed file's "tables". */
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    /** Uploaded files: stored name -> bytes. */
    private final Map<String, byte[]> files = new HashMap<>();
    private final JsonObject seedTables;
    private long nextRecordId = 1;
    private long nextUserId = 2000;

    StubStore(JsonObject seed) {
        versions = objectOr(seed, "versions");
        organs = arrayOr(seed, "organs");
        areas = arrayOr(seed, "areas");
        baseData = objectOr(seed, "baseData");
        seedTables = objectOr(seed, "tables");
        for (JsonElement e : arrayOr(seed, "users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            users.put(str(u, "mobiles"), u);
            long id = parseLong(str(u, "id"));
            if (id >= nextUserId) {
                nextUserId = id + 1;
            }
        }
    }

    static StubStore load(Path seedFile) throws IOException {
        try (Reader r = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            return new StubStore(JsonParser.parseReader(r).getAsJsonObject());
        }
    }

    // ---------------------------------------------------------------- records and files

    /** The records of one kind (a live list: routes add, change and remove records in it). */
    synchronized List<JsonObject> table(String name) {
        List<JsonObject> t = tables.get(name);
        if (t == null) {
            t = new ArrayList<>();
            for (JsonElement e : arrayOr(seedTables, name)) {
                t.add(e.getAsJsonObject().deepCopy());
            }
            tables.put(name, t);
        }
        return t;
    }

    /** A fresh record id. */
    synchronized String nextId() {
        return String.valueOf(nextRecordId++);
    }

    synchronized String saveFile(String name, byte[] bytes) {
        String stored = nextId() + "_" + name.replaceAll("[^\\w.]", "_");
        files.put(stored, bytes);
        return stored;
    }

    synchronized byte[] file(String stored) {
        return files.get(stored);
    }

    // ---------------------------------------------------------------- users and sessions

    synchronized JsonObject user(String phone) {
        return phone == null ? null : users.get(phone);
    }

    /** The user a token was issued to, or null for an unknown token. */
    synchronized JsonObject userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        String phone = tokens.get(token);
        return phone == null ? null : users.get(phone);
    }

    synchronized String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(user, "mobiles"));
        return token;
    }

    synchronized void dropToken(String token) {
        if (token != null) {
            tokens.remove(token);
        }
    }

    /** Every user record (a copy of the list; the records themselves are live). */
    synchronized List<JsonObject> users() {
        return new ArrayList<>(users.values());
    }

    synchronized JsonObject addUser(JsonObject user) {
        user.addProperty("id", String.valueOf(nextUserId++));
        users.put(str(user, "mobiles"), user);
        return user;
    }

    /** The user record as the app's ResponseUserBean.UserInfo reads it (no hash, no device). */
    synchronized JsonObject userInfo(JsonObject user) {
        JsonObject info = user.deepCopy();
        for (String k : PRIVATE_USER_KEYS) {
            info.remove(k);
        }
        return info;
    }

    // ---------------------------------------------------------------- SMS codes

    /** Issues a fresh 6-digit code for the phone, replacing any earlier one; returns {code, msgId}. */
    synchronized String[] issueSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        String msgId = UUID.randomUUID().toString().replace("-", "");
        String[] entry = {code, msgId};
        smsCodes.put(phone, entry);
        return entry;
    }

    /** The last code issued to the phone and not yet used, or null. */
    synchronized String smsCode(String phone) {
        String[] entry = smsCodes.get(phone);
        return entry == null ? null : entry[0];
    }

    /** Checks the code (and msgId when sent) against the last one issued; a match uses it up. */
    synchronized boolean useSmsCode(String phone, String code, String msgId) {
        String[] entry = smsCodes.get(phone);
        if (entry == null || code == null || !entry[0].equals(code.trim())) {
            return false;
        }
        if (msgId != null && !msgId.isEmpty() && !entry[1].equals(msgId)) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    // ---------------------------------------------------------------- version and base data

    synchronized JsonElement version(String type) {
        JsonElement v = versions.get(type == null ? "" : type);
        return v == null ? null : v.deepCopy();
    }

    synchronized void setVersion(String type, JsonObject version) {
        versions.add(type, version);
    }

    synchronized JsonObject baseData() {
        return baseData.deepCopy();
    }

    // ---------------------------------------------------------------- organisations

    synchronized JsonObject organ(String id) {
        for (JsonElement e : organs) {
            if (eq(str(e.getAsJsonObject(), "id"), id)) {
                return e.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    /** All organisations as a tree: roots (no parent found) with their sub-organisations in children. */
    synchronized JsonArray organTree() {
        return tree(organs, "id", "parentId");
    }

    // ---------------------------------------------------------------- areas

    /** The whole area tree (province at the top, children nested). */
    synchronized JsonArray areaTree() {
        return tree(areas, "id", "parentId");
    }

    /**
     * The tree cut down to one area: the chain of its ancestors from the top, and below it all its
     * sub-areas. An id not in the tree gives an empty list.
     */
    synchronized JsonArray areaTreeFor(String areaId) {
        JsonArray result = new JsonArray();
        JsonArray all = areaTree();
        for (JsonElement root : all) {
            JsonObject cut = cut(root.getAsJsonObject(), areaId);
            if (cut != null) {
                result.add(cut);
            }
        }
        return result;
    }

    private static JsonObject cut(JsonObject node, String areaId) {
        if (eq(str(node, "id"), areaId)) {
            return node;
        }
        JsonArray children = node.has("children") ? node.getAsJsonArray("children") : new JsonArray();
        for (JsonElement c : children) {
            JsonObject kept = cut(c.getAsJsonObject(), areaId);
            if (kept != null) {
                JsonObject copy = node.deepCopy();
                JsonArray only = new JsonArray();
                only.add(kept);
                copy.add("children", only);
                return copy;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- helpers

    /** Builds a nested tree from a flat list linked by idKey/parentKey; children go in "children". */
    private static JsonArray tree(JsonArray flat, String idKey, String parentKey) {
        Map<String, JsonObject> byId = new LinkedHashMap<>();
        for (JsonElement e : flat) {
            JsonObject copy = e.getAsJsonObject().deepCopy();
            copy.remove("children");
            byId.put(str(copy, idKey), copy);
        }
        List<JsonObject> roots = new ArrayList<>();
        for (JsonObject node : byId.values()) {
            JsonObject parent = byId.get(str(node, parentKey));
            if (parent == null || parent == node) {
                roots.add(node);
            } else {
                if (!parent.has("children")) {
                    parent.add("children", new JsonArray());
                }
                parent.getAsJsonArray("children").add(node);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject r : roots) {
            out.add(r);
        }
        return out;
    }

    static String str(JsonObject o, String key) {
        if (o == null) {
            return null;
        }
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean eq(String a, String b) {
        return a != null && a.equals(b);
    }

    private static JsonObject objectOr(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    private static JsonArray arrayOr(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s);
        } catch (Exception e) {
            return 0;
        }
    }
}
