package com.evbelio.ynnxapp.view.chooseorgon;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of the tree shown by NodeTreeAdapter. Subclasses supply the id, the parent id, the
 * label and how two nodes relate; NodeHelper.sortNodes links parents and children through
 * parent() and child(), and the level follows from the parent chain.
 *
 * @param <T> type of the ids
 */
public abstract class Node<T> {
    /**
     * Empty until NodeHelper.sortNodes adds the children.
     */
    private List<Node> _childrenList = new ArrayList<>();
    private Node _parent;
    /**
     * Icon resource, or -1 for no icon.
     */
    private int _icon = -1;
    private boolean isExpand = false;

    public abstract T get_id();

    public abstract T get_parentId();

    public abstract String get_label();

    /**
     * Extra value handed to the chooser's click callback.
     */
    public abstract Object getRemark();

    /**
     * True when dest is a direct child of this node.
     */
    public abstract boolean parent(Node dest);

    /**
     * True when dest is the direct parent of this node.
     */
    public abstract boolean child(Node dest);

    /**
     * 0 for a root, one more per parent above it.
     */
    public int get_level() {
        return _parent == null ? 0 : _parent.get_level() + 1;
    }

    public boolean isRoot() {
        return _parent == null;
    }

    public boolean isLeaf() {
        return _childrenList.isEmpty();
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setIsExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public List<Node> get_childrenList() {
        return _childrenList;
    }


    public void set_parent(Node parent) {
        this._parent = parent;
    }

    public int get_icon() {
        return _icon;
    }

    public void set_icon(int icon) {
        this._icon = icon;
    }
}
