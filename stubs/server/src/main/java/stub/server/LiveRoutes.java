/*
 * A plain stand-in for the app's back-end server (see StubServer): the endpoints of the livestock
 * bid jobs (养殖险标的). Bids are kept in the record table "animalBids" as the app sends
 * them (RequestBid fields, the household in bidHouseholdVO, the photos in bidImages), with the id,
 * status and times the server gives a new record; households sent with bids are kept in
 * "households" so the farmer search finds them again. No back-office rule is applied.
 *
 *   /app/safeBidBreed/addSafeBidBreed, /app/safeBidBreed/findSafeBidBreed,
 *   /app/safeBidBreed/findBidHouseholdBreed, /app/safeBidBreed/delSafeBid
 * (the farmer search and the photo lookup, which these jobs call too, are PlantingRoutes'; its photo
 * lookup falls back to bidImages here)
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class LiveRoutes {

    private static final String BIDS = "animalBids";
    private static final String HOUSEHOLDS = "households";
    private static final int PAGE_SIZE = 10;

    private LiveRoutes() {
    }

    static void register(Map<String, StubServer.Handler> routes, StubStore store) {
        // 添加养殖标的：每条标的一个 id，按提交顺序返回
        routes.put("/app/safeBidBreed/addSafeBidBreed", r -> {
            if (store.userByToken(r.token) == null) {
                return StubServer.expired();
            }
            JsonElement sent = r.params.get("breedSafeBidList");
            if (sent == null || !sent.isJsonArray() || sent.getAsJsonArray().size() == 0) {
                return StubServer.fail("标的不能为空");
            }
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            JsonArray ids = new JsonArray();
            List<JsonObject> bids = store.table(BIDS);
            synchronized (store) {
                for (JsonElement e : sent.getAsJsonArray()) {
                    JsonObject bid = e.getAsJsonObject().deepCopy();
                    String id = store.nextId();
                    bid.addProperty("id", id);
                    bid.addProperty("bidStatus", "0");
                    bid.addProperty("createTime", now);
                    bid.addProperty("updateTime", now);
                    JsonObject household = bid.has("safeHouseholdVO") && bid.get("safeHouseholdVO").isJsonObject()
                            ? bid.remove("safeHouseholdVO").getAsJsonObject() : new JsonObject();
                    bid.add("bidHouseholdVO", household);
                    bid.addProperty("hname", StubStore.str(household, "name"));
                    bid.addProperty("householderName", StubStore.str(household, "name"));
                    bid.addProperty("cardNo", StubStore.str(household, "cardNo"));
                    bid.addProperty("mobile", StubStore.str(household, "mobile"));
                    bid.addProperty("areaName", StubStore.str(household, "areaName"));
                    bid.addProperty("hbankName", StubStore.str(household, "bankName"));
                    bid.addProperty("hbankNo", StubStore.str(household, "bankNo"));
                    if (bid.has("bidImages") && bid.get("bidImages").isJsonArray()) {
                        for (JsonElement img : bid.getAsJsonArray("bidImages")) {
                            img.getAsJsonObject().addProperty("busId", id);
                        }
                    }
                    bids.add(0, bid);
                    keepHousehold(store, household);
                    ids.add(id);
                }
            }
            return StubServer.ok(ids);
        });

        // 查询养殖标的：按 bidType 过滤，最新的在前，按 current/size 分页
        routes.put("/app/safeBidBreed/findSafeBidBreed", r -> {
            if (store.userByToken(r.token) == null) {
                return StubServer.expired();
            }
            String type = r.get("bidType");
            List<JsonObject> found = new ArrayList<>();
            synchronized (store) {
                for (JsonObject bid : store.table(BIDS)) {
                    if (type == null || type.equals(StubStore.str(bid, "bidType"))) {
                        found.add(bid);
                    }
                }
                return StubServer.ok(StubServer.page(found, r, PAGE_SIZE, "list"));
            }
        });

        // 标的的农户信息
        routes.put("/app/safeBidBreed/findBidHouseholdBreed", r -> {
            if (store.userByToken(r.token) == null) {
                return StubServer.expired();
            }
            JsonObject bid = find(store, r.get("bidId"));
            if (bid == null || !bid.has("bidHouseholdVO") || !bid.get("bidHouseholdVO").isJsonObject()) {
                return StubServer.ok(JsonNull.INSTANCE);
            }
            return StubServer.ok(bid.get("bidHouseholdVO").deepCopy());
        });

        // 删除养殖标的
        routes.put("/app/safeBidBreed/delSafeBid", r -> {
            if (store.userByToken(r.token) == null) {
                return StubServer.expired();
            }
            String id = r.get("id");
            synchronized (store) {
                for (Iterator<JsonObject> it = store.table(BIDS).iterator(); it.hasNext(); ) {
                    if (StubStore.eq(StubStore.str(it.next(), "id"), id)) {
                        it.remove();
                        return StubServer.ok(null);
                    }
                }
            }
            return StubServer.fail("标的不存在");
        });

    }

    /** The photos sent with a livestock bid (type: the photo kind, null for all). */
    static JsonArray bidImages(StubStore store, String busId, String type) {
        JsonArray images = new JsonArray();
        JsonObject bid = find(store, busId);
        if (bid != null && bid.has("bidImages") && bid.get("bidImages").isJsonArray()) {
            for (JsonElement e : bid.getAsJsonArray("bidImages")) {
                JsonObject img = e.getAsJsonObject();
                if (type == null || type.equals(StubStore.str(img, "type"))) {
                    images.add(img.deepCopy());
                }
            }
        }
        return images;
    }

    private static JsonObject find(StubStore store, String id) {
        synchronized (store) {
            for (JsonObject bid : store.table(BIDS)) {
                if (StubStore.eq(StubStore.str(bid, "id"), id)) {
                    return bid;
                }
            }
        }
        return null;
    }

    /** Keeps the household sent with a bid, replacing the one with the same card number; returns its id. */
    static String keepHousehold(StubStore store, JsonObject household) {
        String cardNo = StubStore.str(household, "cardNo");
        if (StubServer.isEmpty(cardNo)) {
            return StubStore.str(household, "id");
        }
        List<JsonObject> households = store.table(HOUSEHOLDS);
        JsonObject kept = household.deepCopy();
        for (int i = 0; i < households.size(); i++) {
            if (cardNo.equals(StubStore.str(households.get(i), "cardNo"))) {
                kept.addProperty("id", StubStore.str(households.get(i), "id"));
                households.set(i, kept);
                return StubStore.str(kept, "id");
            }
        }
        kept.addProperty("id", store.nextId());
        households.add(kept);
        return StubStore.str(kept, "id");
    }

    private static boolean contains(JsonObject o, String key, String part) {
        return part.isEmpty() || StubServer.nz(StubStore.str(o, key)).contains(part);
    }

}
