/*
 * Screen for gathering three groups of photos, each shown in its own three-column grid with its
 * own add popup. The extras list1, list2 and list3 seed the grids with paths. New images arrive
 * through onActivityResult or an EventBus message, and go into the group named by currentClick,
 * which each popup sets before starting the camera or picker. Tapping an image opens AlbumActivity
 * on that group's paths. Save needs the first two groups to be non-empty, posts each group's paths
 * on EventBus under keys prefixed with the evenbusCode extra, and closes.
 */
package com.evbelio.ynnxapp.view.selfaddbiduploadpicture;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.adapter.FullyGridLayoutManager;
import com.evbelio.ynnxapp.adapter.GridImageAdapter;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.mvp.BindEventBus;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.album.AlbumActivity;
import com.evbelio.ynnxapp.widget.ChoosePop;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class SelfAddBidUploadPictureActivity extends MVPBaseActivity<SelfAddBidUploadPictureContract.View, SelfAddBidUploadPicturePresenter> implements SelfAddBidUploadPictureContract.View {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;

    private GridImageAdapter adapter1;
    private GridImageAdapter adapter2;
    private GridImageAdapter adapter3;
    private ChoosePop choosePop1;
    private ChoosePop choosePop2;
    private ChoosePop choosePop3;
    /**
     * Each list is handed to its adapter in initView and later grows before that adapter's
     * notifyDataSetChanged.
     */
    private List<LocalMedia> imgList1 = new ArrayList<>();
    private List<LocalMedia> imgList2 = new ArrayList<>();
    private List<LocalMedia> imgList3 = new ArrayList<>();
    /**
     * Group (1, 2 or 3) that the next incoming image joins. Each popup sets it before launching,
     * both result paths read it, and it starts at 1.
     */
    private int currentClick = 1;
    /**
     * These are replaced by the intent extras in initData and only seed the image lists. They
     * become null when an extra is absent.
     */
    private List<String> list1 = new ArrayList<>();
    private List<String> list2 = new ArrayList<>();
    private List<String> list3 = new ArrayList<>();
    /**
     * Prefix for the EventBus keys posted on save, taken from the evenbusCode extra, or empty when
     * that extra is missing.
     */
    private String code = "";


    @Override
    public void initView() {
        tvTitle.setText("投保资料上传");

        //customer
        adapter1 = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // choosePop1 is only built further down in initView, so the listener reads the
                // field at click time instead of capturing it here.
                if (choosePop1 != null) {
                    choosePop1.showPopupWindow();
                }
            }
        }, true);


        adapter1.setList(imgList1);
        // Three columns, vertical; the other two grids use the same settings.
        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView1.setLayoutManager(manager1);
        recyclerView1.setAdapter(adapter1);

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

        adapter3 = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                if (choosePop3 != null) {
                    choosePop3.showPopupWindow();
                }
            }
        }, true);

        adapter3.setList(imgList3);
        FullyGridLayoutManager manager3 = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView3.setLayoutManager(manager3);
        recyclerView3.setAdapter(adapter3);

        // Option positions are 0 for capture, 1 for album and 2 for cancel. takePhoto acts only on
        // 0 and 1, so cancel does nothing. currentClick is set first so the returned image lands
        // in group 1.
        choosePop1 = new ChoosePop(this, Arrays.asList("拍摄", "从手机相册选择", "取消"), new ChoosePop.Onclick() {
            @Override
            public void onclickPosition(int position, String item) {
                currentClick = 1;
                takePhoto(position, 2);

            }
        });
        choosePop2 = new ChoosePop(this, Arrays.asList("拍摄", "从手机相册选择", "取消"), new ChoosePop.Onclick() {
            @Override
            public void onclickPosition(int position, String item) {
                currentClick = 2;
                takePhoto(position, 2);
            }
        });
        choosePop3 = new ChoosePop(this, Arrays.asList("拍摄", "从手机相册选择", "取消"), new ChoosePop.Onclick() {
            @Override
            public void onclickPosition(int position, String item) {
                currentClick = 3;
                takePhoto(position, 2);

            }
        });


        // The path list is rebuilt from imgList1 on each tap, so it matches the grid at that
        // moment, and position indexes into it.
        adapter1.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                List<String> list = new ArrayList<>();
                for (LocalMedia localMedia : imgList1) {
                    list.add(localMedia.getPath());
                }
                // The cast holds because the list above was created as an ArrayList.
                bundle.putStringArrayList("list", (ArrayList<String>) list);
                bundle.putBoolean("showMore", false);
                startActivity(AlbumActivity.class, bundle);
            }
        });

        adapter2.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                List<String> list = new ArrayList<>();
                for (LocalMedia localMedia : imgList2) {
                    list.add(localMedia.getPath());
                }
                bundle.putStringArrayList("list", (ArrayList<String>) list);
                bundle.putBoolean("showMore", false);
                startActivity(AlbumActivity.class, bundle);
            }
        });

        adapter3.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                List<String> list = new ArrayList<>();
                for (LocalMedia localMedia : imgList3) {
                    list.add(localMedia.getPath());
                }
                bundle.putStringArrayList("list", (ArrayList<String>) list);
                bundle.putBoolean("showMore", false);
                startActivity(AlbumActivity.class, bundle);
            }
        });
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        list1 = extras.getStringArrayList("list1");
        list2 = extras.getStringArrayList("list2");
        list3 = extras.getStringArrayList("list3");
        code = extras.getString("evenbusCode", "");
        // A missing extra leaves its group empty.
        if (list1 != null) {
            for (String s : list1) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(s);
                imgList1.add(localMedia);
            }
        }
        if (list2 != null) {
            for (String s : list2) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(s);
                imgList2.add(localMedia);
            }
        }
        if (list3 != null) {
            for (String s : list3) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(s);
                imgList3.add(localMedia);
            }
        }
        // Refreshes each grid once its list has been seeded.
        adapter1.notifyDataSetChanged();
        adapter2.notifyDataSetChanged();
        adapter3.notifyDataSetChanged();

    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_selfaddbiduploadpicture;
    }

    @OnClick({R.id.ll_back, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_save:
                // The third group is optional. An empty first or second group shows a toast and
                // returns without closing the screen.
                if (imgList1.isEmpty()) {
                    ToastUtils.show("请拍摄/上传客户信息");
                    return;
                }
                if (imgList2.isEmpty()) {
                    ToastUtils.show("请拍摄/上传承保标的照片");
                    return;
                }
                List<String> l1 = new ArrayList<>();
                List<String> l2 = new ArrayList<>();
                List<String> l3 = new ArrayList<>();
                for (LocalMedia localMedia : imgList1) {
                    l1.add(localMedia.getPath());
                }
                for (LocalMedia localMedia : imgList2) {
                    l2.add(localMedia.getPath());
                }
                for (LocalMedia localMedia : imgList3) {
                    l3.add(localMedia.getPath());
                }
                // Each key is code followed by the group suffix: code "A" gives "Alist1". The
                // third group is posted even when empty.
                EventBus.getDefault().post(new MessageBean<Object>(code + "list1", l1));
                EventBus.getDefault().post(new MessageBean<Object>(code + "list2", l2));
                EventBus.getDefault().post(new MessageBean<Object>(code + "list3", l3));
                finish();
                break;
        }
    }

    // which: 0 takes a photo, 1 picks one from the album
    private void takePhoto(int which, int quality) {
        // The quality argument reaches only the camera path, since the album path always passes 2.
        // Any other value of which does nothing.
        switch (which) {
            case 0:
                Utils.takePicture(this, quality);
                break;
            case 1:
                Utils.choosePicture(this, 2);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean event) {
        // Only messages whose msg equals this class's simple name are handled. Their data must be
        // a String path for the cast to succeed. A currentClick outside 1 to 3 drops the image.
        if (event.msg.equals(this.getClass().getSimpleName())) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath((String) event.data);
            if (currentClick == 1) {
                imgList1.add(localMedia);
                adapter1.notifyDataSetChanged();
            } else if (currentClick == 2) {
                imgList2.add(localMedia);
                adapter2.notifyDataSetChanged();
            } else if (currentClick == 3) {
                imgList3.add(localMedia);
                adapter3.notifyDataSetChanged();
            }

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled pick, are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Only request code 995 with returned data is handled. Its URI is turned into a file path
        // and added to the group in currentClick.
        if (requestCode == 995 && data != null) {
            String absolutelyPath = Utils.getRealPathFromURI(this, data.getData());
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(absolutelyPath);
            if (currentClick == 1) {
                imgList1.add(localMedia);
                adapter1.notifyDataSetChanged();
            } else if (currentClick == 2) {
                imgList2.add(localMedia);
                adapter2.notifyDataSetChanged();
            } else if (currentClick == 3) {
                imgList3.add(localMedia);
                adapter3.notifyDataSetChanged();
            }

            return;
        }


    }
}
