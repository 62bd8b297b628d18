/*
 * A plain stand-in for the app's back-end server, which can't be had here: the endpoints of the
 * livestock insurance lists, proposals and policies. It stores what the app sends,
 * finds and pages it, and computes a figure only from what the request sends. These jobs also call
 * the farmer search (PlantingRoutes) and the bid submission (LiveRoutes).
 *
 *   /app/blackList/checkCardNo,
 *   /app/blackList/checkCardNoAndProductCode, /app/markTag/listMarkManByOrgan,
 *   /app/detailed/addBreed, /app/safeInventory/pagePolicy,
 *   /app/safeInventory/pageProposalform, /app/safeInventory/queryPaymentPlans,
 *   /app/safeInventory/paymentQRCode, /app/safeInventory/insureDetail,
 *   /app/safeInventory/getBelongOrgan, /app/safeInventory/getBelongOrganStaffList,
 *   /app/safeInventory/queryCustomer, /app/safeInventory/calPremium, /app/safeClauseFile/findList,
 *   /app/safeInventory/savePolicy
 *
 * Tables (seed.json "tables"): households, blackList, markMen, insureLists (lists awaiting a
 * proposal), animalBids, proposals, paymentPlans, organStaff (staff of an organ with their roles:
 * "2" handler, "5" belonging person), customers (related parties), clauseFiles (clause documents
 * of a product; their text is stored as a file and served at oss/get/<fileUrl>).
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
                JsonObject farmer = detailed.get(0).getAsJsonObject().getAsJsonObject("farmer");
                list.addProperty("householdName", StubStore.str(farmer, "name"));
                list.addProperty("cardNumber", StubStore.str(farmer, "cardNo"));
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

        // 清单详情：清单头、各分户及其标的、分户图片（生成清单时送来的 detailedList 展开）
        routes.put("/app/safeInventory/insureDetail", r -> {
            for (JsonObject list : store.table("insureLists")) {
                if (StubStore.eq(StubStore.str(list, "id"), r.get("id"))) {
                    return ok(detail(list));
                }
            }
            return fail("未查询到清单");
        });

        // 归属机构：全部机构（平铺）
        routes.put("/app/safeInventory/getBelongOrgan", r -> {
            JsonArray organs = new JsonArray();
            flatten(store.organTree(), organs);
            // The app links a node's id with its children's parentCode (an organ code) and looks up
            // staff by the chosen id: the organ is named by its code here.
            for (JsonElement o : organs) {
                o.getAsJsonObject().add("id", o.getAsJsonObject().get("organCode"));
            }
            return ok(organs);
        });

        // 归属机构人员
        routes.put("/app/safeInventory/getBelongOrganStaffList", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject s : store.table("organStaff")) {
                if (StubStore.eq(StubStore.str(s, "organId"), r.get("organId"))) {
                    list.add(s.deepCopy());
                }
            }
            return ok(list);
        });

        // 关系人：按证件号存下送来的客户信息，返回存下的客户（首次得到客户代码）
        routes.put("/app/safeInventory/queryCustomer", r -> {
            String no = r.get("identifyNumber") != null ? r.get("identifyNumber")
                    : r.get("unifiedSocialCreditCode") != null ? r.get("unifiedSocialCreditCode") : r.get("organizeCode");
            if (StubServer.isEmpty(no)) {
                return fail("证件号码不能为空");
            }
            JsonObject customer = null;
            for (JsonObject c : store.table("customers")) {
                if (StubStore.eq(StubStore.str(c, "identifyNumber"), no)) {
                    customer = c;
                }
            }
            if (customer == null) {
                customer = new JsonObject();
                customer.addProperty("identifyNumber", no);
                customer.addProperty("customerCode", "KH" + store.nextId());
                store.table("customers").add(customer);
            }
            for (Map.Entry<String, JsonElement> e : r.params.entrySet()) {
                if (!e.getValue().isJsonNull() && !StubServer.isEmpty(e.getValue().getAsString())) {
                    customer.add(e.getKey(), e.getValue());
                }
            }
            customer.addProperty("customerCodeAll", StubStore.str(customer, "customerCode"));
            return ok(customer.deepCopy());
        });

        // 保费厘定：保费 = 送来的保险金额 × 送来的费率(%)，首期一次缴清
        routes.put("/app/safeInventory/calPremium", r -> {
            JsonObject inv = r.params.has("inventory") && r.params.get("inventory").isJsonObject() ? r.params.getAsJsonObject("inventory") : new JsonObject();
            java.math.BigDecimal premium;
            try {
                premium = new java.math.BigDecimal(StubStore.str(inv, "amount")).multiply(new java.math.BigDecimal(StubStore.str(inv, "insuredRate")))
                        .movePointLeft(2).setScale(2, java.math.RoundingMode.HALF_UP);
            } catch (RuntimeException e) {
                return fail("保险金额或费率有误");
            }
            JsonObject plan = new JsonObject();
            plan.addProperty("payNo", "1");
            plan.addProperty("payReason", "R21");
            plan.addProperty("planFee", premium.toPlainString());
            JsonArray plans = new JsonArray();
            plans.add(plan);
            JsonObject o = new JsonObject();
            o.add("paymentPlans", plans);
            o.addProperty("preRemissionPremium", premium);
            o.addProperty("reductionFactor", 1);
            return ok(o);
        });

        // 条款文件：条款正文存成文件，按 fileUrl 下载
        routes.put("/app/safeClauseFile/findList", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject f : store.table("clauseFiles")) {
                if (!f.has("fileUrl")) {
                    f.addProperty("fileUrl", store.saveFile(StubStore.str(f, "clauseFileName"),
                            StubServer.nz(StubStore.str(f, "content")).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
                }
                JsonObject o = f.deepCopy();
                o.remove("content");
                list.add(o);
            }
            return ok(list);
        });

        // 生成投保单：存下送来的投保单（投保单号为新记录号），清单记下投保单号
        routes.put("/app/safeInventory/savePolicy", r -> {
            if (!r.params.has("inventory") || !r.params.get("inventory").isJsonObject()) {
                return fail("投保单不能为空");
            }
            JsonObject proposal = r.params.getAsJsonObject("inventory").deepCopy();
            String listId = StubStore.str(proposal, "id");
            String id = store.nextId();
            proposal.addProperty("id", id);
            proposal.addProperty("insureNo", "TB" + String.format("%012d", Long.parseLong(id)));
            proposal.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            proposal.add("prpCinsureds", r.params.get("prpCinsureds"));
            proposal.add("busImages", r.params.get("busImages"));
            for (JsonElement e : r.params.has("prpCinsureds") ? r.params.getAsJsonArray("prpCinsureds") : new JsonArray()) {
                String flag = StubStore.str(e.getAsJsonObject(), "insuredFlag");
                if ("01".equals(flag) || "11".equals(flag)) {
                    proposal.addProperty("insuredName", StubStore.str(e.getAsJsonObject(), "insuredName"));
                    proposal.addProperty("cardNumber", StubStore.str(e.getAsJsonObject(), "identifyNumber"));
                }
            }
            for (JsonObject list : store.table("insureLists")) {
                if (StubStore.eq(StubStore.str(list, "id"), listId)) {
                    list.addProperty("insureNo", StubStore.str(proposal, "insureNo"));
                    // 未送状态时沿用清单的状态
                    if (StubServer.isEmpty(StubStore.str(proposal, "status"))) {
                        proposal.addProperty("status", StubStore.str(list, "status"));
                    }
                }
            }
            store.table("proposals").add(0, proposal);
            return ok(new JsonPrimitive(StubStore.str(proposal, "insureNo")));
        });
    }

    private static void flatten(JsonArray tree, JsonArray out) {
        for (JsonElement e : tree) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            JsonArray children = o.has("children") && o.get("children").isJsonArray() ? o.getAsJsonArray("children") : new JsonArray();
            o.remove("children");
            out.add(o);
            flatten(children, out);
        }
    }

    /** The list as insureDetail answers it: a stored list carries detailedList (as createList sent it). */
    private static JsonObject detail(JsonObject list) {
        JsonObject head = list.deepCopy();
        JsonArray farms = new JsonArray();
        JsonArray farmImgs = new JsonArray();
        JsonArray detailed = head.has("detailedList") ? head.getAsJsonArray("detailedList") : new JsonArray();
        head.remove("detailedList");
        for (JsonElement d : detailed) {
            JsonObject det = d.getAsJsonObject();
            JsonObject farm = new JsonObject();
            farm.add("invHousehold", det.get("farmer"));
            JsonArray bids = new JsonArray();
            for (JsonElement t : det.has("earTagList") ? det.getAsJsonArray("earTagList") : new JsonArray()) {
                JsonObject tag = t.getAsJsonObject();
                JsonObject bid = new JsonObject();
                bid.addProperty("idCode", StubStore.str(tag, "num"));
                bid.addProperty("certNo", StubStore.str(tag, "batchNo"));
                bid.addProperty("bidDetailId", StubStore.str(tag, "bidId"));
                bid.addProperty("detailName", StubStore.str(head, "bidDetailName"));
                bid.addProperty("bidName", StubStore.str(head, "bidName"));
                bid.add("bidNumber", tag.get("bidNumber"));
                bid.addProperty("bidAmount", StubStore.str(head, "unitAmount"));
                bid.addProperty("bidRate", StubStore.str(head, "insuredRate"));
                bid.addProperty("bidUnit", StubStore.str(head, "unit"));
                bid.addProperty("animalAge", StubStore.str(tag, "age"));
                bid.addProperty("ageUnit", StubStore.str(tag, "ageUnit"));
                bid.addProperty("bidAdress", StubStore.str(tag, "bidAdress"));
                bids.add(bid);
            }
            farm.add("bidList", bids);
            farms.add(farm);
            for (String k : new String[]{"farmerImgList"}) {
                if (det.has(k)) {
                    farmImgs.addAll(det.getAsJsonArray(k));
                }
            }
        }
        if (head.has("farmList")) {
            farms = head.getAsJsonArray("farmList");
            head.remove("farmList");
        }
        if (head.has("farmImgList")) {
            farmImgs = head.getAsJsonArray("farmImgList");
            head.remove("farmImgList");
        }
        JsonObject o = new JsonObject();
        o.add("safeInventory", head);
        o.add("farmList", farms);
        o.add("farmImgList", farmImgs);
        o.addProperty("specialAgreement", "");
        return o;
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

    /**
     * Filters by cardNo, farmerName and createTime between startDate and endDate (text compare; the
     * app sends both as "yyyy-MM-dd 00:00:00", so the end bound is taken as the whole of its day),
     * then pages by current/size.
     */
    private static JsonObject page(List<JsonObject> table, StubServer.Request r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : table) {
            String card = r.get("cardNo");
            String name = r.get("farmerName");
            String created = StubStore.str(o, "createTime");
            if (!StubServer.isEmpty(card) && !StubStore.eq(card, StubStore.str(o, "cardNumber"))) continue;
            if (!StubServer.isEmpty(name) && !StubServer.nz(StubStore.str(o, "householdName")).contains(name)) continue;
            if (!StubServer.isEmpty(r.get("startDate")) && StubServer.nz(created).compareTo(r.get("startDate")) < 0) continue;
            if (!StubServer.isEmpty(r.get("endDate")) && StubServer.nz(created).compareTo(r.get("endDate").split(" ")[0] + " 23:59:59") > 0) continue;
            found.add(o);
        }
        return StubServer.page(found, r, 20, "records");
    }
}
