/*
 * Queries the product, clause and subject-detail tables held in the local DAO session. Each query
 * loads the whole table and filters in memory by a code, so a null or unmatched code yields an
 * empty list or null. Detail lists are ordered by compareOrder, and getBidDetailsName builds on
 * getBidDetails to drop repeated names.
 */
package com.evbelio.ynnxapp.util;

import android.text.TextUtils;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.bean.model.Db_BidDetails;
import com.evbelio.ynnxapp.bean.model.Db_Clause;
import com.evbelio.ynnxapp.bean.model.Db_Product;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 查询登录时下载的基础数据（产品、条款、标的明细）
 */
public class DataBaseUtils {

    /**
     * 某业务类型的产品：13 种植险，14 养殖险，15 林木险
     */
    public static List<Db_Product> getProducts(String bidType) {
        List<Db_Product> list = new ArrayList<>();
        for (Db_Product product : BaseApplication.getDaoSession().getDb_ProductDao().loadAll()) {
            // A null bidType returns an empty list instead of matching products whose type is also
            // null.
            if (bidType != null && bidType.equals(product.getBidType())) {
                list.add(product);
            }
        }
        return list;
    }

    /**
     * 产品下的条款
     */
    public static List<Db_Clause> getClauses(String productCode) {
        List<Db_Clause> list = new ArrayList<>();
        for (Db_Clause clause : BaseApplication.getDaoSession().getDb_ClauseDao().loadAll()) {
            if (productCode != null && productCode.equals(clause.getProductCode())) {
                list.add(clause);
            }
        }
        return list;
    }

    /**
     * 条款下的全部标的明细，按序号排列
     */
    public static List<Db_BidDetails> getBidDetails(String clauseCode) {
        List<Db_BidDetails> list = new ArrayList<>();
        for (Db_BidDetails details : BaseApplication.getDaoSession().getDb_BidDetailsDao().loadAll()) {
            if (clauseCode != null && clauseCode.equals(details.getClauseCode())) {
                list.add(details);
            }
        }
        // Entries with equal order keep their load order, because Collections.sort is stable.
        java.util.Collections.sort(list, (a, b) -> compareOrder(a.getOrderNum(), b.getOrderNum()));
        return list;
    }

    /**
     * 条款下的标的明细，同名的只保留第一条（用于按名称选择）
     */
    public static List<Db_BidDetails> getBidDetailsName(String clauseCode) {
        List<Db_BidDetails> list = new ArrayList<>();
        Set<String> names = new LinkedHashSet<>();
        for (Db_BidDetails details : getBidDetails(clauseCode)) {
            // Set.add returns false for a name already seen, so only the first, lowest-ordered
            // entry per name is kept. Null names count as "" and share one slot with empty names.
            if (names.add(details.getBidDetail() == null ? "" : details.getBidDetail())) {
                list.add(details);
            }
        }
        return list;
    }

    /**
     * 产品代码对应的标的名称，没有时返回 null
     */
    public static String getProductBidName(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return null;
        }
        for (Db_Product product : BaseApplication.getDaoSession().getDb_ProductDao().loadAll()) {
            if (productCode.equals(product.getProductCode())) {
                return product.getBidName();
            }
        }
        return null;
    }

    /**
     * 产品的第一条标的明细，没有时返回 null
     */
    public static Db_BidDetails getFirstBidDetails(String productCode) {
        if (TextUtils.isEmpty(productCode)) {
            return null;
        }
        Db_BidDetails first = null;
        for (Db_BidDetails details : BaseApplication.getDaoSession().getDb_BidDetailsDao().loadAll()) {
            // Matches on product code rather than clause code, across all clauses of the product.
            // The strict < keeps the earlier loaded entry when order numbers are equal.
            if (productCode.equals(details.getProductCode())
                    && (first == null || compareOrder(details.getOrderNum(), first.getOrderNum()) < 0)) {
                first = details;
            }
        }
        return first;
    }

    private static int compareOrder(String a, String b) {
        try {
            // Compares numerically when both values parse, so "2" sorts before "10". If either
            // fails, including null, both are compared as strings, with null becoming "null"; "A"
            // against "10" then falls back to text order and sorts after it.
            return Integer.compare(Integer.parseInt(a), Integer.parseInt(b));
        } catch (Exception e) {
            return String.valueOf(a).compareTo(String.valueOf(b));
        }
    }
}
