/*
 * Lets the user gather two groups of photos, one grid per group, and returns their paths to the
 * screen that opened it. Each grid's add tile opens its ChoosePop, which records the group in
 * currentClick before starting the camera or album. The chosen photo arrives either in
 * onActivityResult or as an EventBus MessageBean addressed to this class's simple name, and it is
 * appended to the group that currentClick names. Tapping a thumbnail opens AlbumActivity on that
 * group's paths. Save posts both path lists to SelfReportActivity over EventBus and closes; the
 * contract getters and the upload callbacks serve the presenter.
 */
package com.evbelio.ynnxapp.view.uploadbidpicture;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.adapter.FullyGridLayoutManager;
import com.evbelio.ynnxapp.adapter.GridImageAdapter;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.RequestReport;
import com.evbelio.ynnxapp.mvp.BindEventBus;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.album.AlbumActivity;
import com.evbelio.ynnxapp.view.selfreport.SelfReportActivity;
import com.evbelio.ynnxapp.view.selfreporthistory.SelfReportHistoryActivity;
import com.evbelio.ynnxapp.widget.ChoosePop;
import com.evbelio.ynnxapp.widget.NoticePop;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Carries the BindEventBus marker; onMessageEvent below depends on EventBus delivering MessageBean
 * posts to this instance.
 */
@BindEventBus
public class UploadBidPictureActivity extends MVPBaseActivity<UploadBidPictureContract.View, UploadBidPicturePresenter> implements UploadBidPictureContract.View {
    @Override
    public int getLayoutId() {
        return R.layout.aty_uploadbidpicture;
    }

    /**
     * Handed to adapter1 through setList; every change to this list is followed by
     * notifyDataSetChanged so the first grid redraws.
     */
    private List<LocalMedia> imgList1 = new ArrayList<>();
    private List<LocalMedia> imgList2 = new ArrayList<>();
    private LoadingDialog loadingDialog;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    private GridImageAdapter adapter1, adapter2;
    private RequestReport requestReport;
    /**
     * 1 理赔照片
     * 2 仓库照片
     * 3 身份证照片
     */
    private int currentClick = 1;
    /**
     * Read only when currentClick is 3: the value 1 routes the photo to img1 and idCard1, and any
     * other value routes it to img2 and idCard2.
     */
    private int current = 1;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    /**
     * Paths of the two ID photos, empty until one is picked, and returned as they are by
     * getIdCard1 and getIdCard2.
     */
    private String idCard1 = "";
    private String idCard2 = "";
    /**
     * Initial paths taken from the opener's extras; initData wraps each one in a LocalMedia entry
     * for the grids.
     */
    private List<String> lpList=new ArrayList<>();
    private List<String> ckList=new ArrayList<>();

    @Override
    public void initView() {
        tvTitle.setText("理赔资料上传");
        // Shown and dismissed by the presenter through showLoading and hideLoading.
        loadingDialog = new LoadingDialog(this, "正在上传中...");
//理赔照片
        adapter1 = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // The popup is assigned further down in initView; this check guards the tap
                // against it not yet being set.
                if (choosePop1 != null) {
                    choosePop1.showPopupWindow();
                }
            }
        }, true);
        adapter1.setList(imgList1);
        // Three thumbnails per row, laid out vertically.
        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView1.setLayoutManager(manager1);
        recyclerView1.setAdapter(adapter1);

//仓库照片
        adapter2 = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                if (choosePop2 != null) {
                    choosePop2.showPopupWindow();
                }
            }
        }, true);
        adapter2.setList(imgList2);
        FullyGridLayoutManager manager2 = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView2.setLayoutManager(manager2);
        recyclerView2.setAdapter(adapter2);
//图片选择
        choosePop1 = new ChoosePop(this, Arrays.asList("拍摄", "从手机相册选择", "取消"), new ChoosePop.Onclick() {
            @Override
            public void onclickPosition(int position, String key) {
                // Records the group before launching because the photo comes back later and is
                // routed by currentClick. If both popups are used before a result arrives, the
                // group tapped last wins.
                currentClick = 1;
                // Position 0 starts the camera and 1 the album; position 2 (cancel) falls to
                // default and does nothing.
                takePhoto(position, 2);
            }
        });
        choosePop2 = new ChoosePop(this, Arrays.asList("拍摄", "从手机相册选择", "取消"), new ChoosePop.Onclick() {
            @Override
            public void onclickPosition(int position, String key) {
                currentClick = 2;
                takePhoto(position, 2);
            }
        });

        adapter1.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Passes all of this group's paths together with the tapped position, so
                // AlbumActivity opens at that item; tapping the second tile passes position 1.
                List<String> list = new ArrayList<>();
                for (LocalMedia media : imgList1) {
                    String path = media.getPath();
                    list.add(path);
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putStringArrayList("list", (ArrayList<String>) list);
                bundle.putBoolean("showMore", false);
                startActivity(AlbumActivity.class, bundle);
            }
        });

        adapter2.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                List<String> list = new ArrayList<>();
                for (LocalMedia media : imgList2) {
                    String path = media.getPath();
                    list.add(path);
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putStringArrayList("list", (ArrayList<String>) list);
                bundle.putBoolean("showMore", false);
                startActivity(AlbumActivity.class, bundle);
            }
        });

    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // getExtras() is used without a null check, so the opener must supply a bundle with
        // "RequestReport" and "lpList". "ckList" may be absent, because only it is null-checked.
        requestReport = (RequestReport) bundle.getSerializable("RequestReport");
        lpList=bundle.getStringArrayList("lpList");
        ckList=bundle.getStringArrayList("ckList");
        for (String s : lpList) {
            LocalMedia localMedia=new LocalMedia();
            localMedia.setPath(s);
            imgList1.add(localMedia);
        }
        if (ckList!=null){
            for (String s : ckList) {
                LocalMedia localMedia=new LocalMedia();
                localMedia.setPath(s);
                imgList2.add(localMedia);
            }
        }
        // The lists were filled after the adapters received them in initView, so both grids are
        // refreshed here.
        adapter1.notifyDataSetChanged();
        adapter2.notifyDataSetChanged();
        noticePop = new NoticePop(this);
        // Shows the notice popup 500 ms after setup. The callback runs on the main thread through
        // io_main and is bound to the activity with bindLifecycle().
        Observable.timer(500, TimeUnit.MILLISECONDS).compose(Utils.io_main()).as(bindLifecycle()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                if (noticePop != null) {
                    noticePop.showPopupWindow();
                }
            }
        });
    }

    /**
     * requestCode is used only by the camera branch; the album branch always passes 2.
     */
    private void takePhoto(int position, int requestCode) {
        switch (position) {
            case 0:
                Utils.takePicture(this, requestCode);
                break;
            case 1:
                Utils.choosePicture(this, 2);
                break;
            default:
                break;
        }
    }

    private ChoosePop choosePop1;
    private ChoosePop choosePop2;
    private NoticePop noticePop;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results return here and leave every list unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 995: image selection result
        if (requestCode == 995 && data != null) {
            // Turns the content Uri into a file path so that entries hold paths like the rest of
            // the lists.
            Uri uri = data.getData();
            String photo = Utils.getRealPathFromURI(this, uri);
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(photo);
            // For groups 1 and 2 the photo is appended and that grid is refreshed; for 3 it
            // replaces the shown ID image instead.
            if (currentClick == 1) {
                imgList1.add(localMedia);
                adapter1.notifyDataSetChanged();
                return;
            } else if (currentClick == 2) {
                imgList2.add(localMedia);
                adapter2.notifyDataSetChanged();
                return;
            } else if (currentClick == 3) {
                if (current == 1) {
                    Glide.with(this).load(photo).into(img1);
                    idCard1 = photo;
                } else {
                    Glide.with(this).load(photo).into(img2);
                    idCard2 = photo;
                }
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean bean) {
        // Handles only messages whose msg equals "UploadBidPictureActivity"; bean.data carries the
        // photo path.
        if (bean.msg.equals(getClass().getSimpleName())) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath((String) bean.data);
            // Same routing as onActivityResult, except that the ID images get a loading
            // placeholder while Glide fetches them.
            if (currentClick == 1) {
                imgList1.add(localMedia);
                adapter1.notifyDataSetChanged();
            } else if (currentClick == 2) {
                imgList2.add(localMedia);
                adapter2.notifyDataSetChanged();
            } else if (currentClick == 3) {
                if (current == 1) {
                    Glide.with(this).applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.img_loading)).load(bean.data.toString()).into(img1);
                    idCard1 = bean.data.toString();
                } else {
                    Glide.with(this).applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.img_loading)).load(bean.data.toString()).into(img2);
                    idCard2 = bean.data.toString();
                }
            }
        }
    }

    @Override
    public void uploadSuccess() {
        ToastUtils.show("理赔上传成功");
        EventBus.getDefault().post(new MessageBean<>(SelfReportActivity.class.getSimpleName() + "finish", "finish"));
        EventBus.getDefault().post(new MessageBean<>(SelfReportHistoryActivity.class.getSimpleName(), "update"));
        finish();
    }

    @Override
    public void uploadFail(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public String getIdCard1() {
        return idCard1;
    }

    @Override
    public String getIdCard2() {
        return idCard2;
    }

    @Override
    public List<LocalMedia> getLpImgs() {
        return imgList1;
    }

    @Override
    public List<LocalMedia> getCkImgs() {
        return imgList2;
    }

    @Override
    public RequestReport getReport() {
        return requestReport;
    }

@OnClick({R.id.btn_save, R.id.img1, R.id.img2, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:

                // Save needs at least one photo in the first group; the second group may be empty.
                if (imgList1.isEmpty()) {
                    ToastUtils.show("请拍摄/上传理赔资料");
                    return;
                }
                if (imgList1.isEmpty()) {
                    ToastUtils.show("请拍摄/上传理赔资料");
                    return;
                }
                List<String> list1 = new ArrayList<>();
                List<String> list2 = new ArrayList<>();
                for (LocalMedia media : imgList1) {
                    list1.add(media.getPath());
                }
                for (LocalMedia media : imgList2) {
                    list2.add(media.getPath());
                }
                // Paths are posted under SelfReportActivity's simple name plus a suffix: the first
                // group under "cbList" and the second under "lpList". Receivers must listen on
                // exactly these keys.
                EventBus.getDefault().post(new MessageBean<>(SelfReportActivity.class.getSimpleName() + "cbList", list1));
                EventBus.getDefault().post(new MessageBean<>(SelfReportActivity.class.getSimpleName() + "lpList", list2));
                finish();
                break;
            // Tapping img1 does nothing, and img2 has no case, so its taps also end the switch
            // without effect.
            case R.id.img1:
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
