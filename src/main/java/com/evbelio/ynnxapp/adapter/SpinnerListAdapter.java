/*
 * Supplies spinner rows from a list of strings, using one layout for both the closed spinner and
 * its dropdown. Each row view keeps a holder with its TextView in the view's tag, so a recycled
 * row skips the lookup. Observer registration does nothing, so this adapter sends the spinner no
 * notice when mList changes.
 */
package com.evbelio.ynnxapp.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.evbelio.ynnxapp.R;

import java.util.List;

public class SpinnerListAdapter implements SpinnerAdapter {

    private List<String> mList;
    private Context context;


    public SpinnerListAdapter(List<String> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View rowView = convertView;

        // A new row is inflated without a parent and tagged with its holder; a recycled row brings
        // its holder back through the tag.
        if (rowView == null) {
            holder = new ViewHolder();
            rowView = LayoutInflater.from(context).inflate(R.layout.spinner_listi_tem, null);
            holder.textView = rowView.findViewById(R.id.tv_spinner);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }
        holder.textView.setText(mList.get(position));
        return rowView;
    }

    /**
     * Observers are dropped, so a spinner reads new contents only when it asks for views again on
     * its own.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions and so do not follow an item when the list is reordered;
        // hasStableIds says the same.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    private class ViewHolder {
        TextView textView;
    }

    /**
     * Same binding as getDropDownView, used for the spinner's closed display.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View rowView = convertView;

        if (rowView == null) {
            holder = new ViewHolder();
            rowView = LayoutInflater.from(context).inflate(R.layout.spinner_listi_tem, null);

            holder.textView = rowView.findViewById(R.id.tv_spinner);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }
        holder.textView.setText(mList.get(position));
        return rowView;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        // Reports non-empty even when mList has no entries.
        return false;
    }
}
