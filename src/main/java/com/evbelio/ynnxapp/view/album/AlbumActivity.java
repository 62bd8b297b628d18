/*
 * Shows a horizontal carousel of image paths that snaps one page at a time, and lets the user send
 * the current image for a length-and-weight measurement or a head count. The paths come either
 * from the launching intent's extras or from a sticky LiveEventBus event. Both sources fill the
 * one list that the adapter also renders. A scroll listener keeps currentPosition and the
 * "n/total" label in step with the visible page, and the bottom popup's two actions pass that
 * position's path to the presenter. Results come back through the view callbacks, which fill and
 * reveal the log panel; tapping the panel hides it again.
 */
package com.evbelio.ynnxapp.view.album;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.AlbumBean;
import com.evbelio.ynnxapp.bean.ResponsePig;
import com.evbelio.ynnxapp.bean.ResponsePigCount;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.PicUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

public class AlbumActivity extends MVPBaseActivity<AlbumContract.View, AlbumPresenter>
        implements AlbumContract.View, View.OnClickListener {
    @BindView(R.id.album_rlv)
    RecyclerView recyclerView;
    @BindView(R.id.tv_index)
    TextView tv_index;
    @BindView(R.id.album_ll)
    LinearLayout album_ll;
    @BindView(R.id.tv_log)
    TextView tvLog;
    @BindView(R.id.cardView)
    CardView cardView;
    private BaseQuickAdapter adapter;
    /**
     * The adapter renders this same list instance, so every change here must be followed by a
     * notify call before the carousel updates.
     */
    private List<String> list = new ArrayList<>();
    private PagerSnapHelper helper;
    /**
     * Index into list of the image on screen. initData and the scroll listener set it and onClick
     * reads it, so it has to stay within list bounds.
     */
    private int currentPosition = 0;
    private RecyclerView.OnScrollListener onScrollListener;
    private boolean isShowData = false;

    private LoadingDialog mLoadingDialog;

    @Override
    public void initView() {
        // Created before anything can call showLoading or hideLoading, which use it without a null
        // check.
        mLoadingDialog = new LoadingDialog(AlbumActivity.this, "正在检测..");


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        helper = new PagerSnapHelper();
        // Snapping to one image per page is what lets a single index stand for the visible image.
        helper.attachToRecyclerView(recyclerView);
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_album, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, String item) {
                // Inside convert, the name helper refers to the view holder parameter, not the
                // snap helper field. Each item string is handed to Glide as it is.
                Glide.with(mContext)
                        .load(item)
                        .into((ImageView) helper.getView(R.id.phone_iv));
            }
        };
        recyclerView.setAdapter(adapter);
        onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The label is updated only once scrolling stops. With currentPosition 2 and
                    // five paths, 2 + 1 is added before the string join, giving "3/5".
                    tv_index.setText(currentPosition + 1 + "/" + list.size());
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // dx and dy are passed where the helper expects fling velocities, and one is taken
                // off the prediction for a forward drag (dx > 0). For example, a prediction of 4
                // with dx 12 leaves currentPosition at 3.
                currentPosition = helper.findTargetSnapPosition(linearLayoutManager, dx, dy);
                if (dx > 0)
                    currentPosition--;

            }
        };
        recyclerView.addOnScrollListener(onScrollListener);
        // The adapter shows this view while list is empty, both before data arrives and when none
        // does.
        View view = View.inflate(this, R.layout.content_nodata, null);
        adapter.setEmptyView(view);

    }

    @Override
    public void onClick(View v) {
        // Guards the list.get calls below; with no images, both popup actions do nothing.
        if (list.isEmpty())
            return;
        switch (v.getId()) {
            case R.id.dal_measuring:
                //测量尺寸
                mPresenter.getPigSpotMeasurement(list.get(currentPosition));

                break;
            case R.id.dal_number:
                //计算数量
                mPresenter.getPigPointsNumber(list.get(currentPosition), currentPosition);

                break;
        }
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();

        // Without extras, the paths come from the sticky toAlbum event. Because the event is
        // sticky, a bean posted before this activity started is still delivered, and observing
        // with this ties delivery to the activity's lifecycle.
        if (extras == null) {
            LiveEventBus.get("toAlbum", AlbumBean.class)
                    .observeSticky(this, new Observer<AlbumBean>() {
                        @Override
                        public void onChanged(AlbumBean bean) {
                            currentPosition = bean.position;
                            list.clear();
                            list.addAll(bean.list);
                            adapter.notifyDataSetChanged();
                            tv_index.setText(currentPosition + 1 + "/" + list.size());
                            // The list is filled and the adapter notified before scrolling, so the
                            // target position already exists.
                            recyclerView.scrollToPosition(currentPosition);
                        }
                    });
            return;
        }

        boolean showMore = extras.getBoolean("showMore", false);
        int position = extras.getInt("position", 0);

        ArrayList<String> datas = extras.getStringArrayList("list");
        // Extras without a list leave the carousel empty, so only the empty view shows.
        if (datas == null)
            return;
        currentPosition = position;
        list.clear();
        list.addAll(datas);
        adapter.notifyDataSetChanged();
        tv_index.setText(position + 1 + "/" + list.size());
        recyclerView.scrollToPosition(position);

    }

    @SuppressLint("Recycle")
    public List<String> initAllImgInThePhone() {
        String[] proj = {MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE};
        String[] selectionArgs = {"image/jpeg", "image/png", "image/jpg"};//查询图片
        Cursor cursor = getContext().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                proj,
                MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=?",
                selectionArgs,
                MediaStore.Images.Media.DATE_MODIFIED + " desc ");
        List<String> ls = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                byte[] data = cursor.getBlob(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                // the stored blob ends with a trailing terminator byte, which is dropped
                String path = new String(data, 0, data.length - 1);
                ls.add(path);
            }
            cursor.close();
            return ls;
        }
        return null;
    }

    @Override
    public void getWeightSuccess(ResponsePig data) {
        hideLoading();
        StringBuilder sb = new StringBuilder("");
        // Each value is appended only when it differs from "-1.0". With length "-1.0" and weight
        // "85.0", only the weight part appears; if both are "-1.0", the fallback text is shown.
        if (!"-1.0".equals(data.getLength()))
            sb.append("猪长：").append(data.getLength());
        if (!"-1.0".equals(data.getWeight()))
            sb.append("猪重：").append(data.getWeight());
        if ("".equals(sb.toString()))
            sb.append("未识别到图片中猪的信息");

        tvLog.setText(sb.toString());
        isShow(true);

    }

    @Override
    public void getQtySuccess(ResponsePigCount data, int position) {
        hideLoading();
        isShow(true);

        // A count of "0" leaves the entry alone. Otherwise PicUtils.generateImage writes the
        // returned image to a new file named by the current millisecond time under PIC_PATH, and
        // that file replaces the entry at the requested position. If writing fails, the old path
        // stays, but the count text is still shown.
        if (!data.pigcount.equals("0")) {
            File file = new File(GlobalData.PIC_PATH);
            if (!file.exists()) {//判断文件夹是否存在
                file.mkdirs();//如果文件夹不存在，则创建文件夹
            }
            File apkFile = new File(file, System.currentTimeMillis() + ".jpg");
            try {
                PicUtils.generateImage(data.pigimage, apkFile.getPath());
                list.set(position, apkFile.getAbsolutePath());
                adapter.notifyItemChanged(position);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        tvLog.setText("识别到图中猪的个数为" + data.pigcount);


    }

    @Override
    public void getDataFail(String message) {
        ToastUtils.show(message);

    }

    @Override
    public void showLoading() {
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mLoadingDialog.dismiss();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_album;
    }


    @OnClick(R.id.album_ll)
    public void onViewClicked() {
        // Opens a popup at the bottom, anchored at album_ll, whose two actions both go to onClick.
        QuickPopupBuilder.with(this)
                .contentView(R.layout.dialog_album_layout)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.dal_measuring, this, true)
                        .withClick(R.id.dal_number, this, true)
                )
                .build()
                .showPopupWindow(findViewById(R.id.album_ll));
    }

    @Override
    protected void onDestroy() {
        // The listener is an inner class that holds this activity, so it is detached from the
        // RecyclerView before teardown.
        recyclerView.removeOnScrollListener(onScrollListener);
        super.onDestroy();

    }

    @OnClick({R.id.tv_log, R.id.cardView})
    public void onLogClicked() {
        tvLog.setText("");
        isShow(false);
    }

    /**
     * Shows or hides the log text and its card together, so the two never disagree.
     */
    private void isShow(boolean i) {
        tvLog.setVisibility(i ? View.VISIBLE : View.GONE);
        cardView.setVisibility(i ? View.VISIBLE : View.GONE);
    }
}
