/*
 * Survey task endpoints for the back-end stand-in: survey task pages and
 * saves, survey record pages, saves and images, nearby plots, and the livestock policy search
 * (policy list, one inventory entry, the households of a policy). Records live in StubStore
 * tables: "tasks" (shared with the claims endpoints, which also list them here; a task belongs to the
 * user who saved or accepted it), "policies" (the claims seed, for household details),
 * "safeSurveys" (filled by the app), "inventories" and "blocks" (seeded).
 * Like the rest of the stand-in it stores, finds and returns; it holds no back-office rule.
 */
package stub.server;

import static stub.server.StubServer.expired;
import static stub.server.StubServer.fail;
import static stub.server.StubServer.isEmpty;
import static stub.server.StubServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

final class SurveyRoutes {

    private SurveyRoutes() {
    }

    static void register(Map<String, StubServer.Handler> routes, StubStore store) {

        // 查勘任务分页：当前用户的任务，按险种（bidType）和状态（status，空为全部），新的在前；
        // 每个任务带上它的查勘记录（safeSurveyList）
        routes.put("/app/safeTask/findPage", r -> {
            JsonObject user = store.userByToken(r.token);
            if (user == null) {
                return expired();
            }
            String me = StubStore.str(user, "mobiles");
            List<JsonObject> mine = new ArrayList<>();
            synchronized (store) {
                List<JsonObject> tasks = store.table("tasks");
                for (int i = tasks.size() - 1; i >= 0; i--) {
                    JsonObject t = tasks.get(i);
                    if (me.equals(StubStore.str(t, "userName"))
                            && (isEmpty(r.get("bidType")) || r.get("bidType").equals(StubStore.str(t, "bidType")))
                            && (isEmpty(r.get("status")) || r.get("status").equals(StubStore.str(t, "status")))) {
                        JsonObject copy = t.deepCopy();
                        copy.add("safeSurveyList", records(store, StubStore.str(t, "id"), null));
                        mine.add(copy);
                    }
                }
            }
            return ok(StubServer.page(mine, r, 10, "list"));
        });

        // 查勘人员（协助人）
        routes.put("/app/safeTask/getCUserInfo", r -> {
            if (store.userByToken(r.token) == null) {
                return expired();
            }
            JsonArray list = new JsonArray();
            for (JsonObject u : store.table("piccUsers")) {
                JsonObject row = new JsonObject();
                row.addProperty("id", StubStore.str(u, "piccNumber"));
                row.addProperty("userName", StubStore.str(u, "name"));
                list.add(row);
            }
            return ok(list);
        });

        // 保存查勘任务：带 id 的是补全已有任务，否则新建；任务号由本服务编号
        routes.put("/app/safeTask/surveyTaskSave", r -> {
            JsonObject user = store.userByToken(r.token);
            if (user == null) {
                return expired();
            }
            synchronized (store) {
                JsonObject task = isEmpty(r.get("id")) ? null : ClaimsRoutes.find(store.table("tasks"), "id", r.get("id"));
                if (task == null) {
                    if (!isEmpty(r.get("id"))) {
                        return fail("未查询到该任务");
                    }
                    task = new JsonObject();
                    String id = store.nextId();
                    task.addProperty("id", id);
                    task.addProperty("taskNo", "RW" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
                    task.addProperty("taskFlag", "1");
                    task.addProperty("userName", StubStore.str(user, "mobiles"));
                    store.table("tasks").add(task);
                }
                for (Map.Entry<String, JsonElement> e : r.params.entrySet()) {
                    task.add(e.getKey(), e.getValue());
                }
                // 保存的人即处理人：任务进入处理中
                task.addProperty("status", "2");
                // 任务所关联的保单（按明细编码在清单里找到时）
                JsonObject inventory = ClaimsRoutes.find(store.table("inventories"), "policyNo", r.get("detailedNo"));
                if (inventory != null) {
                    task.addProperty("ipolicyNo", StubStore.str(inventory, "policyNo"));
                    task.addProperty("iproductCode", StubStore.str(inventory, "productCode"));
                    task.addProperty("istartDate", StubStore.str(inventory, "startDate"));
                    task.addProperty("iendDate", StubStore.str(inventory, "endDate"));
                }
                return ok(task.deepCopy());
            }
        });

        // 查勘记录分页：某任务的记录（status 空为全部）
        routes.put("/app/safeSurvey/findPage", r -> {
            if (store.userByToken(r.token) == null) {
                return expired();
            }
            JsonArray all;
            synchronized (store) {
                all = records(store, r.get("taskId"), r.get("status"));
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : all) {
                list.add(e.getAsJsonObject());
            }
            return ok(StubServer.page(list, r, 10, "list"));
        });

        // 新增查勘记录（种植险）
        routes.put("/app/safeSurvey/addSafeSurvey", r -> {
            if (store.userByToken(r.token) == null) {
                return expired();
            }
            synchronized (store) {
                if (ClaimsRoutes.find(store.table("tasks"), "id", r.get("taskId")) == null) {
                    return fail("未查询到该任务");
                }
                addRecord(store, r.params);
            }
            return ok(null);
        });

        // 批量新增查勘定损记录（养殖险，一头一条）
        routes.put("/app/safeSurvey/batchAddSafeSurvey", r -> {
            if (store.userByToken(r.token) == null) {
                return expired();
            }
            JsonElement batch = r.params.get("batchSaveList");
            if (batch == null || !batch.isJsonArray() || batch.getAsJsonArray().size() == 0) {
                return fail("定损记录为空");
            }
            synchronized (store) {
                for (JsonElement e : batch.getAsJsonArray()) {
                    if (ClaimsRoutes.find(store.table("tasks"), "id", StubStore.str(e.getAsJsonObject(), "taskId")) == null) {
                        return fail("未查询到该任务");
                    }
                }
                for (JsonElement e : batch.getAsJsonArray()) {
                    addRecord(store, e.getAsJsonObject());
                }
            }
            return ok(null);
        });

        // 任务的影像：该任务带图片的记录
        routes.put("/app/safeTask/findPageImages", r -> {
            if (store.userByToken(r.token) == null) {
                return expired();
            }
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (JsonElement e : records(store, r.get("id"), null)) {
                    JsonElement images = e.getAsJsonObject().get("busImages");
                    if (images != null && images.isJsonArray() && images.getAsJsonArray().size() > 0) {
                        list.add(e);
                    }
                }
            }
            return ok(list);
        });

        // 周边地块
        routes.put("/app/safeBid/findOtherBlockByLonAndLat", PlantingRoutes.nearbyBlocks(store));

        // 查询保单（养殖险清单）：按证件号、姓名，可选区域、手机号、耳标号
        routes.put("/app/safeTask/findByPolicyNo", r -> {
            if (store.userByToken(r.token) == null) {
                return expired();
            }
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (JsonObject inv : store.table("inventories")) {
                    if (StubStore.eq(r.get("identityCard"), StubStore.str(inv, "cardNo"))
                            && StubStore.eq(r.get("farmerName"), StubStore.str(inv, "householdName"))
                            && (isEmpty(r.get("bidType")) || r.get("bidType").equals(StubStore.str(inv, "bidType")))
                            && (isEmpty(r.get("areaId")) || nz(StubStore.str(inv, "areaId")).startsWith(r.get("areaId")))
                            && (isEmpty(r.get("mobile")) || r.get("mobile").equals(StubStore.str(inv, "mobile")))
                            && (isEmpty(r.get("idCode")) || nz(StubStore.str(inv, "idCode")).contains(r.get("idCode")))) {
                        list.add(inv.deepCopy());
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return ok(data);
        });

        // 清单详情
        routes.put("/app/safeTask/findInventoryId", r -> {
            if (store.userByToken(r.token) == null) {
                return expired();
            }
            synchronized (store) {
                JsonObject inv = ClaimsRoutes.find(store.table("inventories"), "inventoryId", r.get("inventoryId"));
                return inv == null ? fail("未查询到该清单") : ok(inv.deepCopy());
            }
        });

        // 保单的分户标的明细（核心系统查询）：保单表里该保单的分户（理赔），及保单号下的清单（查勘任务），
        // 只取该证件号的，每户一条；发来识别码（udid，如 "*12*"，* 为任意字符）时只取识别码相符的标的
        routes.put("/app/settlement/getHouseholdDetail", r -> {
            JsonArray list = new JsonArray();
            synchronized (store) {
                JsonObject policy = ClaimsRoutes.find(store.table("policies"), "policyNo", r.get("policyNo"));
                if (policy != null && policy.has("households")) {
                    for (JsonElement e : policy.getAsJsonArray("households")) {
                        JsonObject h = e.getAsJsonObject();
                        if (isEmpty(r.get("identifyNumber")) || r.get("identifyNumber").equals(StubStore.str(h, "identifyNumber"))) {
                            JsonArray items = new JsonArray();
                            for (JsonElement i : h.getAsJsonArray("itemInfoList")) {
                                if (udid(r.get("udid"), StubStore.str(i.getAsJsonObject(), "udid"))) {
                                    items.add(i.deepCopy());
                                }
                            }
                            if (items.size() > 0) {
                                JsonObject household = h.deepCopy();
                                household.add("itemInfoList", items);
                                list.add(household);
                            }
                        }
                    }
                }
                for (JsonObject inv : store.table("inventories")) {
                    if (!StubStore.eq(r.get("policyNo"), StubStore.str(inv, "detailedNo"))
                            || !isEmpty(r.get("identifyNumber")) && !r.get("identifyNumber").equals(StubStore.str(inv, "cardNo"))
                            || !udid(r.get("udid"), StubStore.str(inv, "idCode"))) {
                        continue;
                    }
                    JsonObject item = new JsonObject();
                    item.addProperty("itemDetail", StubStore.str(inv, "bidName"));
                    item.addProperty("unitAmount", StubStore.str(inv, "unitAmount"));
                    item.addProperty("animalAge", StubStore.str(inv, "animalAge"));
                    item.addProperty("listNo", StubStore.str(inv, "inventoryNo"));
                    item.addProperty("udid", StubStore.str(inv, "idCode"));
                    item.addProperty("rate", StubStore.str(inv, "bidRate"));
                    JsonArray items = new JsonArray();
                    items.add(item);
                    JsonObject household = new JsonObject();
                    household.addProperty("farmerName", StubStore.str(inv, "householdName"));
                    household.addProperty("identifyNumber", StubStore.str(inv, "cardNo"));
                    household.add("itemInfoList", items);
                    list.add(household);
                }
            }
            return list.size() == 0 ? fail("未查询到该农户的标的明细") : ok(list);
        });
    }

    private static void addRecord(StubStore store, JsonObject sent) {
        JsonObject rec = sent.deepCopy();
        rec.addProperty("id", store.nextId());
        if (isEmpty(StubStore.str(rec, "status"))) {
            rec.addProperty("status", "2");
        }
        store.table("safeSurveys").add(rec);
    }

    /** Copies of the records of one task (optionally of one status), oldest first. */
    private static JsonArray records(StubStore store, String taskId, String status) {
        JsonArray out = new JsonArray();
        for (JsonObject s : store.table("safeSurveys")) {
            if (StubStore.eq(taskId, StubStore.str(s, "taskId"))
                    && (isEmpty(status) || status.equals(StubStore.str(s, "status")))) {
                out.add(s.deepCopy());
            }
        }
        return out;
    }




    /** Whether the identification code matches the app's search pattern ("*" is any text); no pattern matches any code. */
    private static boolean udid(String pattern, String code) {
        if (isEmpty(pattern)) {
            return true;
        }
        StringBuilder regex = new StringBuilder();
        for (String part : pattern.split("\\*", -1)) {
            regex.append(regex.length() == 0 ? "" : ".*").append(Pattern.quote(part));
        }
        return nz(code).matches(regex.toString());
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
