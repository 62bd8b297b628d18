/*
 * Drives a RecyclerView grid of picked pictures, backed by a list of media items that the caller
 * owns. In edit mode the adapter reports one extra trailing cell that shows the add image and
 * calls the add listener. Picture cells load their path through Glide and can remove themselves
 * from the shared list. A click on a picture passes the cell's current position to the item
 * listener.
 */
package com.evbelio.ynnxapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evbelio.ynnxapp.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片网格：显示已选的图片，最后一格为添加图片
 * canEdit 为 true 时每张图片右上角有删除按钮，并显示添加格
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * The add cell is type 1 and picture cells are type 2; only getItemViewType decides between
     * them.
     */
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;

    private final Context context;
    private final onAddPicClickListener mOnAddPicClickListener;
    private final boolean canEdit;
    private List<LocalMedia> list = new ArrayList<>();
    private OnItemClickListener mItemClickListener;

    /**
     * 点击添加图片
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * 点击图片
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener listener, boolean canEdit) {
        this.context = context;
        this.mOnAddPicClickListener = listener;
        this.canEdit = canEdit;
    }

    /**
     * 设置数据（持有同一个列表，调用者修改后 notifyDataSetChanged 即可）
     */
    public void setList(List<LocalMedia> list) {
        // The given list is kept rather than copied, so removals made by the delete button also
        // appear in the caller's list. A null argument becomes a new empty list.
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public List<LocalMedia> getList() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // In edit mode, 3 pictures give 4 cells, and position 3 is the add cell.
        return canEdit ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return canEdit && position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types inflate the same layout, and onBindViewHolder configures each cell for
        // its type. This matters because a holder bound as one type may be recycled and bound as
        // the other.
        View view = LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.img.setImageResource(R.drawable.ic_img_add);
            // A recycled holder may come from a picture cell, so its delete button is hidden again
            // here.
            holder.imgDelete.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        Glide.with(context)
                .load(media.getPath())
                .apply(new RequestOptions().placeholder(R.drawable.img_loading).error(R.mipmap.ic_loadfail))
                .into(holder.img);
        holder.imgDelete.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        holder.imgDelete.setOnClickListener(v -> {
            // The position is read at click time, because the position seen at bind time can be
            // stale after earlier removals shifted the cells.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                // Example: with 4 pictures, deleting index 1 drops the list to 3 items and
                // animates index 1 out. The range then starts at 1 with count 3 + 1 - 1 = 3,
                // rebinding positions 1 to 3: the two shifted pictures and the add cell.
                notifyItemRemoved(index);
                notifyItemRangeChanged(index, list.size() + 1 - index);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (mItemClickListener != null && index != RecyclerView.NO_POSITION) {
                mItemClickListener.onItemClick(index, v);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        ImageView imgDelete;

        ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            imgDelete = view.findViewById(R.id.img_delete);
        }
    }
}
