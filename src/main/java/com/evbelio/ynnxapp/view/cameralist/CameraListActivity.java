/*
 * Shows the photos returned by Utils.getImg in a three-column grid and lets the user check them to
 * view, delete, copy to the system gallery, or return to the caller. The intent extras
 * takePhotoModel and evenbusCode set the mode and the code carried by each MessageBean posted on
 * EventBus when the right-hand button is pressed. Check state lives in each PhotoBean's isCheck
 * inside the shared list, which the adapter, the select-all checkbox, the item listeners and the
 * actions all read. Deleting moves files to GlobalData.DELETEDPIC_PATH inside an Rx stream, then
 * rebuilds the list from a fresh Utils.getImg.
 */
package com.evbelio.ynnxapp.view.cameralist;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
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
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.PhotoBean;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.ActivityManager;
import com.evbelio.ynnxapp.util.DialogUtils;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.album.AlbumActivity;
import com.evbelio.ynnxapp.view.camera.CameraActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CameraListActivity extends MVPBaseActivity<CameraListContract.View, CameraListPresenter> implements CameraListContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.group)
    Group group;
    @BindView(R.id.img_cancel)
    ImageView img_cancel;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.bendi)
    TextView bendi;
    @BindView(R.id.acl_rl)
    ConstraintLayout aclRl;
    private BaseQuickAdapter adapter;
    /**
     * Backs the adapter; each rebuild clears and refills this same instance, so the adapter keeps
     * pointing at it.
     */
    private List<PhotoBean> list = new ArrayList<>();
    private LoadingDialog loadingDialog;
    private int choosePictureModel = 0;//0-显示所有照片，1-选择一张照片，2-选择多张照片
    private int checkPosition = -1;//选择一张时需要先取消上一条的选择
    /**
     * Copied into every MessageBean that onViewClicked posts.
     */
    private String evenbusCode="";
    @Override
    public void initView() {
        loadingDialog=new LoadingDialog(this,"删除中");
        tv_title.setText("选择照片");
        choosePictureModel = getIntent().getIntExtra("takePhotoModel", 0);
        evenbusCode=getIntent().getStringExtra("evenbusCode");
        tvRight.setBackgroundResource(0);
        String roleId = SpUtils.getInstance().getString("roleId");
        llRight.setVisibility(View.VISIBLE);
        // contains matches any roleId holding the digit 1, e.g. "1" or "21"; for those, browse
        // mode hides the right-hand button entirely.
        if (roleId.contains("1")) {
            if(choosePictureModel==0){
                llRight.setVisibility(View.GONE);
            }else {
                img_cancel.setVisibility(View.INVISIBLE);
                tvRight.setText("完成");
            }

        } else {
            // In browse mode for other roles the right-hand text is set but hidden, and the aclRl
            // container is shown.
            if(choosePictureModel==0){
               tvRight.setText("承保验标") ;
               tvRight.setVisibility(View.GONE);
               aclRl.setVisibility(View.VISIBLE);
               tvRight.setTextSize(12f) ;
            }else {
                img_cancel.setVisibility(View.INVISIBLE);
                tvRight.setText("完成");
            }
            // For these roles, group is hidden only in single-select mode.
            if (choosePictureModel==1)
                group.setVisibility(View.GONE);
            else
                group.setVisibility(View.VISIBLE);
        }
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        //去除刷新闪动问题
        try {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }catch (Exception e){
            e.printStackTrace();
        }

        adapter = new BaseQuickAdapter(R.layout.item_cameralist, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Object o) {
                PhotoBean photoBean = (PhotoBean) o;
                ((CheckBox)helper.getView(R.id.checkbox)).setOnCheckedChangeListener(null);
                helper.setChecked(R.id.checkbox, photoBean.isCheck).setOnCheckedChangeListener(R.id.checkbox, new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        photoBean.setCheck(isChecked);
                        // In single-select mode, checking another row unchecks the row in
                        // checkPosition and redraws it; e.g. with row 2 checked, checking row 5
                        // clears row 2 and sets checkPosition to 5. The try catches an index
                        // beyond the current list.
                        if (choosePictureModel == 1&&checkPosition!=-1&&isChecked&&checkPosition!=helper.getLayoutPosition()) {
                            try {
                                list.get(checkPosition).isCheck = false;
                                adapter.notifyItemChanged(checkPosition);
                            }catch (Exception e1){
                                e1.printStackTrace();
                            }
                        }
                        // Unchecking leaves checkPosition as it was.
                        if (isChecked)
                            checkPosition = helper.getLayoutPosition();
                    }
                });
                Glide.with(CameraListActivity.this).load(photoBean.path).into((ImageView) helper.getView(R.id.img));
            }
        };
        // Posts every path, plus the tapped position, on the toAlbum channel before starting
        // AlbumActivity.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> strings=new ArrayList<>();
                for (PhotoBean bean:list){
                    strings.add(bean.path);
                }
                LiveEventBus.get("toAlbum", AlbumBean.class).post(new AlbumBean(position,strings));
                startActivity(AlbumActivity.class);
            }
        });
        recyclerView.setAdapter(adapter);
        View nodata = View.inflate(this, R.layout.content_nodata, null);
        adapter.setEmptyView(nodata);
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Select-all sets every bean, then redraws all rows at once.
                for (PhotoBean bean : list) {
                    bean.setCheck(isChecked);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initData() {
        // Each path becomes a fresh PhotoBean; an empty result hides aclRl.
        list.clear();
        List<String> img = Utils.getImg();
        for (String s : img) {
            PhotoBean photoBean = new PhotoBean();
            photoBean.path = s;
            list.add(photoBean);
        }
        if(list==null||list.size()==0){
            aclRl.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }
    @OnClick(R.id.ll_back)
    public void onClickBack() {
        finish();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Applies a checkbox click to the bean at position; in single mode a check clears the row
        // in checkPosition and redraws all rows, while an uncheck changes only this bean.
        if (view.getId() == R.id.checkbox) {
            CheckBox checkBox = (CheckBox) view;
            if (choosePictureModel == 1) {
                if (checkBox.isChecked()) {
                    list.get(position).isCheck = true;
                    if (checkPosition != -1&&checkPosition!=position) {
                        list.get(checkPosition).isCheck = false;
                    }
                    adapter.notifyDataSetChanged();
                    checkPosition = position;
                } else {
                    list.get(position).isCheck = false;
                }
            } else {
                list.get(position).isCheck = checkBox.isChecked();
            }
        }
    }

    @OnClick(R.id.ll_right)
    public void onViewClicked() {
        // Browse mode has nothing to return.
        if (choosePictureModel == 0) {
            return;
        }
        List<String> strings = new ArrayList<>();
        for (PhotoBean photoBean : list) {
            if (photoBean.isCheck) {
                strings.add(photoBean.path);
            }
        }
        if (strings.isEmpty()) {
            ToastUtils.show("请勾选需要添加的图片");
            return;
        }
        // Single mode posts only the first checked path in list order; multi mode posts one
        // MessageBean per path, e.g. three checked photos give three posts with the same
        // evenbusCode.
        if (choosePictureModel == 1)//返回单张照片
        {
            MessageBean messageBean = new MessageBean(evenbusCode, strings.get(0));
            EventBus.getDefault().post(messageBean);
            // Both modes pop CameraActivity through ActivityManager and then finish this screen.
            ActivityManager.getInstance().popActivity(CameraActivity.class);
        } else {
            for (String str : strings) {
                MessageBean messageBean = new MessageBean(evenbusCode, str);
                EventBus.getDefault().post(messageBean);
            }
            ActivityManager.getInstance().popActivity(CameraActivity.class);
        }
        finish();
    }

    @OnClick(R.id.img_cancel)
    public void onClickImgCancel() {
        // Collected before the dialog opens, so the stream moves exactly the photos that were
        // checked at that moment.
        List<PhotoBean> deleteList = new ArrayList<>();
        for (PhotoBean photoBean : list) {
            if (photoBean.isCheck)
                deleteList.add(photoBean);
        }
        if (deleteList.isEmpty()) {
            ToastUtils.show("请勾选需要删除的图片");
        } else {
            //移动文件到DELETEDPIC_PATH目录
            DialogUtils.showDialog("是否确认删除图片", this, new DialogUtils.OnClick() {
                @Override
                public void onClickOk() {
                    loadingDialog.show();
                    // Moves run inside create; once they finish, flatMap rereads the image list,
                    // and the chain is composed with Utils.io_main and bound to this activity with
                    // bindLifecycle.
                    Observable.create(new ObservableOnSubscribe<Boolean>() {
                        @Override
                        public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                            for (PhotoBean photoBean : deleteList) {
                                //移动到回收站目录
                                move(photoBean.getPath());
                            }
                            emitter.onNext(true);
                            emitter.onComplete();
                        }
                    }).flatMap(new Function<Boolean, ObservableSource<List<String>>>() {
                        @Override
                        public ObservableSource<List<String>> apply(@NonNull Boolean aBoolean) throws Exception {
                            //重新查询列表，刷新
                            return Observable.just(Utils.getImg());
                        }
                    }).compose(Utils.io_main()).as(bindLifecycle()).subscribe(new Observer<List<String>>() {

                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull List<String> strings) {
                            // The list is replaced from the fresh paths, so each remaining photo
                            // gets a new PhotoBean.
                            list.clear();
                            for (String s : strings) {
                                PhotoBean photoBean = new PhotoBean();
                                photoBean.path = s;
                                list.add(photoBean);
                            }
                            adapter.notifyDataSetChanged();
                            ToastUtils.show("删除成功");
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // On error the dialog closes with no toast, and the list is left as it
                            // was.
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onComplete() {
                            loadingDialog.dismiss();
                        }
                    });
                }
            });
        }

    }

    /**
     * 移动文件到DELETEDPIC_PATH目录
     */
    private void move(String path) {
        File oldFile=new File(path);
        //判断目标文件DELETEDPIC_PATH是否存在，不存在则创建
        File deleteFile=new File(GlobalData.DELETEDPIC_PATH);
        if (!deleteFile.exists()){
            deleteFile.mkdirs();
        }
        // The target keeps the file name, e.g. .../a.jpg moves to DELETEDPIC_PATH/a.jpg.
        File newFile=new File(deleteFile.getAbsolutePath(),oldFile.getName());
        //文件已存在，不再移动
        if (newFile.exists()) {
            return;
        }
        //不是.bap格式，移动
        if (!oldFile.getName().endsWith(".bap")){
            //旧文件重命名到目标目录
            oldFile.renameTo(newFile);
        }
    }

    /**
     * 将文件添加到系统本地相册
     */
    private void addImgPath(PhotoBean bean) {
        // The bean's path is switched to the DCIM/Camera copy only after the copy completes, so
        // onClick can tell whether it worked. The media scan in onClick targets the copy, and
        // onClick then restores the original path.
        FileInputStream in=null;
        FileOutputStream out=null;
        try {
            in=new FileInputStream(bean.getPath());
            // The copy goes to DCIM/Camera on public external storage, under a millisecond-based
            // name.
            File file=new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath()+"/Camera/");
            if (!file.exists()) {
                file.mkdirs();
            }

            File file1=new File(file, System.currentTimeMillis()+".jpg");
            if (!file1.exists()) {
                file1.createNewFile();
            }
            out=new FileOutputStream(file1);
            // Bytes are copied 1024 at a time until read returns -1.
            byte[] buff=new byte[1024];
            int len=0;
            while ((len=in.read(buff))!=-1){
                out.write(buff, 0, len);
            }
            out.close();
            in.close();
            bean.setPath(file1.getAbsolutePath());

        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // Closes the streams again in case an exception skipped the explicit closes above;
            // closing an already closed file stream has no effect.
            closeQuietly(out);
            closeQuietly(in);
        }

    }

    /**
     * Null is skipped, since either stream may never have been opened if the copy failed early.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_cameralist;
    }

    @OnClick(R.id.bendi)
    public void onClick() {
        DialogUtils.showDialog("是否确认保存图片到本地相册", this, new DialogUtils.OnClick() {
            @Override
            public void onClickOk() {
                // checkOnePic only records that something was checked. A copy that failed inside
                // addImgPath is reported instead of success.
                boolean checkOnePic = false;
                boolean saveFailed = false;
                // The loop carries on after a failed copy, so other checked photos are still
                // copied; e.g. with three checked and one failing, two reach DCIM/Camera, yet the
                // failure toast is shown.
                for (PhotoBean photoBean:list){
                    if (photoBean.isCheck){
                        String oldPath = photoBean.getPath();
                        addImgPath(photoBean);
                        checkOnePic=true;
                        if (TextUtils.equals(oldPath, photoBean.getPath())) {
                            saveFailed = true;
                            continue;
                        }
                        try {
                            // The scan broadcast names the new copy, so the media store can pick
                            // it up.
                            Intent intent= new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            Uri uri= Uri.fromFile(new File(photoBean.getPath()));
                            intent.setData(uri);
                            sendBroadcast(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Restoring the original path keeps the grid and later actions on the
                        // app's own file.
                        photoBean.setPath(oldPath);
                    }
                }
                if(!checkOnePic){
                    ToastUtils.show("请勾选需要保存的图片");
                    return;
                }
                if (saveFailed) {
                    ToastUtils.show("图片保存失败");
                    return;
                }
                ToastUtils.show("图片保存成功");
            }
        });
    }
}
