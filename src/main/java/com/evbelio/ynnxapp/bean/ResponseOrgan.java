/*
 * Represents one organization as a node in a tree, extending Node so tree code can read its keys.
 * get_id returns id, get_parentId returns parentCode and get_label returns organName. parent and
 * child compare these keys against another node's. isCheck holds a selection flag, and _privateId
 * is a separate Long kept beside the string id.
 */
package com.evbelio.ynnxapp.bean;

import com.evbelio.ynnxapp.view.chooseorgon.Node;

import java.io.Serializable;

public class ResponseOrgan extends Node<String> implements Serializable {
    private static final long serialVersionUID = -406666734286106323L;
    private Long _privateId;
    private String id;
    private String organCode;
    private String organName;
    private String parentCode;
    private String organAdress;
    private String chargePerson;
    private String organPhone;
    private String remark;
    /**
     * isCheck is public and also has accessors, so it can change without passing through setCheck.
     */
    public  boolean isCheck = false;

    /**
     * Leaves every field null and isCheck false; parent and child need id and parentCode set
     * first.
     */
    public ResponseOrgan(){

    }
    public ResponseOrgan(Long _privateId, String id, String organCode, String organName, String parentCode, String organAdress, String chargePerson, String organPhone, String remark) {
        this._privateId = _privateId;
        this.id = id;
        this.organCode = organCode;
        this.organName = organName;
        this.parentCode = parentCode;
        this.organAdress = organAdress;
        this.chargePerson = chargePerson;
        this.organPhone = organPhone;
        this.remark = remark;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrganCode() {
        return organCode;
    }

    public void setOrganCode(String organCode) {
        this.organCode = organCode;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getOrganAdress() {
        return organAdress;
    }

    public void setOrganAdress(String organAdress) {
        this.organAdress = organAdress;
    }

    public String getChargePerson() {
        return chargePerson;
    }

    public void setChargePerson(String chargePerson) {
        this.chargePerson = chargePerson;
    }

    public String getOrganPhone() {
        return organPhone;
    }

    public void setOrganPhone(String organPhone) {
        this.organPhone = organPhone;
    }

    /**
     * Overrides a Node method, so tree code reads remark through it.
     */
    @Override
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    @Override
    public String get_id() {
        return id;
    }

    @Override
    public String get_parentId() {
        return parentCode;
    }

    @Override
    public String get_label() {
        return organName;
    }

    /**
     * Returns true when the other node's parent id equals this id, meaning this node is its
     * parent. For example, id "A" and node.get_parentId() "A" give true. Throws
     * NullPointerException if id is null.
     */
    @Override
    public boolean parent(Node node) {
        if (id.equals(node.get_parentId())) {
            return true;
        }
        return false;
    }

    /**
     * Returns true when this node's parentCode equals the other node's id, meaning the other node
     * is this node's parent; throws NullPointerException if parentCode is null.
     */
    @Override
    public boolean child(Node node) {
        if (parentCode.equals(node.get_id())) {
            return true;
        }
        return false;
    }

    public Long get_privateId() {
        return _privateId;
    }

    public void set_privateId(Long _privateId) {
        this._privateId = _privateId;
    }





}
