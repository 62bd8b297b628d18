/*
 * One node of a recursive tree: each instance holds its own id, name and level, the id of its
 * parent, and a list of child nodes of the same type. Both parentId and children link nodes, and
 * nothing here keeps the two links consistent.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 区域树(省/市/县/乡/村)
 */
public class ResponseAreaInfo implements Serializable {
    /**
     * A fixed serialVersionUID lets serialized instances be read by later builds as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1204554710291268244L;

    private String id;
    private String name;
    /**
     * A primitive int, so a level that was never set reads as 0.
     */
    private int level;//区域级别
    private String parentId;//上级区域id
    private List<ResponseAreaInfo> children;//下级区域

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public List<ResponseAreaInfo> getChildren() {
        return children;
    }

    public void setChildren(List<ResponseAreaInfo> children) {
        this.children = children;
    }
}
