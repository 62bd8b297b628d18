/*
 * Feeds a GridView with one cell per icon entry, each cell showing the entry's image resource and
 * name. The list is held by reference, so a caller changes the list and then calls
 * notifyDataSetChanged.
 */
package com.evbelio.ynnxapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.IconBean;

import java.util.List;

/**
 * 智能工具页的图标网格
 */
public class GridAdapter extends BaseAdapter {
    private final Context context;
    private final List<IconBean> list;

    public GridAdapter(Context context, List<IconBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty grid. The grid never asks getItem or getView for a
        // position beyond getCount, so those methods are not reached when the list is null.
        return list == null ? 0 : list.size();
    }

    @Override
    public IconBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh cell is inflated and has its views looked up; a recycled cell reuses the
        // holder stored in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_icon, parent, false);
            holder = new ViewHolder();
            holder.img = convertView.findViewById(R.id.img);
            holder.tvTitle = convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both views are set on every call, because a recycled cell still shows the previous
        // entry.
        IconBean bean = list.get(position);
        holder.img.setImageResource(bean.getIcon());
        holder.tvTitle.setText(bean.getName());
        return convertView;
    }

    private static class ViewHolder {
        ImageView img;
        TextView tvTitle;
    }
}
