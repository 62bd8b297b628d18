/*
 * A plain stand-in for the app's back-end server (see StubServer): the endpoints of the statistics
 * jobs (统计查询). Every figure is a count or a sum over the records the stand-in holds at
 * the time of the request; nothing is kept here of its own. Areas are those of the area tree
 * (seed "areas"); a record lies in an area when its area id is that area or one below it.
 *
 *   /app/safeBid/statisPlanInsur       planting bids per sub-area: households, 亩 (the bids the
 *                                      planting jobs store, "bids", and those seeded for earlier
 *                                      seasons, "plantingBids")
 *   /app/safeBid/statisPlanInsurRural  planting bids of one area per household
 *   /app/safeBidBreed/appFindCityArea  the cities of the area tree
 *   /app/safeBidBreed/appBreedTaskStatistics  livestock tasks ("tasks", bidType 14) per sub-area,
 *                                      with their survey records ("safeSurveys", "surveys") and photos
 *   /app/safeBidBreed/appUserStatistics  registered users per sub-area (area of the user, else of
 *                                      the organisation)
 *   /app/earTag/page                   the ear tags ("earTags") marked by the current user, by date
 *   /breedTaskContrastStat.html        a page (token in the address): per sub-area of the user's area,
 *                                      head insured on livestock policies ("policies", insuranceType 2,
 *                                      by the area of the insured's ID number) against head collected
 *                                      in livestock bids ("animalBids")
 *
 * Fields read: bids and plantingBids {productCode, bidNumber (亩), safeHouseholdVO|bidHouseholdVO|areaId
 * {areaId, name, cardNo}}; tasks {bidType, areaId, reportTime|createTime, id, reportNo};
 * safeSurveys {taskId, busImages}; surveys {registNo, busImages}; users {regLocalId|organId,
 * createTime}; earTags {markId, markDate} (RequestQd.EarTag fields); animalBids {bidNumber,
 * bidHouseholdVO {areaId, cardNo}}; households {cardNo, areaId}; policies {insuranceType,
 * identifyNumber, policyInfo {insuredNum}}.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

final class StatsRoutes {

    private StatsRoutes() {
    }

    static void register(Map<String, StubServer.Handler> routes, StubStore store) {

        // 种植险承保统计：所选区域的每个下级区域（有承保的）的户数与承保亩数
        routes.put("/app/safeBid/statisPlanInsur", r -> {
            if (store.userByToken(r.token) == null) {
                return StubServer.expired();
            }
            JsonObject area = node(store.areaTree(), r.get("areaId"));
            if (area == null) {
                return StubServer.fail("区域不存在");
            }
            JsonArray rows = new JsonArray();
            synchronized (store) {
                for (JsonObject sub : rowsOf(area)) {
                    Set<String> within = ids(sub);
                    Set<String> households = new HashSet<>();
                    BigDecimal meas = BigDecimal.ZERO;
                    for (JsonObject bid : plantingBids(store)) {
                        JsonObject h = household(bid);
                        if (StubStore.eq(StubStore.str(bid, "productCode"), r.get("productCode"))
                                && within.contains(StubStore.str(h, "areaId"))) {
                            households.add(householdKey(h));
                            meas = meas.add(number(StubStore.str(bid, "bidNumber")));
                        }
                    }
                    if (!households.isEmpty()) {
                        JsonObject row = new JsonObject();
                        row.addProperty("areaId", StubStore.str(sub, "id"));
                        row.addProperty("areaName", StubStore.str(sub, "name"));
                        row.addProperty("householderNum", String.valueOf(households.size()));
                        row.addProperty("blockMeas", meas.toPlainString());
                        rows.add(row);
                    }
                }
            }
            return StubServer.ok(rows);
        });

        // 村组承保统计：所选区域内每户的承保亩数（地域为农户所在区域）
        routes.put("/app/safeBid/statisPlanInsurRural", r -> {
            if (store.userByToken(r.token) == null) {
                return StubServer.expired();
            }
            JsonArray tree = store.areaTree();
            JsonObject area = node(tree, r.get("areaId"));
            if (area == null) {
                return StubServer.fail("区域不存在");
            }
            Set<String> within = ids(area);
            Map<String, JsonObject> rows = new LinkedHashMap<>();
            synchronized (store) {
                for (JsonObject bid : plantingBids(store)) {
                    JsonObject h = household(bid);
                    String areaId = StubStore.str(h, "areaId");
                    if (!StubStore.eq(StubStore.str(bid, "productCode"), r.get("productCode")) || !within.contains(areaId)) {
                        continue;
                    }
                    JsonObject row = rows.get(householdKey(h));
                    if (row == null) {
                        row = new JsonObject();
                        row.addProperty("areaId", areaId);
                        row.addProperty("areaName", StubStore.str(node(tree, areaId), "name"));
                        row.addProperty("salesmanName", StubStore.str(node(tree, areaId), "name"));
                        row.addProperty("householderName", StubStore.str(h, "name"));
                        row.addProperty("householderNum", "1");
                        row.addProperty("blockMeas", "0");
                        rows.put(householdKey(h), row);
                    }
                    row.addProperty("blockMeas", number(StubStore.str(row, "blockMeas"))
                            .add(number(StubStore.str(bid, "bidNumber"))).toPlainString());
                }
            }
            JsonArray out = new JsonArray();
            rows.values().forEach(out::add);
            return StubServer.ok(out);
        });

        // 统计用的地区：区域树中的市
        routes.put("/app/safeBidBreed/appFindCityArea", r -> {
            if (store.userByToken(r.token) == null) {
                return StubServer.expired();
            }
            JsonArray cities = new JsonArray();
            for (JsonElement top : store.areaTree()) {
                for (JsonObject city : children(top.getAsJsonObject())) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", StubStore.str(city, "id"));
                    row.addProperty("name", StubStore.str(city, "name"));
                    cities.add(row);
                }
            }
            return StubServer.ok(cities);
        });

        // 养殖险案件统计：所选市的每个下级区域在时间段内的养殖险任务数、查勘记录数与照片数
        routes.put("/app/safeBidBreed/appBreedTaskStatistics", perSubArea(store, (r, sub) -> {
            Set<String> within = ids(sub);
            int tasks = 0;
            int surveys = 0;
            int images = 0;
            for (JsonObject task : store.table("tasks")) {
                String time = StubStore.str(task, "reportTime");
                if (!"14".equals(StubStore.str(task, "bidType")) || !within.contains(StubStore.str(task, "areaId"))
                        || !inRange(time != null ? time : StubStore.str(task, "createTime"), r)) {
                    continue;
                }
                tasks++;
                for (JsonObject s : store.table("safeSurveys")) {
                    if (StubStore.eq(StubStore.str(s, "taskId"), StubStore.str(task, "id"))) {
                        surveys++;
                        images += size(s.get("busImages"));
                    }
                }
                for (JsonObject s : store.table("surveys")) {
                    if (StubStore.eq(StubStore.str(s, "registNo"), StubStore.str(task, "reportNo"))) {
                        surveys++;
                        images += size(s.get("busImages"));
                    }
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("cityid", StubStore.str(sub, "id"));
            row.addProperty("cityname", StubStore.str(sub, "name"));
            row.addProperty("tasknum", String.valueOf(tasks));
            row.addProperty("surveynum", String.valueOf(surveys));
            row.addProperty("imgnum", String.valueOf(images));
            row.addProperty("beginTime", r.get("beginTime"));
            row.addProperty("endTime", r.get("endTime"));
            return row;
        }));

        // 用户注册量统计：所选市的每个下级区域在时间段内注册的用户数
        routes.put("/app/safeBidBreed/appUserStatistics", perSubArea(store, (r, sub) -> {
            Set<String> within = ids(sub);
            int num = 0;
            for (JsonObject user : store.users()) {
                String areaId = StubStore.str(user, "regLocalId");
                if (StubServer.isEmpty(areaId)) {
                    areaId = StubStore.str(store.organ(StubStore.str(user, "organId")), "resRegion");
                }
                if (within.contains(areaId) && inRange(StubStore.str(user, "createTime"), r)) {
                    num++;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("areaname", StubStore.str(sub, "name"));
            row.addProperty("num", String.valueOf(num));
            return row;
        }));

        // 打标记录：当前用户（打标员）打的耳标，按打标时间段过滤，新的在前，按 current/size 分页
        routes.put("/app/earTag/page", r -> {
            JsonObject user = store.userByToken(r.token);
            if (user == null) {
                return StubServer.expired();
            }
            if (badTime(r.get("markBeginDate")) || badTime(r.get("markEndDate"))) {
                return StubServer.fail("时间格式错误");
            }
            List<JsonObject> mine = new ArrayList<>();
            synchronized (store) {
                for (JsonObject tag : store.table("earTags")) {
                    if (StubStore.eq(StubStore.str(tag, "markId"), StubStore.str(user, "id"))
                            && between(StubStore.str(tag, "markDate"), r.get("markBeginDate"), r.get("markEndDate"))) {
                        mine.add(tag.deepCopy());
                    }
                }
            }
            mine.sort((a, b) -> StubServer.nz(StubStore.str(b, "markDate")).compareTo(StubServer.nz(StubStore.str(a, "markDate"))));
            return StubServer.ok(StubServer.page(mine, r, 10, "records"));
        });

        // 养殖险承保率对比（网页）：用户所在区域（无则所属机构的 resRegion）的每个下级区域，
        // 养殖险保单的承保头数（被保险人证件号所在区域）对采集的养殖标的头数
        routes.put("/breedTaskContrastStat.html", r -> {
            JsonObject user = store.userByToken(r.get("token"));
            if (user == null) {
                return StubServer.expired();
            }
            String areaId = StubStore.str(user, "regLocalId");
            if (StubServer.isEmpty(areaId)) {
                areaId = StubStore.str(store.organ(StubStore.str(user, "organId")), "resRegion");
            }
            JsonObject area = node(store.areaTree(), areaId);
            if (area == null) {
                return StubServer.fail("区域不存在");
            }
            StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>养殖险承保率对比</title></head><body><table>"
                    + "<tr><th>区域</th><th>承保数量</th><th>采集数量</th><th>承保率</th></tr>");
            synchronized (store) {
                Map<String, String> areaOf = new HashMap<>();
                for (JsonObject h : store.table("households")) {
                    areaOf.put(StubStore.str(h, "cardNo"), StubStore.str(h, "areaId"));
                }
                for (JsonObject bid : store.table("animalBids")) {
                    areaOf.put(StubStore.str(household(bid), "cardNo"), StubStore.str(household(bid), "areaId"));
                }
                for (JsonObject sub : rowsOf(area)) {
                    Set<String> within = ids(sub);
                    BigDecimal insured = BigDecimal.ZERO;
                    BigDecimal collected = BigDecimal.ZERO;
                    for (JsonObject policy : store.table("policies")) {
                        if ("2".equals(StubStore.str(policy, "insuranceType")) && within.contains(areaOf.get(StubStore.str(policy, "identifyNumber")))) {
                            insured = insured.add(number(StubStore.str(policy.getAsJsonObject("policyInfo"), "insuredNum")));
                        }
                    }
                    for (JsonObject bid : store.table("animalBids")) {
                        if (within.contains(StubStore.str(household(bid), "areaId"))) {
                            collected = collected.add(number(StubStore.str(bid, "bidNumber")));
                        }
                    }
                    html.append("<tr><td>").append(StubStore.str(sub, "name")).append("</td><td>").append(insured.toPlainString())
                            .append("</td><td>").append(collected.toPlainString()).append("</td><td>")
                            .append(collected.signum() == 0 ? "-" : insured.multiply(new BigDecimal(100))
                                    .divide(collected, 2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "%")
                            .append("</td></tr>");
                }
            }
            return StubServer.ok(new JsonPrimitive(html.append("</table></body></html>").toString()));
        });
    }

    // ---------------------------------------------------------------- helpers

    /** The node with this id anywhere in the tree, or null. */
    private static JsonObject node(JsonArray tree, String id) {
        if (id == null) {
            return null;
        }
        for (JsonElement e : tree) {
            JsonObject n = e.getAsJsonObject();
            if (id.equals(StubStore.str(n, "id"))) {
                return n;
            }
            JsonObject found = node(n.has("children") ? n.getAsJsonArray("children") : new JsonArray(), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<JsonObject> children(JsonObject n) {
        List<JsonObject> out = new ArrayList<>();
        if (n.has("children")) {
            for (JsonElement c : n.getAsJsonArray("children")) {
                out.add(c.getAsJsonObject());
            }
        }
        return out;
    }

    /** The rows of a per-area figure: the area's sub-areas, or the area itself when it has none. */
    private static List<JsonObject> rowsOf(JsonObject area) {
        List<JsonObject> subs = children(area);
        if (subs.isEmpty()) {
            subs.add(area);
        }
        return subs;
    }

    /** The ids of an area and of every area below it. */
    private static Set<String> ids(JsonObject area) {
        Set<String> out = new HashSet<>();
        out.add(StubStore.str(area, "id"));
        for (JsonObject c : children(area)) {
            out.addAll(ids(c));
        }
        return out;
    }

    /** The household of a bid (as sent, or as kept), else the bid itself (areaId on the bid). */
    private static JsonObject household(JsonObject bid) {
        for (String k : new String[]{"safeHouseholdVO", "bidHouseholdVO"}) {
            if (bid.has(k) && bid.get(k).isJsonObject() && StubStore.str(bid.getAsJsonObject(k), "areaId") != null) {
                return bid.getAsJsonObject(k);
            }
        }
        return bid;
    }

    private static String householdKey(JsonObject h) {
        String card = StubStore.str(h, "cardNo");
        return StubServer.isEmpty(card) ? StubServer.nz(StubStore.str(h, "name")) : card;
    }

    private static BigDecimal number(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    private static int size(JsonElement e) {
        return e != null && e.isJsonArray() ? e.getAsJsonArray().size() : 0;
    }

    private static boolean inRange(String time, StubServer.Request r) {
        return between(time, r.get("beginTime"), r.get("endTime"));
    }

    /**
     * Whether a "yyyy-MM-dd HH:mm:ss" time lies within the bounds (either may be empty: no bound);
     * a bound of a day alone covers that whole day. A record without a time is outside any bound.
     */
    private static boolean between(String time, String begin, String end) {
        if (StubServer.isEmpty(begin) && StubServer.isEmpty(end)) {
            return true;
        }
        if (StubServer.isEmpty(time)) {
            return false;
        }
        if (!StubServer.isEmpty(begin) && time.compareTo(begin.trim()) < 0) {
            return false;
        }
        if (!StubServer.isEmpty(end)) {
            String e = end.trim().length() == 10 ? end.trim() + " 23:59:59" : end.trim();
            return time.compareTo(e) <= 0;
        }
        return true;
    }

    /** A bound that is neither "yyyy-MM-dd" nor "yyyy-MM-dd HH:mm:ss". */
    private static boolean badTime(String bound) {
        return !StubServer.isEmpty(bound) && !bound.trim().matches("\\d{4}-\\d{2}-\\d{2}( \\d{2}:\\d{2}:\\d{2})?");
    }


    /**
     * The per-city statistics (appBreedTaskStatistics, appUserStatistics): after the login, time
     * (beginTime, endTime) and city (areaid) checks, one row per sub-area of the city, as data {list}.
     */
    private static StubServer.Handler perSubArea(StubStore store, BiFunction<StubServer.Request, JsonObject, JsonObject> row) {
        return r -> {
            if (store.userByToken(r.token) == null) {
                return StubServer.expired();
            }
            if (badTime(r.get("beginTime")) || badTime(r.get("endTime"))) {
                return StubServer.fail("时间格式错误");
            }
            JsonObject area = node(store.areaTree(), r.get("areaid"));
            if (area == null) {
                return StubServer.fail("区域不存在");
            }
            JsonArray rows = new JsonArray();
            synchronized (store) {
                for (JsonObject sub : rowsOf(area)) {
                    rows.add(row.apply(r, sub));
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", rows);
            return StubServer.ok(data);
        };
    }

    /** The planting bids held: those the planting jobs stored and the seeded ones. */
    private static List<JsonObject> plantingBids(StubStore store) {
        List<JsonObject> all = new ArrayList<>(store.table("bids"));
        all.addAll(store.table("plantingBids"));
        return all;
    }
}
