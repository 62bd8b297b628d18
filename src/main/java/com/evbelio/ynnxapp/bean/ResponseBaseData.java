/*
 * Bundles several lists of reference data, one per Db_ model type, into a single object. Each list
 * starts as an empty ArrayList. Its getter returns the live list and its setter stores the given
 * list by reference, so a freshly constructed object yields empty lists rather than null. No
 * method touches more than one list, so they can be filled in any order.
 */
package com.evbelio.ynnxapp.bean;

import com.evbelio.ynnxapp.bean.model.Db_BidDetails;
import com.evbelio.ynnxapp.bean.model.Db_Channel;
import com.evbelio.ynnxapp.bean.model.Db_Clause;
import com.evbelio.ynnxapp.bean.model.Db_JointInsurance;
import com.evbelio.ynnxapp.bean.model.Db_PolicyCoefficient;
import com.evbelio.ynnxapp.bean.model.Db_Product;
import com.evbelio.ynnxapp.bean.model.Db_SafeSubsidies;
import com.evbelio.ynnxapp.bean.model.Db_SpecialAgreement;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础数据
 */
public class ResponseBaseData {

    /**
     * policyCoefficients and bids follow the same pattern as the commented lists below. Calling a
     * setter with null makes its getter return null from then on.
     */
    private List<Db_PolicyCoefficient> policyCoefficients = new ArrayList<>();
    private List<Db_BidDetails> bids = new ArrayList<>();
    /**
     * 渠道费率
     */
    private List<Db_Channel> channels = new ArrayList<>();
    /**
     * 险别
     */
    private List<Db_Clause> clauses = new ArrayList<>();
    /**
     * 联合保险
     */
    private List<Db_JointInsurance> joints = new ArrayList<>();
    /**
     * 安全补贴系数
     */
    private List<Db_SafeSubsidies> safeSubsidies = new ArrayList<>();
    /**
     * 特别约定
     */
    private List<Db_SpecialAgreement> arranges = new ArrayList<>();
    /**
     * 获取产品数据
     */
    private List<Db_Product> products = new ArrayList<>();

    /**
     * No copy is made, so changes to the returned list, such as add or clear, apply to this
     * object.
     */
    public List<Db_PolicyCoefficient> getPolicyCoefficients() {
        return policyCoefficients;
    }

    public void setPolicyCoefficients(List<Db_PolicyCoefficient> policyCoefficients) {
        this.policyCoefficients = policyCoefficients;
    }

    public List<Db_BidDetails> getBids() {
        return bids;
    }

    /**
     * Replaces the whole list; entries in the previous list are not merged into the new one.
     */
    public void setBids(List<Db_BidDetails> bids) {
        this.bids = bids;
    }

    public List<Db_Channel> getChannels() {
        return channels;
    }

    public void setChannels(List<Db_Channel> channels) {
        this.channels = channels;
    }

    public List<Db_Clause> getClauses() {
        return clauses;
    }

    public void setClauses(List<Db_Clause> clauses) {
        this.clauses = clauses;
    }

    public List<Db_JointInsurance> getJoints() {
        return joints;
    }

    public void setJoints(List<Db_JointInsurance> joints) {
        this.joints = joints;
    }

    public List<Db_SafeSubsidies> getSafeSubsidies() {
        return safeSubsidies;
    }

    public void setSafeSubsidies(List<Db_SafeSubsidies> safeSubsidies) {
        this.safeSubsidies = safeSubsidies;
    }

    public List<Db_SpecialAgreement> getArranges() {
        return arranges;
    }

    public void setArranges(List<Db_SpecialAgreement> arranges) {
        this.arranges = arranges;
    }

    public List<Db_Product> getProducts() {
        return products;
    }

    public void setProducts(List<Db_Product> products) {
        this.products = products;
    }
}
