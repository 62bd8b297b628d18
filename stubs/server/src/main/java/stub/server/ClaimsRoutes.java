/*
 * Claims report endpoints for the back-end stand-in: reports and their
 * unaccepted list, case details, accepting a report as a task, policy search and policy transfer,
 * bid names, survey posts and records, payee images, banks and bank branches, and the
 * mini-program report. Records live in StubStore tables: "policies" and "banks"/"bankLines"/
 * "piccUsers"/"miniReports" (seeded), "reports", "tasks", "surveys" (filled by the app).
 * Like the rest of the stand-in it stores, finds and returns; it holds no back-office rule.
 */
package stub.server;

import static stub.server.StubServer.fail;
import static stub.server.StubServer.isEmpty;
import static stub.server.StubServer.nz;
import static stub.server.StubServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class ClaimsRoutes {

    private ClaimsRoutes() {
    }

    static void register(Map<String, StubServer.Handler> routes, StubStore store) {

        // 创建报案：报案号由本服务编号，保单须在保单表里
        routes.put("/app/settlement/reportTask", r -> {
            if (store.userByToken(r.token) == null) {
                return StubServer.expired();
            }
            JsonObject policy = find(store.table("policies"), "policyNo", r.get("policyNo"));
            if (policy == null) {
                return fail("未查询到该保单");
            }
            JsonObject report = new JsonObject();
            synchronized (store) {
                report.addProperty("registNo", "R" + r.get("policyNo").substring(1, 4) + new SimpleDateFormat("yyyyMMdd").format(new Date()) + store.nextId());
                report.addProperty("policyNo", r.get("policyNo"));
                report.addProperty("flag", false);
                for (String k : new String[]{"reportorName", "reportorNumber", "linkerName", "phoneNumber", "reportDate",
                        "reportHour", "damageDate", "damageHour", "damageName", "damageCode", "damageAddress", "remark",
                        "estimateLoss", "loseNum", "damageDetailItem", "operatorCode"}) {
                    report.addProperty(k, nz(r.get(k)));
                }
                store.table("reports").add(report);
            }
            JsonObject data = new JsonObject();
            data.addProperty("policyNo", r.get("policyNo"));
            data.addProperty("registNo", StubStore.str(report, "registNo"));
            return ok(data);
        });

        // 未接报案：分页
        routes.put("/app/settlement/queryTask", r -> {
            if (store.userByToken(r.token) == null) {
                return StubServer.expired();
            }
            JsonArray result = new JsonArray();
            synchronized (store) {
                for (JsonObject report : page(store.table("reports"), x -> true, r.get("current"), r.get("size"))) {
                    JsonObject policy = find(store.table("policies"), "policyNo", StubStore.str(report, "policyNo"));
                    JsonObject vo = new JsonObject();
                    vo.addProperty("reportorName", StubStore.str(report, "reportorName"));
                    vo.addProperty("reportorNumber", StubStore.str(report, "reportorNumber"));
                    vo.addProperty("phoneNumber", StubStore.str(report, "phoneNumber"));
                    vo.addProperty("linkerName", StubStore.str(report, "linkerName"));
                    vo.addProperty("reportDate", StubStore.str(report, "reportDate"));
                    vo.addProperty("damageDate", StubStore.str(report, "damageDate"));
                    vo.addProperty("damageAddress", StubStore.str(report, "damageAddress"));
                    vo.addProperty("insuredName", policy == null ? "" : StubStore.str(policy, "insuredName"));
                    vo.addProperty("insuranceType", policy == null ? "" : StubStore.str(policy, "insuranceType"));
                    JsonObject row = new JsonObject();
                    row.addProperty("flag", report.has("flag") && report.get("flag").getAsBoolean());
                    row.addProperty("policyNo", StubStore.str(report, "policyNo"));
                    row.addProperty("registNo", StubStore.str(report, "registNo"));
                    row.add("queryTaskVo", vo);
                    result.add(row);
                }
            }
            JsonObject data = new JsonObject();
            data.add("result", result);
            return ok(data);
        });

        // 案件详情：报案信息 + 保单信息
        routes.put("/app/settlement/getCaseDetails", r -> {
            if (store.userByToken(r.token) == null) {
                return StubServer.expired();
            }
            JsonObject data;
            synchronized (store) {
                JsonObject report = find(store.table("reports"), "registNo", r.get("registNo"));
                if (report == null) {
                    return fail("未查询到该报案信息");
                }
                JsonObject policy = find(store.table("policies"), "policyNo", StubStore.str(report, "policyNo"));
                if (policy == null) {
                    return fail("当前任务是无保单报案,需要先无保转有保");
                }
                JsonObject regist = new JsonObject();
                regist.addProperty("registNo", StubStore.str(report, "registNo"));
                regist.addProperty("reportName", StubStore.str(report, "reportorName"));
                regist.addProperty("reportNumber", StubStore.str(report, "reportorNumber"));
                regist.addProperty("reportTime", StubStore.str(report, "reportDate"));
                regist.addProperty("damageDate", StubStore.str(report, "damageDate"));
                regist.addProperty("damageCode", StubStore.str(report, "damageCode"));
                regist.addProperty("damageType", StubStore.str(report, "damageName"));
                regist.addProperty("damageAddress", StubStore.str(report, "damageAddress"));
                regist.addProperty("estimateLoss", StubStore.str(report, "estimateLoss"));
                regist.addProperty("loseNum", StubStore.str(report, "loseNum"));
                regist.addProperty("riskNote", StubStore.str(report, "remark"));
                JsonObject task = find(store.table("tasks"), "reportNo", StubStore.str(report, "registNo"));
                JsonObject details = new JsonObject();
                details.addProperty("taskId", task == null ? "" : StubStore.str(task, "id"));
                details.addProperty("compareWay", StubStore.str(policy, "compareWay"));
                details.addProperty("calculateType", StubStore.str(policy, "calculateType"));
                details.addProperty("insuranceType", StubStore.str(policy, "insuranceType"));
                details.addProperty("coinsFlag", StubStore.str(policy, "coinsFlag"));
                details.add("hBAppMovePolicyInfo", policy.get("policyInfo").deepCopy());
                details.add("hBAppMoveRegistInfo", regist);
                data = new JsonObject();
                data.add("data", details);
            }
            return ok(data);
        });

        // 接收任务：按所发内容建任务（报案任务 taskFlag 2，状态 2 已接受），报案标为已接收
        routes.put("/app/safeTask/acceptTask", r -> {
            JsonObject user = store.userByToken(r.token);
            if (user == null) {
                return StubServer.expired();
            }
            synchronized (store) {
                JsonObject report = find(store.table("reports"), "registNo", r.get("reportNo"));
                if (report == null) {
                    return fail("未查询到该报案信息");
                }
                JsonObject task = find(store.table("tasks"), "reportNo", r.get("reportNo"));
                if (task == null) {
                    task = new JsonObject();
                    task.addProperty("id", store.nextId());
                    task.addProperty("taskFlag", "2");
                    task.addProperty("status", "2");
                    task.addProperty("settleStatus", "0");
                    task.addProperty("miniReportId", StubStore.str(report, "miniReportId"));
                    task.addProperty("miniStatus", StubStore.str(report, "miniStatus"));
                    task.addProperty("userName", StubStore.str(user, "mobiles"));
                    for (Map.Entry<String, JsonElement> e : r.params.entrySet()) {
                        task.add(e.getKey(), e.getValue());
                    }
                    store.table("tasks").add(task);
                }
                report.addProperty("flag", true);
                return ok(new JsonPrimitive(StubStore.str(task, "id")));
            }
        });

        // 已接任务（safeTask/findPage）与查勘人员（safeTask/getCUserInfo）：SurveyRoutes 里的同一处理

        // 查询保单：按证件号和/或保单号
        routes.put("/app/settlement/findPolicy", r -> {
            if (store.userByToken(r.token) == null) {
                return StubServer.expired();
            }
            String idCard = r.get("identifyNumber");
            String policyNo = r.get("policyNo");
            JsonArray result = new JsonArray();
            synchronized (store) {
                for (JsonObject p : page(store.table("policies"),
                        p -> (isEmpty(idCard) || idCard.equals(StubStore.str(p, "identifyNumber")))
                                && (isEmpty(policyNo) || policyNo.equals(StubStore.str(p, "policyNo"))),
                        r.get("pageNo"), r.get("pageSize"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("policyNo", StubStore.str(p, "policyNo"));
                    row.addProperty("insuredName", StubStore.str(p, "insuredName"));
                    row.addProperty("riskName", StubStore.str(p, "riskName"));
                    result.add(row);
                }
            }
            JsonObject data = new JsonObject();
            data.add("result", result);
            return ok(data);
        });

        // 无保转有保：报案挂上所选保单，换发正式报案号（编号同创建报案），原报案号留作 oldRegistNo
        routes.put("/app/settlement/policyTrans", r -> {
            if (store.userByToken(r.token) == null) {
                return StubServer.expired();
            }
            synchronized (store) {
                JsonObject report = find(store.table("reports"), "registNo", r.get("registNo"));
                if (report == null) {
                    return fail("未查询到该报案信息");
                }
                if (find(store.table("policies"), "policyNo", r.get("policyNo")) == null) {
                    return fail("未查询到该保单");
                }
                String registNo = "R" + r.get("policyNo").substring(1, 4) + new SimpleDateFormat("yyyyMMdd").format(new Date()) + store.nextId();
                JsonObject data = new JsonObject();
                data.addProperty("oldRegistNo", StubStore.str(report, "registNo"));
                data.addProperty("registNo", registNo);
                data.addProperty("policyNo", r.get("policyNo"));
                report.addProperty("oldRegistNo", StubStore.str(report, "registNo"));
                report.addProperty("registNo", registNo);
                report.addProperty("policyNo", r.get("policyNo"));
                return ok(data);
            }
        });

        // 标的明细名称
        routes.put("/app/settlement/getBidDetailName", r -> {
            JsonObject policy = find(store.table("policies"), "policyNo", r.get("policyNo"));
            JsonArray list = new JsonArray();
            if (policy != null) {
                JsonObject row = new JsonObject();
                row.addProperty("policyNo", StubStore.str(policy, "policyNo"));
                row.addProperty("itemDetail", StubStore.str(policy, "itemDetail"));
                list.add(row);
            }
            return ok(list);
        });

        // 人保审核人员
        routes.put("/app/settlement/getPiccUser", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject u : store.table("piccUsers")) {
                list.add(u.deepCopy());
            }
            return ok(list);
        });

        // 领款人影像：保存所发内容；批次号在 msg 里（查勘提交读 getRetMsg 作 batchId）
        routes.put("/app/settlement/uploadPayImage", r -> {
            synchronized (store) {
                JsonObject rec = r.params.deepCopy();
                rec.addProperty("id", store.nextId());
                store.table("payImages").add(rec);
                JsonObject answer = ok(new JsonPrimitive(StubStore.str(rec, "id")));
                answer.addProperty("msg", StubStore.str(rec, "id"));
                return answer;
            }
        });

        // 普通查勘、简易赔案（含小程序报案的补充定损）：保存查勘记录，任务记为已处理（状态 4）
        StubServer.Handler survey = r -> {
            JsonObject user = store.userByToken(r.token);
            if (user == null) {
                return StubServer.expired();
            }
            synchronized (store) {
                JsonObject rec = r.params.deepCopy();
                rec.addProperty("checkId", store.nextId());
                // 录入人：提交者
                rec.addProperty("operatorCode", StubStore.str(user, "piccNumber"));
                rec.addProperty("operatorName", StubStore.str(user, "realName"));
                store.table("surveys").add(rec);
                JsonObject task = find(store.table("tasks"), "reportNo", StubStore.str(rec, "registNo"));
                if (task != null) {
                    task.addProperty("status", "4");
                }
            }
            return ok(null);
        };
        routes.put("/app/settlement/generalSurvey", survey);
        routes.put("/app/settlement/quickClaims", survey);
        routes.put("/app/report/additionalInfo", survey);

        // 简易赔案协议书预览：协议书图片由后台生成，不在此重建；这里把所发内容存成文件（oss/get/<文件名>），
        // 回答的 easyClaimsAgreement 是该文件名（App 拼在 oss/get/ 之后），jsonParam 即所发记录
        routes.put("/app/report/preview", r -> {
            if (store.userByToken(r.token) == null) {
                return StubServer.expired();
            }
            JsonObject report = new JsonObject();
            synchronized (store) {
                report.addProperty("easyClaimsAgreement", store.saveFile("easyClaimsAgreement.json",
                        r.params.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
                report.addProperty("jsonParam", r.params.toString());
                JsonObject mini = find(store.table("miniReports"), "id", r.get("miniReportId"));
                if (mini != null) {
                    report.addProperty("animalJson", StubStore.str(mini, "animalJson"));
                    report.addProperty("reporterIdNumber", StubStore.str(mini, "reporterIdNumber"));
                }
                report.add("busImages", r.params.has("imagesList") ? r.params.get("imagesList").deepCopy() : new JsonArray());
            }
            return ok(report);
        });

        // 查勘记录：该报案的已提交记录
        routes.put("/app/settlement/getSurveyRecords", r -> {
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (JsonObject s : store.table("surveys")) {
                    if (StubStore.eq(r.get("registNo"), StubStore.str(s, "registNo"))) {
                        list.add(record(s));
                    }
                }
            }
            return ok(list);
        });

        // 查勘记录的地块与影像（理赔详情、地块信息同源）
        StubServer.Handler settle = r -> {
            synchronized (store) {
                JsonObject s = find(store.table("surveys"), "checkId", r.get("checkId"));
                if (s == null) {
                    s = find(store.table("surveys"), "registNo", r.get("registNo"));
                }
                if (s == null) {
                    return ok(null);
                }
                JsonObject data = new JsonObject();
                data.addProperty("positionInfo", StubStore.str(s, "positionInfo"));
                data.add("imagesList", s.has("imagesList") ? s.get("imagesList").deepCopy() : new JsonArray());
                data.add("imageList", s.has("imageList") ? s.get("imageList").deepCopy() : new JsonArray());
                data.add("userVOS", s.has("userVOS") ? s.get("userVOS").deepCopy() : new JsonArray());
                return ok(data);
            }
        };
        routes.put("/app/settlement/getSettleDetails", settle);
        routes.put("/app/settlement/getMassifInfo", settle);

        // 小程序报案：按 id 取农户在小程序里所报内容
        routes.put("/app/report/info", r -> {
            synchronized (store) {
                JsonObject mini = find(store.table("miniReports"), "id", r.get("id"));
                return mini == null ? fail("未查询到该小程序报案") : ok(mini.deepCopy());
            }
        });

        // 退回修改：小程序报案记为退回
        routes.put("/app/report/returnModify", r -> {
            synchronized (store) {
                JsonObject mini = find(store.table("miniReports"), "id", r.get("id"));
                if (mini == null) {
                    return fail("未查询到该小程序报案");
                }
                mini.addProperty("status", "returned");
                return ok(null);
            }
        });

        // 银行、联行号（开户行按银行和所在地）
        routes.put("/app/sysDict/findAllBank", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject b : store.table("banks")) {
                list.add(b.deepCopy());
            }
            return ok(list);
        });
        routes.put("/app/sysDict/findBankLine", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject b : store.table("bankLines")) {
                if (StubStore.eq(r.get("bankCode"), StubStore.str(b, "bankCode"))
                        && (isEmpty(r.get("areaName")) || r.get("areaName").equals(StubStore.str(b, "areaName")))) {
                    list.add(b.deepCopy());
                }
            }
            return ok(list);
        });
    }

    /** A stored survey post (普通查勘 or 简易赔案) under the names the record list and its details read. */
    private static JsonObject record(JsonObject s) {
        JsonObject o = s.deepCopy();
        boolean quick = s.has("quickParamVOS");
        o.addProperty("checkReportContent", StubStore.str(s, quick ? "content" : "context"));
        o.addProperty("totalLossNum", StubStore.str(s, "sumLossNum"));
        o.addProperty("totalLossAmount", StubStore.str(s, "sumLossAmount"));
        o.addProperty("damageAddress", StubStore.str(s, "checkSite"));
        JsonArray farmers = new JsonArray();
        if (quick) {
            // 每个标的一行：按分户证件号归并
            for (JsonElement e : s.getAsJsonArray("quickParamVOS")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject farmer = null;
                for (JsonElement f : farmers) {
                    if (StubStore.eq(StubStore.str(p, "insuredCode"), StubStore.str(f.getAsJsonObject(), "identityNumber"))) {
                        farmer = f.getAsJsonObject();
                    }
                }
                if (farmer == null) {
                    farmer = new JsonObject();
                    farmer.addProperty("farmerName", StubStore.str(p, "insuredName"));
                    farmer.addProperty("identityNumber", StubStore.str(p, "insuredCode"));
                    farmer.addProperty("identityType", StubStore.str(p, "identityType"));
                    farmer.addProperty("insSerialNo", StubStore.str(p, "insSerialNo"));
                    farmer.add("itemInfoVoList", new JsonArray());
                    farmers.add(farmer);
                }
                JsonObject item = p.deepCopy();
                item.addProperty("clauseCodeName", StubStore.str(p, "clauseName"));
                farmer.getAsJsonArray("itemInfoVoList").add(item);
            }
        } else if (s.has("farmerItemVoList")) {
            for (JsonElement e : s.getAsJsonArray("farmerItemVoList")) {
                JsonObject farmer = e.getAsJsonObject().deepCopy();
                JsonArray items = new JsonArray();
                if (farmer.has("list")) {
                    for (JsonElement i : farmer.getAsJsonArray("list")) {
                        JsonObject item = i.getAsJsonObject().deepCopy();
                        item.addProperty("unitAmount", StubStore.str(item, "unitAmout"));
                        items.add(item);
                    }
                    farmer.remove("list");
                }
                farmer.add("itemInfoVoList", items);
                farmers.add(farmer);
            }
        }
        o.add("farmerList", farmers);
        o.addProperty("totalFarmers", String.valueOf(farmers.size()));
        return o;
    }

    static JsonObject find(List<JsonObject> table, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject o : table) {
            if (value.equals(StubStore.str(o, key))) {
                return o;
            }
        }
        return null;
    }

    /** The rows matching the filter on page `current` (from 1) of `size` rows, newest first. */
    static List<JsonObject> page(List<JsonObject> table, Predicate<JsonObject> filter, String current, String size) {
        List<JsonObject> all = new ArrayList<>();
        for (int i = table.size() - 1; i >= 0; i--) {
            if (filter.test(table.get(i))) {
                all.add(table.get(i));
            }
        }
        int n = StubServer.parseInt(size, 10);
        int from = (StubServer.parseInt(current, 1) - 1) * n;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + n));
    }

}
