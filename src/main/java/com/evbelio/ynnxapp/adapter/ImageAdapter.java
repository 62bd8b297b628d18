/*
 * Shows a grid of image slots in a RecyclerView, each with a name, a required mark, an upload
 * status and a delete button, and an optional add slot at the end. The caller must pass in the
 * ImgBean list through setList before any count or bind runs, because both read it. In read-only
 * mode the rows only display. In editable mode, tapping the add slot or an empty row calls back
 * through Onclick so the caller can supply a picture. Tapping a filled row opens AlbumActivity on
 * its URL, and delete either clears or removes the row depending on size.
 */
package com.evbelio.ynnxapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.util.PicUtils;
import com.evbelio.ynnxapp.view.album.AlbumActivity;
import com.evbelio.ynnxapp.view.areadetails.ImgBean;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    /**
     * The caller's list, not a copy: row deletes below change it in place.
     */
    private List<ImgBean> list;
    private Context context;
    private LayoutInflater mInflater;
    private boolean isEditable;//是否可编辑
    /**
     * When true, getItemCount never appends the add slot.
     */
    private boolean isNoMoreAdd = false;//是否没有更多的新增按钮
    private Onclick onclick;
    /**
     * The number of leading rows that are fixed slots. Deleting one of them blanks its URL and
     * code, while rows at or past this index are removed from the list.
     */
    private int size = 0;

    /**
     * getItemViewType returns TYPE_CAMERA only for the position equal to the list size.
     */
    private static final int TYPE_CAMERA = 1;//添加按钮
    private static final int TYPE_PICTURE = 2;//展示照好的图片

    /**
     * Leaves isNoMoreAdd false, so the add slot appears while the list holds fewer than 500
     * entries.
     */
    public ImageAdapter(Context context, Onclick onclick, boolean isEditable, int size) {
        this.context = context;
        this.onclick = onclick;
        this.size = size;
        this.isEditable = isEditable;
        mInflater = LayoutInflater.from(context);
    }

    public ImageAdapter(Context context, Onclick onclick, boolean isEditable, boolean isNoMoreAdd, int size) {
        this.context = context;
        this.onclick = onclick;
        this.isEditable = isEditable;
        this.isNoMoreAdd = isNoMoreAdd;
        this.size = size;
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types use the same layout; only the binding below differs.
        View view = mInflater.inflate(R.layout.item_pic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Starts as the failure text because status 3 sets only the colour and shows it. The other
        // known statuses replace it, and unknown ones blank it.
        String upLoadStr = "上传失败";
        if (!isEditable) {//不可编辑
            // The add slot is still counted in read-only mode, so the position equal to the list
            // size reaches the else branch and is hidden.
            if (position < list.size()) {
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.img.setVisibility(View.VISIBLE);
                holder.tv_title.setText(list.get(position).getImgName());
                holder.tv_must.setVisibility(list.get(position).isMust() ? View.VISIBLE : View.INVISIBLE);
                holder.iv_del.setVisibility(View.INVISIBLE);

                switch (list.get(position).getStatus()) {
                    case 0:
                        //未上传
                        holder.tv_status.setTextColor(context.getResources().getColor(R.color.white));
                        upLoadStr = "待上传";
                        break;
                    case 1:
                        //上传中
                        holder.tv_status.setTextColor(context.getResources().getColor(R.color.white));
                        upLoadStr = "正在上传";
                        break;
                    case 2:
                        //上传完成
                        holder.tv_status.setTextColor(context.getResources().getColor(R.color.color_FF6354));
                        upLoadStr = "已上传";
                        break;
                    case 3:
                        //上传失败
                        holder.tv_status.setTextColor(context.getResources().getColor(R.color.color_red));
                        break;
                    default:
                        upLoadStr = "";
                        break;
                }

                // Status text shows only once an image URL exists; a row without one shows the add
                // icon and no status.
                if (list.get(position).getImgUrl() != null && !"".equals(list.get(position).getImgUrl())) {
                    holder.tv_status.setText(upLoadStr);
                    PicUtils.getGlideImg(context, list.get(position).getImgUrl(), holder.img);

                } else {
                    holder.tv_status.setText("");
                    holder.img.setImageResource(R.drawable.ic_img_add);
                }
            } else {
                // For a slot past the end of the list, the row's parts are hidden instead of being
                // read from the list.
                holder.tv_status.setVisibility(View.GONE);
                holder.iv_del.setVisibility(View.GONE);
                holder.img.setVisibility(View.GONE);
            }
        } else {//可编辑
            int viewType = getItemViewType(position);
            if (viewType == TYPE_CAMERA) {
                // 这里显示添加按钮
                holder.iv_del.setVisibility(View.INVISIBLE);
                holder.img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onclick != null) {
                            onclick.onclickShowPop(position);
                        }
                    }
                });
            } else {
                // 这里显示选择图片后的图片
                boolean isHasUrl;
                // A null or empty URL marks a slot still waiting for a picture, and that choice
                // drives the delete button, the status text and the tap action.
                if (list.get(position).getImgUrl() != null && !"".equals(list.get(position).getImgUrl())) {
                    isHasUrl = true;
                } else {
                    isHasUrl = false;
                }

                holder.tv_title.setText(list.get(position).getImgName());
                holder.tv_must.setVisibility(list.get(position).isMust() ? View.VISIBLE : View.INVISIBLE);
                // Delete shows only when there is a picture to clear or remove.
                holder.iv_del.setVisibility(isHasUrl ? View.VISIBLE : View.INVISIBLE);

                switch (list.get(position).getStatus()) {
                    case 0:
                        //未上传
                        holder.tv_status.setTextColor(context.getResources().getColor(R.color.white));
                        upLoadStr = "待上传";
                        break;
                    case 1:
                        //上传中
                        holder.tv_status.setTextColor(context.getResources().getColor(R.color.white));
                        upLoadStr = "正在上传";
                        break;
                    case 2:
                        //上传完成
                        holder.tv_status.setTextColor(context.getResources().getColor(R.color.color_FF6354));
                        upLoadStr = "已上传";
                        break;
                    case 3:
                        //上传失败
                        holder.tv_status.setTextColor(context.getResources().getColor(R.color.color_red));
                        break;
                    default:
                        upLoadStr = "";
                        break;
                }

                if (isHasUrl) {
                    holder.tv_status.setText(upLoadStr);
                    PicUtils.getGlideImg(context, list.get(position).getImgUrl(), holder.img);
                } else {
                    holder.tv_status.setText("");
                    holder.img.setImageResource(R.drawable.ic_img_add);
                }

                holder.iv_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is the value captured at bind time. With size 2 and four rows,
                        // deleting row 1 blanks its URL and code and redraws everything, while
                        // deleting row 3 removes that entry.
                        if (position < size) {
                            list.get(position).setImgUrl("");
                            list.get(position).setImgCode("");
                            notifyDataSetChanged();
                        } else {
                            // Re-reads the holder's current position because earlier removals may
                            // have moved this row since it was bound; NO_POSITION means the row is
                            // already gone.
                            int position = holder.getAdapterPosition();
                            if (position != RecyclerView.NO_POSITION) {
                                list.remove(position); // 从数据集和Adapter中移除
                                notifyItemRemoved(position); // 通知Adapter有位置删除
                                // Rebinds the rows from the removed index on, so their click
                                // listeners capture their new positions.
                                notifyItemRangeChanged(position, list.size()); // 通知Adapter改变某范围内的数据
                            }
                        }
                    }
                });


                holder.img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isHasUrl) {
                            // The album gets a one-entry list holding this row's URL, starts at
                            // index 0 and receives showMore as false.
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", 0);
                            List<String> list = new ArrayList<>();
                            list.add(ImageAdapter.this.list.get(position).getImgUrl());
                            bundle.putStringArrayList("list", (ArrayList<String>) list);
                            bundle.putBoolean("showMore", false);
                            Intent intent = new Intent(context, AlbumActivity.class);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        } else {
                            if (onclick != null) {
                                onclick.onclickShowPop(position);
                            }
                        }
                    }
                });
            }
        }

    }

    @Override
    public int getItemCount() {
        // With fewer than 500 entries and isNoMoreAdd false, one extra slot follows the list.
        // Three images give four items, and position 3 is the add slot.
        return ((list.size() < 500 && !isNoMoreAdd) ? list.size() + 1 : list.size());
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    /**
     * 创建ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_must;
        ImageView iv_del;
        ImageView img;
        TextView tv_status;

        /**
         * Looks up the item_pic child views once per holder, so binding does no repeated lookups.
         */
        ViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            tv_must = view.findViewById(R.id.tv_must);
            iv_del = view.findViewById(R.id.iv_del);
            img = view.findViewById(R.id.img);
            tv_status = view.findViewById(R.id.tv_status);

        }
    }

    // 判断当前item是否为添加按钮
    private boolean isShowAddItem(int position) {
        // The add slot sits right after the last entry, so with an empty list position 0 is the
        // add slot.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    public void setList(List<ImgBean> list) {
        // Triggers no refresh, so after replacing the list the caller has to notify the adapter
        // itself.
        this.list = list;
    }


    /**
     * Called with the tapped position when a picture should be added to the add slot or an empty
     * row.
     */
    public interface Onclick {
        void onclickShowPop(int position);
    }
}
