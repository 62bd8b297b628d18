/*
 * A plain stand-in for the app's back-end server, which can't be had here: the endpoints of the
 * farmer's self-service (自助投保 / 自助理赔). It keeps what the farmer sends, under the farmer's
 * login, and answers the lists from it; it holds no back-office rule.
 *
 *   /app/farmer/addFarm      被保险人 (RequestFarmer) -> the record with its new id
 *   /app/farmer/addFarmBid   自助投保标的 (RequestFarmBid), for one of the caller's insured persons
 *   /app/farmer/findList     我的保单: the caller's insured persons that have bids, each with its bidList
 *   /app/farmer/addPayment   自助报案 (RequestReport)
 *   /app/farmer/findPayment  我的报案: the caller's reports
 *
 * Tables: "farmers" and "farmBids" (records carry "owner", the login phone of the sender, which
 * never leaves the stand-in), "payments".
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

final class FarmerRoutes {

    private FarmerRoutes() {
    }

    static void register(Map<String, StubServer.Handler> routes, StubStore store) {
        routes.put("/app/farmer/addFarm", r -> {
            String owner = owner(store, r);
            if (owner == null) {
                return StubServer.expired();
            }
            JsonObject farmer = record(r, store, owner);
            synchronized (store) {
                store.table("farmers").add(farmer);
            }
            return StubServer.ok(open(farmer));
        });

        routes.put("/app/farmer/addFarmBid", r -> {
            String owner = owner(store, r);
            if (owner == null) {
                return StubServer.expired();
            }
            if (find(store, "farmers", r.get("householdId"), owner) == null) {
                return StubServer.fail("被保险人不存在");
            }
            JsonObject bid = record(r, store, owner);
            if (StubServer.isEmpty(StubStore.str(bid, "approveStatus"))) {
                bid.addProperty("approveStatus", "0"); // 新提交的标的：待审核
            }
            synchronized (store) {
                store.table("farmBids").add(bid);
            }
            return StubServer.ok(null);
        });

        routes.put("/app/farmer/findList", r -> {
            String owner = owner(store, r);
            if (owner == null) {
                return StubServer.expired();
            }
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (JsonObject farmer : store.table("farmers")) {
                    if (!owner.equals(StubStore.str(farmer, "owner"))) {
                        continue;
                    }
                    JsonArray bids = new JsonArray();
                    for (JsonObject bid : store.table("farmBids")) {
                        if (StubStore.eq(StubStore.str(bid, "householdId"), StubStore.str(farmer, "id"))) {
                            bids.add(open(bid));
                        }
                    }
                    if (bids.size() > 0) {
                        JsonObject policy = open(farmer);
                        policy.add("bidList", bids);
                        list.add(policy);
                    }
                }
            }
            return StubServer.ok(list);
        });

        routes.put("/app/farmer/addPayment", r -> {
            String owner = owner(store, r);
            if (owner == null) {
                return StubServer.expired();
            }
            JsonObject report = record(r, store, owner);
            synchronized (store) {
                store.table("payments").add(report);
            }
            return StubServer.ok(null);
        });

        routes.put("/app/farmer/findPayment", r -> {
            String owner = owner(store, r);
            if (owner == null) {
                return StubServer.expired();
            }
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (JsonObject report : store.table("payments")) {
                    if (owner.equals(StubStore.str(report, "owner"))) {
                        list.add(open(report));
                    }
                }
            }
            return StubServer.ok(list);
        });
    }

    /** The login phone of the caller, or null for an unknown token. */
    private static String owner(StubStore store, StubServer.Request r) {
        JsonObject user = store.userByToken(r.token);
        return user == null ? null : StubStore.str(user, "mobiles");
    }

    /** What the app sent, with a new id and the sender. */
    private static JsonObject record(StubServer.Request r, StubStore store, String owner) {
        JsonObject o = r.params.deepCopy();
        o.addProperty("id", store.nextId());
        o.addProperty("owner", owner);
        return o;
    }

    private static JsonObject find(StubStore store, String table, String id, String owner) {
        synchronized (store) {
            List<JsonObject> records = store.table(table);
            for (JsonObject o : records) {
                if (StubStore.eq(StubStore.str(o, "id"), id) && owner.equals(StubStore.str(o, "owner"))) {
                    return o;
                }
            }
        }
        return null;
    }

    /** The record as the app reads it (without the sender). */
    private static JsonObject open(JsonObject o) {
        JsonObject copy = o.deepCopy();
        copy.remove("owner");
        return copy;
    }
}
