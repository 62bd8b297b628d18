/*
 * Shows a list of Db_Image upload slots in a RecyclerView with a trailing add slot, and lets the
 * user view, fill or clear them. setList must supply the list before the RecyclerView asks for
 * items, because getItemCount and every bind read it. getItemCount adds one slot after the last
 * entry unless the list has 500 or more entries or isNoMoreAdd is set, and getItemViewType tags
 * that slot TYPE_CAMERA. In editable mode, clicks on the add slot or on an empty image go to
 * Onclick.onclickShowPop, and a filled image opens AlbumActivity. The delete icon either resets
 * one of the first size slots or removes a later entry; read-only mode attaches no click
 * listeners.
 */
package com.evbelio.ynnxapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.model.Db_Image;
import com.evbelio.ynnxapp.util.PicUtils;
import com.evbelio.ynnxapp.view.album.AlbumActivity;

import java.util.ArrayList;
import java.util.List;

public class DbImageAdapter extends RecyclerView.Adapter<DbImageAdapter.ViewHolder> {
    /**
     * View type of the add slot at index list.size(). onCreateViewHolder ignores view types, so
     * both kinds inflate item_pic and differ only in how they are bound.
     */
    private static final int TYPE_CAMERA = 1;

    private static final int TYPE_PICTURE = 2;
    private List<Db_Image> list;
    private Context context;
    private Onclick onclick;
    private LayoutInflater mInflater;
    private boolean isEditable;
    private boolean isNoMoreAdd=false;
    /**
     * Number of leading fixed slots. Deleting at an index below it clears the entry in place;
     * deleting at or above it removes the entry from the list.
     */
    private int size =0;
    /**
     * false hides the holder's layout view in every row.
     */
    private boolean isShowTitle =true;

    /**
     * Leaves isNoMoreAdd false and isShowTitle true, so the add slot appears while the list has
     * fewer than 500 entries.
     */
    public DbImageAdapter(Context context, Onclick onclick, boolean isEditable,int size) {
        this.context = context;
        this.onclick = onclick;
        this.size = size;
        this. isEditable = isEditable;
        this.mInflater = LayoutInflater.from(context);
    }

    public DbImageAdapter(Context context, Onclick onclick, boolean isEditable,boolean isNoMoreAdd,int size) {
        this.context = context;
        this.onclick = onclick;
        this. isEditable = isEditable;
        this.isNoMoreAdd = isNoMoreAdd;
        this.size = size;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * The only constructor that sets isShowTitle; the others leave it true.
     */
    public DbImageAdapter(Context context, Onclick onclick, boolean isEditable,boolean isNoMoreAdd,int size,boolean isShowTitle) {
        this.context = context;
        this.onclick = onclick;
        this. isEditable = isEditable;
        this.isNoMoreAdd = isNoMoreAdd;
        this.isShowTitle = isShowTitle;
        this.size = size;
        this.mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_pic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.layout.setVisibility(isShowTitle?View.VISIBLE:View.GONE);
        // Read-only branch: rows show title, required mark and status, the delete icon is hidden,
        // and no click listeners are set here.
        if(!isEditable){

            // The add slot, at position list.size(), has its image, status and delete views
            // hidden.
            if(position < list.size()) {
                boolean isHasUrl;  //是否存在图片
                String status;      //图片状态
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.img.setVisibility(View.VISIBLE);

                // A null or empty url counts as no picture: the status text is blanked and
                // ic_img_add is shown instead of loading the image through PicUtils.
                if (list.get(position).getUrl() == null || "".equals(list.get(position).getUrl())) {
                    isHasUrl = false;
                } else {
                    isHasUrl = true;
                }
                holder.tv_title.setText(list.get(position).getImageName());
                holder.tv_must.setVisibility(list.get(position).isMust() ? View.VISIBLE : View.INVISIBLE);
                holder.iv_del.setVisibility(View.INVISIBLE);
                // Status codes 0 to 3 pick a label and a color. Any other code gives an empty
                // label and keeps whatever color this holder showed before.
                switch (list.get(position).getStatus()) {
                    case 0:
                        status = "待上传";
                        holder.tv_status.setTextColor(this.context.getResources().getColor(R.color.white));
                        break;

                    case 1:
                        status = "正在上传";
                        holder.tv_status.setTextColor(this.context.getResources().getColor(R.color.white));
                        break;

                    case 2:
                        status = "已上传";
                        holder.tv_status.setTextColor(this.context.getResources().getColor(R.color.color_FF6354));
                        break;

                    case 3:
                        status = "上传失败";
                        holder.tv_status.setTextColor(context.getResources().getColor(R.color.color_red));
                        break;

                    default:
                        status = "";
                }
                if (isHasUrl) {
                    holder.tv_status.setText(status);
                    PicUtils.getGlideImg(context, list.get(position).getUrl(), holder.img);
                } else {
                    holder.tv_status.setText("");
                    holder.img.setImageResource(R.drawable.ic_img_add);
                }
            }else {
                // Read-only add slot: title and required mark keep whatever the layout or an
                // earlier bind left in them.
                holder.tv_status.setVisibility(View.GONE);
                holder.iv_del.setVisibility(View.GONE);
                holder.img.setVisibility(View.GONE);
            }
        }else {
            // The type is recomputed here rather than taken from onCreateViewHolder, because every
            // row shares one layout.
            int type = getItemViewType(position);   //获取条目类型
            if (type == TYPE_CAMERA) {   //如果是需要上传图片则无法点击删除
                holder.iv_del.setVisibility(View.INVISIBLE);
                holder.img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onclick != null) {
                            onclick.onclickShowPop(position);
                        }
                    }
                });
            } else {
                boolean isHasUrl;  //是否存在图片
                String status;      //图片状态

                if (list.get(position).getUrl() == null || "".equals(list.get(position).getUrl())) {
                    isHasUrl = false;
                } else {
                    isHasUrl = true;
                }
                holder.tv_title.setText(list.get(position).getImageName());
                holder.tv_must.setVisibility(list.get(position).isMust() ? View.VISIBLE : View.INVISIBLE);
                // The delete icon shows only when the slot has a url, so an empty slot offers
                // nothing to clear.
                holder.iv_del.setVisibility(isHasUrl ? View.VISIBLE : View.INVISIBLE);
                switch (list.get(position).getStatus()) {
                    case 0:
                        status = "待上传";
                        holder.tv_status.setTextColor(this.context.getResources().getColor(R.color.white));
                        break;

                    case 1:
                        status = "正在上传";
                        holder.tv_status.setTextColor(this.context.getResources().getColor(R.color.white));
                        break;

                    case 2:
                        status = "已上传";
                        holder.tv_status.setTextColor(this.context.getResources().getColor(R.color.color_FF6354));
                        break;

                    case 3:
                        status = "上传失败";
                        holder.tv_status.setTextColor(context.getResources().getColor(R.color.color_red));
                        break;

                    default:
                        status = "";
                }
                if (isHasUrl) {
                    holder.tv_status.setText(status);
                    PicUtils.getGlideImg(context, list.get(position).getUrl(), holder.img);
                } else {
                    holder.tv_status.setText("");
                    holder.img.setImageResource(R.drawable.ic_img_add);
                }

                holder.iv_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Example with size 3 and five entries: deleting index 1 clears its url,
                        // urlCode and status and redraws every row. Deleting index 4 removes it,
                        // leaving four entries, and the add slot moves to index 4.
                        if (position < size) {
                            list.get(position).setUrl("");      //将地址置空
                            list.get(position).setUrlCode("");
                            list.get(position).setStatus(0);    //状态归0
                            notifyDataSetChanged();
                        } else {
                            // The removal uses the holder's current adapter position, not the
                            // position captured at bind, which can be stale after earlier
                            // removals; NO_POSITION means the row is already gone.
                            int positions = holder.getAdapterPosition();
                            if (positions != RecyclerView.NO_POSITION) {
                                list.remove(positions);
                                notifyItemRemoved(positions);
                                // Rebinds the rows from the removed index on, so their listeners
                                // capture the shifted positions.
                                notifyItemRangeChanged(positions, list.size());
                            }

                        }
                    }
                });
                boolean finalIsHasUrl = isHasUrl;  //是否包含地址
                holder.img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalIsHasUrl) {
                            // The album receives a one-element list holding this url, opened at
                            // index 0 with showMore false.
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", 0);
                            List<String> data = new ArrayList<>();
                            data.add(list.get(position).getUrl());
                            bundle.putStringArrayList("list", (ArrayList<String>) data);
                            bundle.putBoolean("showMore", false);
                            Intent intent = new Intent(context, AlbumActivity.class);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        } else if (onclick != null) {
                            onclick.onclickShowPop(position);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // 500 caps the entries: at or above it, or with isNoMoreAdd, no add slot is counted.
        // Example: three entries give four items, and the fourth is the add slot.
        if(list.size()>=500||isNoMoreAdd){   //判断是否显示加号项目
            return list.size();
        }else {
            return list.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img, iv_del;
        TextView tv_status,tv_title,tv_must;
        LinearLayout layout;

        ViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.layout);
            tv_title = view.findViewById(R.id.tv_title);
            tv_must = view.findViewById(R.id.tv_must);
            iv_del = view.findViewById(R.id.iv_del);
            img = view.findViewById(R.id.img);
            tv_status = view.findViewById(R.id.tv_status);
        }
    }

    /**
     * 判断item是否显示加号项目
     */
    private boolean isShowAddItem(int position) {
        // Both branches yield list.size(), so only the slot right after the last entry is the add
        // slot; with an empty list that is position 0.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    /**
     * 设置集合
     */
    public void setList(List<Db_Image> list) {
        // Keeps the caller's list by reference, so removals made here change the caller's list.
        // setList itself does not notify the adapter.
        this.list = list;
    }

    /**
     * Called for the add slot or an empty image, with the row position captured when it was bound.
     */
    public interface Onclick {
        void onclickShowPop(int position);
    }
}
