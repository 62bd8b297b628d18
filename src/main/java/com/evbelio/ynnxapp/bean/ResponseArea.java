package com.evbelio.ynnxapp.bean;

import com.evbelio.ynnxapp.view.chooseorgon.Node;

import java.io.Serializable;
import java.util.List;

/**
 * 机构/区域 as the server returns it: each entry carries its sub-entries in children. As a tree
 * node, get_id returns id and get_parentId returns parentId, so links compare id with parentId.
 */
public class ResponseArea extends Node<String> implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String organCode;//机构代码
    private String organName;//机构名称
    private String parentId;//上级ID
    private String parentCode;//上级机构代码
    private String remark;
    private List<ResponseArea> children;//下级机构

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

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    @Override
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<ResponseArea> getChildren() {
        return children;
    }

    public void setChildren(List<ResponseArea> children) {
        this.children = children;
    }

    @Override
    public String get_id() {
        return id;
    }

    @Override
    public String get_parentId() {
        return parentId;
    }

    @Override
    public String get_label() {
        return organName;
    }

    @Override
    public boolean parent(Node node) {
        // True when the other node's parent id equals this node's id. A top entry has no
        // parentId, so a null on either side gives false.
        return id != null && id.equals(node.get_parentId());
    }

    @Override
    public boolean child(Node node) {
        // True when this node's parentId equals the other node's id.
        return parentId != null && parentId.equals(node.get_id());
    }
}
