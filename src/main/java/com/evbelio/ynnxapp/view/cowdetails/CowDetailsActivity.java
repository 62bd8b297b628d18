/*
 * Shows the images of one insurance record in a three-column grid, with the record's id read from
 * the launching intent's extras. initData reads the id and calls loadData, which fetches the
 * record through RetrofitFactory. It then refills the shared URL list and notifies the adapter.
 * Tapping the empty view runs the same request again. Tapping a picture publishes the list and the
 * tapped position on the "toAlbum" LiveEventBus channel and then opens AlbumActivity.
 */
package com.evbelio.ynnxapp.view.cowdetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.AlbumBean;
import com.evbelio.ynnxapp.bean.CowBean;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.net.BaseObserver;
import com.evbelio.ynnxapp.net.BaseResponse;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.album.AlbumActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CowDetailsActivity extends MVPBaseActivity<CowDetailsContract.View, CowDetailsPresenter> implements CowDetailsContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.acl_rl)
    ConstraintLayout aclRl;

    private BaseQuickAdapter adapter;

    /**
     * The adapter is built on this list, so loadData changes it in place and then notifies the
     * adapter; assigning a new list would cut it off from the grid.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Stays null when the activity starts without extras, and in that case no request is made.
     */
    String insuranceId;
    @Override
    public int getLayoutId() {
        return R.layout.aty_cameralist;
    }

    @Override
    public void initView() {
        tvTitle.setText("验标图像");
        aclRl.setVisibility(View.GONE);
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_cameralist, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, String item) {
                // The boolean is the visibility, so false hides the checkbox of each grid cell.
                helper.setGone(R.id.checkbox, false);
                Glide.with(CowDetailsActivity.this).load(item).into((ImageView) helper.getView(R.id.img));

            }
        };
        // The adapter shows this view while the list is empty; its click handler below retries
        // loadData.
        View view = View.inflate(this, R.layout.content_nodata, null);
        adapter.setEmptyView(view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Turning off change animations stops the cross-fade on redrawn cells; the cast is guarded
        // because the animator may be null or of another type.
        try {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        recyclerView.setAdapter(adapter);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The event is posted before the album screen starts and carries the tapped index
                // with the list, so the album can open at that picture.
                LiveEventBus.get("toAlbum", AlbumBean.class)
                        .post(new AlbumBean( position,list));
                startActivity(AlbumActivity.class);

            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // The empty-string default applies only when the key is missing; a present id goes
            // straight into the request.
            insuranceId = bundle.getString("insuranceId","");
            loadData();
        }
    }

    private void loadData(){
        Map<String, Object> params = new HashMap<>();
        params.put("insuranceId", insuranceId);
        RetrofitFactory.getInstance()
                .api()
                .getPushInfo(params)
                .compose(Utils.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<CowBean>>() {
                    @Override
                    protected void onSuccess(BaseResponse<CowBean> bean) throws Exception {
                        // Clearing first means a retry from the empty view replaces the pictures
                        // instead of adding duplicates.
                        list.clear();
                        if (bean.responseData!=null){
                            // URLs are added in the order the server lists the images. A null
                            // responseData leaves the list empty, which leads to the toast and the
                            // empty view.
                            for(CowBean.InsuranceImage image:bean.responseData.insuranceImages){
                                list.add(image.imageUrl);
                            }

                        }
                        if (list.isEmpty()){
                            ToastUtils.show("未查询到图片信息");
                        }
                       adapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onFailure(String msg, boolean isNetWorkError) throws Exception {
                        // On failure the list and the grid keep their earlier contents.
                        ToastUtils.show(msg);
                    }
                });

    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
