/*
 * A plain stand-in for the app's back-end server (which can't be had here): the endpoints of the
 * planting collection jobs (种植业标的采集). It keeps the bids the app adds in the table "bids"
 * (ResponseBid field names, the household under bidHouseholdVO), their plots in "blocks"
 * (BlockBean field names, linked by bidId), their photos in "images" (HouseHoldImg field names,
 * linked by busId) and the farmers in "households" (ResponseHouseHold field names); all four are
 * seeded from seed.json "tables". It stores, finds, pages and returns; it holds no back-office
 * rule (no premium, no review).
 *
 *   /app/safeBid/findSafeBid                  page of bids of one bidType, newest first
 *   /app/blockInfo/findBlockInfo              plots of one bid
 *   /app/busImages/findDetails                photos of one record (busId) of one type
 *   /app/safeBid/delSafeBid                   delete a bid with its plots and photos
 *   /app/safeHousehold/findHousehold          farmers of an area by name / ID number / phone
 *   /app/safeBid/findHisBid                   earlier bids of a farmer (ID number) of one bidType
 *   /app/safeBid/findNearbyBlockByLonAndLat   plots whose centre lies near a point
 *   /app/safeBid/addSafeBid                   add a bid with its plots and photos
 *   /app/safeBid/addBidHousehold              link a farmer (分户人) to a bid
 */
package stub.server;

import static stub.server.StubServer.expired;
import static stub.server.StubServer.fail;
import static stub.server.StubServer.isEmpty;
import static stub.server.StubServer.ok;
import static stub.server.StubStore.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class PlantingRoutes {

    /** "Nearby": plot centres within this distance of the point asked about. */
    private static final double NEARBY_METRES = 2000;

    private PlantingRoutes() {
    }

    static void register(Map<String, StubServer.Handler> routes, StubStore store) {

        // 查询标的：按 bidType 分页（current 从 1 起，size 条），新增的在前
        routes.put("/app/safeBid/findSafeBid", r -> {
            if (store.userByToken(r.token) == null) {
                return expired();
            }
            List<JsonObject> found = new ArrayList<>();
            synchronized (store) {
                for (JsonObject bid : store.table("bids")) {
                    if (isEmpty(r.get("bidType")) || r.get("bidType").equals(str(bid, "bidType"))) {
                        found.add(bid);
                    }
                }
                return ok(StubServer.page(found, r, 10, "list"));
            }
        });

        // 查询标的的地块
        routes.put("/app/blockInfo/findBlockInfo", r -> {
            if (store.userByToken(r.token) == null) {
                return expired();
            }
            return ok(find(store, "blocks", "bidId", r.get("bidId"), null, null));
        });

        // 图片详情：某条记录（busId）某类（type）的图片
        routes.put("/app/busImages/findDetails", r -> {
            if (store.userByToken(r.token) == null) {
                return expired();
            }
            JsonArray found = find(store, "images", "busId", r.get("busId"), "type", r.get("type"));
            return ok(found.size() > 0 ? found : LiveRoutes.bidImages(store, r.get("busId"), r.get("type")));
        });

        // 删除标的（连同它的地块和图片）
        routes.put("/app/safeBid/delSafeBid", r -> {
            if (store.userByToken(r.token) == null) {
                return expired();
            }
            String id = r.get("id");
            synchronized (store) {
                if (!remove(store.table("bids"), "id", id)) {
                    return fail("标的不存在");
                }
                remove(store.table("blocks"), "bidId", id);
                remove(store.table("images"), "busId", id);
            }
            return ok(null);
        });

        // 查询农户：所在区域（areaId 及其下级）内，姓名含 name、证件号为 cardNo、手机号为 mobile（空的条件不限）
        routes.put("/app/safeHousehold/findHousehold", r -> {
            if (store.userByToken(r.token) == null) {
                return expired();
            }
            String areaId = r.get("areaId");
            String name = r.get("name");
            String cardNo = r.get("cardNo");
            String mobile = r.get("mobile");
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (JsonObject h : store.table("households")) {
                    String hArea = str(h, "areaId");
                    if (!isEmpty(areaId) && (hArea == null || !hArea.startsWith(areaId))) {
                        continue;
                    }
                    if (!isEmpty(name) && (str(h, "name") == null || !str(h, "name").contains(name))) {
                        continue;
                    }
                    if (!isEmpty(cardNo) && !cardNo.equalsIgnoreCase(str(h, "cardNo"))) {
                        continue;
                    }
                    if (!isEmpty(mobile) && !mobile.equals(str(h, "mobile"))) {
                        continue;
                    }
                    list.add(h.deepCopy());
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return ok(data);
        });

        // 历史标的：该证件号农户的某类标的
        routes.put("/app/safeBid/findHisBid", r -> {
            if (store.userByToken(r.token) == null) {
                return expired();
            }
            String cardNo = r.get("cardNo");
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (JsonObject bid : store.table("bids")) {
                    JsonObject h = bid.has("bidHouseholdVO") && bid.get("bidHouseholdVO").isJsonObject()
                            ? bid.getAsJsonObject("bidHouseholdVO") : null;
                    if (isEmpty(cardNo) || h == null || !cardNo.equalsIgnoreCase(str(h, "cardNo"))) {
                        continue;
                    }
                    if (!isEmpty(r.get("bidType")) && !r.get("bidType").equals(str(bid, "bidType"))) {
                        continue;
                    }
                    list.add(bid.deepCopy());
                }
            }
            return ok(list);
        });

        // 附近地块
        routes.put("/app/safeBid/findNearbyBlockByLonAndLat", nearbyBlocks(store));

        // 填报标的：标的、地块（list）和图片（bidImages）分别保存；农户信息存为 bidHouseholdVO，并如养殖标的一样登记到 households（得到 id）
        routes.put("/app/safeBid/addSafeBid", r -> {
            JsonObject user = store.userByToken(r.token);
            if (user == null) {
                return expired();
            }
            String now = now();
            synchronized (store) {
                String id = store.nextId();
                JsonObject bid = r.params.deepCopy();
                JsonElement blocks = bid.remove("list");
                JsonElement household = bid.remove("safeHouseholdVO");
                bid.remove("isCheck");
                bid.addProperty("id", id);
                if (household != null && household.isJsonObject()) {
                    household.getAsJsonObject().addProperty("id", LiveRoutes.keepHousehold(store, household.getAsJsonObject()));
                }
                bid.add("bidHouseholdVO", household == null ? new JsonObject() : household);
                bid.addProperty("bidStatus", "0");
                bid.addProperty("createUser", str(user, "id"));
                bid.addProperty("createTime", now);
                bid.addProperty("updateTime", now);
                String householdId = household != null && household.isJsonObject() ? str(household.getAsJsonObject(), "id") : null;
                if (blocks != null && blocks.isJsonArray()) {
                    for (JsonElement e : blocks.getAsJsonArray()) {
                        JsonObject block = e.getAsJsonObject().deepCopy();
                        block.addProperty("id", store.nextId());
                        block.addProperty("bidId", Long.parseLong(id));
                        block.addProperty("householdId", householdId);
                        store.table("blocks").add(block);
                    }
                }
                JsonArray images = new JsonArray();
                if (bid.has("bidImages") && bid.get("bidImages").isJsonArray()) {
                    for (JsonElement e : bid.getAsJsonArray("bidImages")) {
                        JsonObject img = e.getAsJsonObject().deepCopy();
                        img.addProperty("id", store.nextId());
                        img.addProperty("busId", id);
                        store.table("images").add(img);
                        images.add(img.deepCopy());
                    }
                }
                bid.add("bidImages", images);
                store.table("bids").add(0, bid);
            }
            return ok(null);
        });

        // 关联分户人：没有 id 的农户先登记，再挂到标的上；返回带 id 的农户
        routes.put("/app/safeBid/addBidHousehold", r -> {
            if (store.userByToken(r.token) == null) {
                return expired();
            }
            JsonElement sent = r.params.get("safeHouseholdVO");
            if (sent == null || !sent.isJsonObject()) {
                return fail("请选择农户");
            }
            synchronized (store) {
                JsonObject bid = null;
                for (JsonObject b : store.table("bids")) {
                    if (StubStore.eq(str(b, "id"), r.get("id"))) {
                        bid = b;
                        break;
                    }
                }
                if (bid == null) {
                    return fail("标的不存在");
                }
                JsonObject household = sent.getAsJsonObject().deepCopy();
                household.remove("check");
                if (isEmpty(str(household, "id"))) {
                    household.addProperty("id", store.nextId());
                    store.table("households").add(household.deepCopy());
                }
                bid.add("bidHouseholdVO", household.deepCopy());
                bid.addProperty("updateTime", now());
                for (JsonObject block : store.table("blocks")) {
                    if (StubStore.eq(str(block, "bidId"), str(bid, "id"))) {
                        block.addProperty("householdId", str(household, "id"));
                        block.addProperty("householdName", str(household, "name"));
                    }
                }
                return ok(household);
            }
        });
    }

    /** Records of a table whose key equals value (and key2 equals value2 when key2 is given). */
    private static JsonArray find(StubStore store, String table, String key, String value, String key2, String value2) {
        JsonArray out = new JsonArray();
        synchronized (store) {
            for (JsonObject o : store.table(table)) {
                if (!StubStore.eq(str(o, key), value)) {
                    continue;
                }
                if (key2 != null && !isEmpty(value2) && !StubStore.eq(str(o, key2), value2)) {
                    continue;
                }
                out.add(o.deepCopy());
            }
        }
        return out;
    }

    private static boolean remove(List<JsonObject> table, String key, String value) {
        boolean removed = false;
        for (Iterator<JsonObject> it = table.iterator(); it.hasNext(); ) {
            if (StubStore.eq(str(it.next(), key), value)) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    /** 附近地块 (also 查勘的周边地块): the plots whose centre lies within NEARBY_METRES of (lon, lat). */
    static StubServer.Handler nearbyBlocks(StubStore store) {
        return r -> {
            if (store.userByToken(r.token) == null) {
                return expired();
            }
            double lon;
            double lat;
            try {
                lon = Double.parseDouble(r.get("lon"));
                lat = Double.parseDouble(r.get("lat"));
            } catch (RuntimeException e) {
                return fail("经纬度不正确");
            }
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (JsonObject b : store.table("blocks")) {
                    try {
                        double bLon = Double.parseDouble(str(b, "blockCenterLon"));
                        double bLat = Double.parseDouble(str(b, "blockCenterLat"));
                        if (metres(lon, lat, bLon, bLat) <= NEARBY_METRES) {
                            list.add(b.deepCopy());
                        }
                    } catch (RuntimeException ignored) {
                        // a plot without a centre is never near
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return ok(data);
        };
    }

    /** Great-circle distance in metres. */
    private static double metres(double lon1, double lat1, double lon2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }


    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
