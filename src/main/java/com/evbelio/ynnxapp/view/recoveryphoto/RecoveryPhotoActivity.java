/*
 * Lists the photos in the recycle bin as a three-column grid with check boxes, and restores or
 * permanently deletes the checked ones. The check state lives on each PhotoBean in list, which the
 * adapter shows, and checkedPaths collects it when restore or delete is tapped. The presenter does
 * the file work and calls back getPhotoSuccess, restoreSuccess or deleteSuccess. The last two
 * reload the bin, which rebuilds the list and clears all checks.
 */
package com.evbelio.ynnxapp.view.recoveryphoto;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.PhotoBean;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.DialogUtils;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 已删除照片: the photos deleted from the album (CameraListActivity). Checked photos can be
 * restored to the album or deleted for good.
 */
public class RecoveryPhotoActivity extends MVPBaseActivity<RecoveryPhotoContract.View, RecoveryPhotoPresenter> implements RecoveryPhotoContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Shared with the adapter, so it is cleared and refilled in place rather than replaced.
     */
    private final List<PhotoBean> list = new ArrayList<>();
    private BaseQuickAdapter<PhotoBean, BaseViewHolder> adapter;
    /**
     * Created in initView; the null checks in showLoading and hideLoading cover calls made before
     * that.
     */
    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.aty_recoveryphoto;
    }

    @Override
    public void initView() {
        tvTitle.setText("已删除照片");
        loadingDialog = new LoadingDialog(this, "正在处理中");
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new BaseQuickAdapter<PhotoBean, BaseViewHolder>(R.layout.item_cameralist, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, PhotoBean photoBean) {
                // The old listener is cleared first, so setChecked on a recycled holder does not
                // flag the previous row's photo.
                ((CheckBox) helper.getView(R.id.checkbox)).setOnCheckedChangeListener(null);
                // The listener writes straight to this row's bean, so checks survive scrolling and
                // are what checkedPaths reads.
                helper.setChecked(R.id.checkbox, photoBean.isCheck).setOnCheckedChangeListener(R.id.checkbox, new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        photoBean.setCheck(isChecked);
                    }
                });
                Glide.with(RecoveryPhotoActivity.this).load(photoBean.path).into((ImageView) helper.getView(R.id.img));
            }
        };
        // content_nodata shows whenever the bin is empty, including after the last photo is
        // restored or deleted.
        adapter.setEmptyView(View.inflate(this, R.layout.content_nodata, null));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // This is the first load; later loads follow each restore or delete.
        mPresenter.getPhoto();
    }

    /**
     * Returns the paths of checked photos in grid order. The list is empty when nothing is
     * checked, which both buttons turn into a toast.
     */
    private List<String> checkedPaths() {
        List<String> paths = new ArrayList<>();
        for (PhotoBean photoBean : list) {
            if (photoBean.isCheck) {
                paths.add(photoBean.getPath());
            }
        }
        return paths;
    }

    @OnClick({R.id.ll_back, R.id.tv_recover, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_recover: {
                List<String> paths = checkedPaths();
                if (paths.isEmpty()) {
                    ToastUtils.show("请勾选需要恢复的图片");
                } else {
                    // Restore runs at once, without confirmation. For example, with three photos
                    // checked the presenter gets three paths, and the toast reports how many
                    // actually moved.
                    mPresenter.restore(paths);
                }
                break;
            }
            case R.id.tv_delete: {
                List<String> paths = checkedPaths();
                if (paths.isEmpty()) {
                    ToastUtils.show("请勾选需要删除的图片");
                } else {
                    // Permanent deletion waits for the dialog's OK, and paths keeps the selection
                    // as it was at the tap.
                    DialogUtils.showDialog("是否确认彻底删除图片", this, new DialogUtils.OnClick() {
                        @Override
                        public void onClickOk() {
                            mPresenter.delete(paths);
                        }
                    });
                }
                break;
            }
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getPhotoSuccess(List<String> paths) {
        // Rebuilding from fresh beans drops every check mark.
        list.clear();
        for (String path : paths) {
            PhotoBean photoBean = new PhotoBean();
            photoBean.setPath(path);
            list.add(photoBean);
        }
        // The whole grid is refreshed, since every bean is new.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void restoreSuccess(int count) {
        // count can be below the number checked, because the toast reports only the files the
        // presenter actually moved.
        ToastUtils.show("已恢复" + count + "张图片");
        mPresenter.getPhoto();
    }

    @Override
    public void deleteSuccess(int count) {
        ToastUtils.show("已删除" + count + "张图片");
        // Reloading drops the removed files from the grid.
        mPresenter.getPhoto();
    }
}
