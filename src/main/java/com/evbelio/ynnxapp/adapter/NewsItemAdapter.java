/*
 * Binds news entries for BaseQuickAdapter, with each row showing the title, the part of the
 * creation time before its first space, and a thumbnail loaded by Glide. One RequestOptions
 * instance makes every image load fit-centred, with a fallback image on error.
 */
package com.evbelio.ynnxapp.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.ResponseNews;

import java.util.List;

public class NewsItemAdapter extends BaseQuickAdapter<ResponseNews.ListBean, BaseViewHolder> {
    private Context context;
    /**
     * Built once and reused for every row's Glide request.
     */
    private RequestOptions sharedOptions = new RequestOptions()

            //Glide加载图片出现异常时显示的图片
            .error(R.mipmap.ic_loadfail)
            //按比例缩放居中显示
            .fitCenter();

    /**
     * 构造器
     *
     * @param layoutResId the layout resource id
     * @param data        the list
     */
    public NewsItemAdapter(int layoutResId, List<ResponseNews.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ResponseNews.ListBean item) {

        // A null title skips setText, so a recycled row keeps its earlier text.
        if (item.getTitle() != null) {
            holder.setText(R.id.tv_title, item.getTitle());
        }

        String time = "暂无时间信息";
        // Keeps the part before the first space, so "a b" gives "a". If the time is null or the
        // split throws, the placeholder stays.
        try {
            time = item.getCreateTime().split(" ")[0];
        } catch (Exception ignored) {
        }

        if (time != null) {
            holder.setText(R.id.tv_time, time);
        }
        // Uses mContext from the base adapter to start the Glide request.
        Glide.with(mContext).load(item.getImageUrl()).apply(sharedOptions).into((ImageView) holder.getView(R.id.img));

    }
}
