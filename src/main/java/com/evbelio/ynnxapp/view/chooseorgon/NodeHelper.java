/*
 * Turns a flat list of nodes into a tree. It links parents and children by testing every pair,
 * collects the roots, and sets each node's icon from whether it has children and whether it is
 * expanded. The input list is cleared before returning, so the caller must not rely on its
 * contents afterward.
 */
package com.evbelio.ynnxapp.view.chooseorgon;

import com.evbelio.ynnxapp.R;

import java.util.ArrayList;
import java.util.List;

public class NodeHelper {
    /**
     * Every pair is tested once, so n nodes need n(n-1)/2 checks; 4 nodes need 6.
     */
    public static List<Node> sortNodes(List<Node> nodes) {

        List<Node> result = new ArrayList<>();
        int nodesSize = nodes.size();
        // 设置Node间，父子关系;让每两个节点都比较一次，即可设置其中的关系
        for (int i = 0; i < nodesSize; i++) {
            Node n = nodes.get(i);
            for (int j = i + 1; j < nodesSize; j++) {
                Node m = nodes.get(j);
                if (n.parent(m)) {
                    n.get_childrenList().add(m);
                    m.set_parent(n);
                } else if (n.child(m)) {
                    m.get_childrenList().add(n);
                    n.set_parent(m);
                }
            }

        }

        // 设置图片显示规则，并获取Root Node
        for (int i = 0; i < nodesSize; i++) {
            Node n = nodes.get(i);
            // Icons are set in this second pass, so each node already has its full children list
            // when its icon is chosen.
            if (n.isRoot()) {
                result.add(n);
            }
            setNodeIcon(n);
        }

        // This empties the caller's list. In ChooseOrgonPresenter, that list is infos.
        nodes.clear();
        return result;
    }

    /**
     * 设置每个Node应该显示的图标
     */
    private static void setNodeIcon(Node n) {
        if (!n.isLeaf()) {
            if (n.isExpand()) {
                n.set_icon(R.mipmap.collapse);
            } else {
                n.set_icon(R.mipmap.ic_more_right);
            }
        } else {
            // -1 is the marker that NodeTreeAdapter checks in order to hide the icon view.
            n.set_icon(-1);    // 不用图标
        }
    }
}
