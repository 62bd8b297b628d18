// A small stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), which is
// not served. It holds only the members this app calls: a RecyclerView.Adapter that inflates one
// item layout, binds rows through convert(), and shows optional header, empty and footer views.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /** Item view types of the extra rows; data rows use type 0. */
    private static final int HEADER_VIEW = 0x111;
    private static final int EMPTY_VIEW = 0x555;
    private static final int FOOTER_VIEW = 0x333;

    /** Context of the RecyclerView, known once the adapter is attached or a row is created. */
    protected Context mContext;
    private int mLayoutResId;
    private List<T> mData;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;

    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    /** Binds one data row. */
    protected abstract void convert(K helper, T item);

    /** Replaces the list (the given list is kept, not copied) and redraws. */
    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /** The list the data rows show. */
    public List<T> getData() {
        return mData;
    }

    /** The data row's item at the position, or null past the end. */
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    // ---------------------------------------------------------------- header / footer / empty

    /** Appends a view to the header row (all header views share one row above the data). */
    public int addHeaderView(View header) {
        return addExtraView(true, header, -1);
    }

    /** Puts the view in the first header place, replacing what was there. */
    public int setHeaderView(View header) {
        return setExtraView(true, header);
    }

    /** Puts the view in the first footer place, replacing what was there. */
    public int setFooterView(View footer) {
        return setExtraView(false, footer);
    }

    /** Shown in place of the data rows while the list is empty. */
    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
        if (lp != null) {
            mEmptyLayout.getLayoutParams().width = lp.width;
            mEmptyLayout.getLayoutParams().height = lp.height;
        }
        detach(emptyView);
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    private int setExtraView(boolean header, View view) {
        LinearLayout layout = header ? mHeaderLayout : mFooterLayout;
        if (layout == null || layout.getChildCount() == 0) {
            return addExtraView(header, view, -1);
        }
        layout.removeViewAt(0);
        detach(view);
        layout.addView(view, 0);
        return 0;
    }

    private int addExtraView(boolean header, View view, int index) {
        LinearLayout layout = header ? mHeaderLayout : mFooterLayout;
        boolean created = false;
        if (layout == null) {
            layout = new LinearLayout(view.getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (header) {
                mHeaderLayout = layout;
            } else {
                mFooterLayout = layout;
            }
        }
        boolean wasShown = layout.getChildCount() > 0;
        detach(view);
        if (index < 0 || index > layout.getChildCount()) {
            index = layout.getChildCount();
        }
        layout.addView(view, index);
        if (!wasShown) {
            notifyDataSetChanged();
        }
        return index;
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** 1 while the header row is shown, else 0. Data position = layout position - this. */
    private int getHeaderLayoutCount() {
        return mHeaderLayout != null && mHeaderLayout.getChildCount() > 0 ? 1 : 0;
    }

    private int getFooterLayoutCount() {
        return mFooterLayout != null && mFooterLayout.getChildCount() > 0 ? 1 : 0;
    }

    private boolean isShowingEmpty() {
        return mData.isEmpty() && mEmptyLayout != null && mEmptyLayout.getChildCount() > 0;
    }

    // ---------------------------------------------------------------- RecyclerView.Adapter

    @Override
    public int getItemCount() {
        int body = isShowingEmpty() ? 1 : mData.size();
        return getHeaderLayoutCount() + body + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderLayoutCount();
        if (position < headers) {
            return HEADER_VIEW;
        }
        int pos = position - headers;
        if (isShowingEmpty()) {
            return pos == 0 ? EMPTY_VIEW : FOOTER_VIEW;
        }
        return pos < mData.size() ? 0 : FOOTER_VIEW;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        switch (viewType) {
            case HEADER_VIEW:
                return (K) newHolder(mHeaderLayout);
            case FOOTER_VIEW:
                return (K) newHolder(mFooterLayout);
            case EMPTY_VIEW:
                return (K) newHolder(mEmptyLayout);
            default:
                View itemView = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
                final BaseViewHolder holder = newHolder(itemView);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = dataPosition(holder);
                        if (mOnItemClickListener != null && position >= 0) {
                            mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                        }
                    }
                });
                itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int position = dataPosition(holder);
                        return mOnItemLongClickListener != null && position >= 0
                                && mOnItemLongClickListener.onItemLongClick(BaseQuickAdapter.this, v, position);
                    }
                });
                return (K) holder;
        }
    }

    private BaseViewHolder newHolder(View view) {
        BaseViewHolder holder = new BaseViewHolder(view);
        holder.setAdapter(this);
        return holder;
    }

    /** Position in the data list of the row the holder shows, or -1. */
    int dataPosition(RecyclerView.ViewHolder holder) {
        int layoutPosition = holder.getLayoutPosition();
        if (layoutPosition == RecyclerView.NO_POSITION) {
            return -1;
        }
        int position = layoutPosition - getHeaderLayoutCount();
        return position < mData.size() ? position : -1;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        if (holder.getItemViewType() == 0) {
            convert(holder, mData.get(position - getHeaderLayoutCount()));
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
        // Header, empty and footer rows take the whole width of a grid.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (getItemViewType(position) != 0) {
                        return grid.getSpanCount();
                    }
                    return old != null ? old.getSpanSize(position) : 1;
                }
            });
        }
    }

    // ---------------------------------------------------------------- listeners

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.mOnItemChildClickListener = listener;
    }

    OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    /** A click on a data row; position is the index in the data list. */
    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    /** A long click on a data row; true consumes it. */
    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    /** A click on a child view registered with BaseViewHolder.addOnClickListener. */
    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
