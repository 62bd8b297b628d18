/*
 * A plain stand-in for the app's back-end server, which can't be had here: the endpoints of the
 * livestock insurance lists, proposals and policies (jobs I1-I7). It stores what the app sends,
 * finds and pages it, and computes a figure only from what the request sends. These jobs also call
 * the farmer search (PlantingRoutes) and the bid submission (LiveRoutes).
 *
 *   /app/blackList/checkCardNo,
 *   /app/blackList/checkCardNoAndProductCode, /app/markTag/listMarkManByOrgan,
 *   /app/detailed/addBreed, /app/safeInventory/pagePolicy,
 *   /app/safeInventory/pageProposalform, /app/safeInventory/queryPaymentPlans,
 *   /app/safeInventory/paymentQRCode
 *
 * Tables (seed.json "tables"): households, blackList, markMen, insureLists (lists awaiting a
 * proposal), animalBids, proposals, paymentPlans.
 */
package stub.server;

import static stub.server.StubServer.fail;
import static stub.server.StubServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class InsuranceRoutes {

    private InsuranceRoutes() {
    }

    static void register(Map<String, StubServer.Handler> routes, StubStore store) {
        // 黑名单：按证件号（及产品代码）查
        routes.put("/app/blackList/checkCardNo", r -> ok(black(store, r.get("detailedFarmerCardNo"), null)));
        routes.put("/app/blackList/checkCardNoAndProductCode", r -> ok(black(store, r.get("detailedFarmerCardNo"), r.get("productCode"))));

        // 本机构的打标人
        routes.put("/app/markTag/listMarkManByOrgan", r -> {
            JsonObject user = store.userByToken(r.token);
            if (user == null) {
                return StubServer.expired();
            }
            JsonArray list = new JsonArray();
            for (JsonObject m : store.table("markMen")) {
                if (StubStore.eq(StubStore.str(m, "organId"), StubStore.str(user, "organId"))) {
                    list.add(m.deepCopy());
                }
            }
            return ok(list);
        });

        // 生成清单：存下送来的清单，清单号为新记录号，状态 "1"（待投保）
        routes.put("/app/detailed/addBreed", r -> {
            JsonObject list = r.params.deepCopy();
            String id = store.nextId();
            String no = "QD" + String.format("%08d", Long.parseLong(id));
            list.addProperty("id", id);
            list.addProperty("detailedNo", no);
            list.addProperty("status", "1");
            list.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            JsonArray detailed = r.params.has("detailedList") ? r.params.getAsJsonArray("detailedList") : new JsonArray();
            list.addProperty("insuredHouseholds", detailed.size());
            if (detailed.size() > 0 && detailed.get(0).getAsJsonObject().has("farmer")) {
                list.addProperty("householdName", StubStore.str(detailed.get(0).getAsJsonObject().getAsJsonObject("farmer"), "name"));
            }
            store.table("insureLists").add(0, list);
            return ok(new JsonPrimitive(no));
        });

        // 待投保清单、投保单/保单：分页与筛选
        routes.put("/app/safeInventory/pagePolicy", r -> ok(page(store.table("insureLists"), r)));
        routes.put("/app/safeInventory/pageProposalform", r -> ok(page(store.table("proposals"), r)));

        // 缴费计划
        routes.put("/app/safeInventory/queryPaymentPlans", r -> {
            JsonArray plans = new JsonArray();
            for (JsonObject p : store.table("paymentPlans")) {
                if (StubStore.eq(StubStore.str(p, "policyId"), r.get("id"))) {
                    plans.add(p.deepCopy());
                }
            }
            return ok(plans);
        });

        // 缴费二维码：同一交易号再次请求时沿用
        routes.put("/app/safeInventory/paymentQRCode", r -> {
            if (StubServer.isEmpty(r.get("proposalNo"))) {
                return fail("投保单号不能为空");
            }
            String exchangeNo = StubServer.isEmpty(r.get("exchangeNo")) ? "EX" + store.nextId() : r.get("exchangeNo");
            JsonObject pay = new JsonObject();
            pay.addProperty("exchangeNo", exchangeNo);
            pay.addProperty("transSeq", "T" + store.nextId());
            pay.addProperty("payUrl", "http://pay.example/qr?exchangeNo=" + exchangeNo + "&proposalNo=" + r.get("proposalNo")
                    + "&payType=" + r.get("payType") + "&payFee=" + r.get("payFee"));
            return ok(pay);
        });
    }

    private static JsonObject black(StubStore store, String cardNo, String productCode) {
        for (JsonObject b : store.table("blackList")) {
            if (StubStore.eq(StubStore.str(b, "cardNo"), cardNo)
                    && (productCode == null || StubServer.isEmpty(StubStore.str(b, "productCode")) || StubStore.eq(StubStore.str(b, "productCode"), productCode))) {
                JsonObject o = new JsonObject();
                o.addProperty("status", b.get("status").getAsInt());
                o.addProperty("msg", StubStore.str(b, "msg"));
                return o;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("msg", "");
        return o;
    }

    /** Filters by cardNo, farmerName and createTime between startDate and endDate (text compare), then pages by current/size. */
    private static JsonObject page(List<JsonObject> table, StubServer.Request r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : table) {
            String card = r.get("cardNo");
            String name = r.get("farmerName");
            String created = StubStore.str(o, "createTime");
            if (!StubServer.isEmpty(card) && !StubStore.eq(card, StubStore.str(o, "cardNumber"))) continue;
            if (!StubServer.isEmpty(name) && !StubServer.nz(StubStore.str(o, "householdName")).contains(name)) continue;
            if (!StubServer.isEmpty(r.get("startDate")) && StubServer.nz(created).compareTo(r.get("startDate")) < 0) continue;
            if (!StubServer.isEmpty(r.get("endDate")) && StubServer.nz(created).compareTo(r.get("endDate")) > 0) continue;
            found.add(o);
        }
        int size = StubServer.isEmpty(r.get("size")) ? 20 : Integer.parseInt(r.get("size"));
        int current = StubServer.isEmpty(r.get("current")) ? 1 : Integer.parseInt(r.get("current"));
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(found.size(), current * size); i++) {
            records.add(found.get(i).deepCopy());
        }
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("total", found.size());
        page.addProperty("current", current);
        page.addProperty("size", size);
        return page;
    }
}
