/*
 * Shows a node tree as a flat RecyclerView list. Expanding a node inserts its children right after
 * it, and collapsing removes its whole visible subtree. The adapter edits the LinkedList the
 * activity passed in, which is also its own data list, so every insert or removal changes what is
 * shown. Rows are indented by depth. Only nodes with an empty children list show the confirm
 * control, whose tap reports the node through Onclick.
 */
package com.evbelio.ynnxapp.view.chooseorgon;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;

import java.util.LinkedList;
import java.util.List;

public class NodeTreeAdapter extends BaseQuickAdapter<Node, BaseViewHolder> {
    private Context context;
    /**
     * Indent per tree level in pixels: 10dp rounded to the nearest pixel. At density 3.0, 30.5
     * becomes 30.
     */
    private int retract;
    private LinkedList<Node> nodeLinkedList;
    private  Onclick onclick;
    public NodeTreeAdapter(Context context, LinkedList<Node> list,Onclick onclick) {
        super(R.layout.item_tree, list);
        this.context = context;
        this.onclick = onclick;
        this.nodeLinkedList = list;
        retract = (int) (context.getResources().getDisplayMetrics().density * 10 + 0.5f);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Node node) {

        helper.setOnClickListener(R.id.content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not at bind time, because expanding and
                // collapsing shift rows. It is NO_POSITION while the row is being removed or while
                // a full refresh is pending.
                int position = helper.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                expandOrCollapse(position);
            }
        });
        helper.setText(R.id.id_treenode_label, node.get_label());
        if (node.get_icon() == -1) {
            helper.getView(R.id.id_treenode_icon).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.id_treenode_icon).setVisibility(View.VISIBLE);
            ((ImageView) helper.getView(R.id.id_treenode_icon)).setImageResource(node.get_icon());

        }
        // Confirm is visible only for nodes without children, so only leaves can be picked.
        helper.setVisible(R.id.id_confirm,node.get_childrenList().isEmpty());
        helper.getView(R.id.id_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onclick) {
                    // The id is cast to String, so a node whose id is not a String would throw
                    // ClassCastException here.
                    onclick.onClick((String) node.get_id(), node.get_label(),node.getRemark());
                }
            }
        });
        // Left padding grows with depth. For example, level 2 with retract 30 gives 60 pixels. The
        // other sides stay at 5.
        helper.getConvertView().setPadding(node.get_level() * retract, 5, 5, 5);

    }

    /**
     * 展开或收起给定位置的节点
     */
    private void expandOrCollapse(int position) {
        Node n = nodeLinkedList.get(position);

        if (n != null) {
            if (n.isLeaf()) {
                return;
            }
            if (!n.isExpand()) {//判断是否关闭状态
                // Only direct children are inserted; deeper nodes appear only when their own
                // parent row is expanded.
                nodeLinkedList.addAll(position + 1, n.get_childrenList());
            } else {
                // The rows below n are its visible descendants, in order. Each expanded child
                // first has its own subtree removed by collapse, and then the child itself is
                // removed at position + 1. For example, with n at row 2, an expanded child A with
                // children A1 and A2, and then a child B: row 4 is removed twice, then row 3 (A),
                // and then row 3 again (B).
                List<Node> childrenList = n.get_childrenList();
                for (int i = 0, size = childrenList.size(); i < size; i++) {
                    Node node = childrenList.get(i);

                    if (node.isExpand()) {
                        collapse(node, position + 1);
                    }
                    try {
                        nodeLinkedList.remove(position + 1);//可能会出现越位异常
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            // The flag is toggled only after the rows change, since the branch above depends on
            // the old state. The full refresh then rebinds every row.
            n.setIsExpand(!n.isExpand());
            notifyDataSetChanged();//刷新视图
        }
    }

    /**
     * 递归先关闭节点的所有子节点
     */
    private void collapse(Node node, int position) {
        node.setIsExpand(false);//一定要先设置false
        List<Node> childrenList = node.get_childrenList();
        for (int i = 0, size = childrenList.size(); i < size; i++) {
            Node childNode = childrenList.get(i);
            if (childNode.isExpand()) {//已展开则递归收起

                collapse(childNode, position + 1);
            }
            nodeLinkedList.remove(position + 1);
        }

    }

    /**
     * Receives the chosen node's id, label and remark.
     */
    public interface Onclick {
        void onClick(String nodeId, String nodeName,Object attrs);
    }

}
