/*
 * Shows one photo taken from the path in the intent, rotated by an angle picked from a sensor code
 * and scaled to the screen width, then lets the user send it for counting and save a watermarked
 * copy. Taps on the measure and save controls go to the presenter's measure and savePic, which
 * read state back through the getters here and answer through measureSuccess, measureFail,
 * saveSuccess and the loading methods. The stored result is the shared state that gates saving:
 * measureSuccess sets it and savePic refuses to run while it is null. Both dialogs are created in
 * initView, so it must run before either presenter action.
 */
package com.evbelio.ynnxapp.view.measurepignum.measurepignumalbum;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.view.album.AlbumActivity;
import com.evbelio.ynnxapp.widget.RemarkLayout;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class MeasurePigNumAlbumActivity extends MVPBaseActivity<MeasurePigNumAlbumContract.View, MeasurePigNumAlbumPresenter> implements MeasurePigNumAlbumContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img)
    RemarkLayout img;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.tv_log)
    TextView tv_log;
    @BindView(R.id.view_measure)
    View view_measure;
    @BindView(R.id.img_measure)
    ImageView img_measure;
    @BindView(R.id.tv_measure)
    TextView tv_measure;
    /**
     * Defaults to an empty string, so getPath does not return null even when the intent has no
     * extras.
     */
    private String path = "";
    /**
     * Empty means saveSuccess opens AlbumActivity on the saved file before finishing; any other
     * value only finishes.
     */
    private String evenBusCode = "";
    /**
     * Both stay 0 until the first global layout of img has been seen.
     */
    private int width = 0, height = 0;
    private int sensor = 1;//传感器

    /**
     * 原始角度
     */
    private float rotation = 0;

    /**
     * One outer entry per detected pig; measureSuccess reads the first two strings of each entry's
     * first inner list as an x,y marker.
     */
    private List<List<List<String>>> result;

    @Override
    public int getLayoutId() {
        return R.layout.aty_measurepignumalbum;
    }

    @Override
    public void initView() {
        tvTitle.setVisibility(View.GONE);
        loadingDialog = new LoadingDialog(this, "正在测量中");
        saveDialog = new LoadingDialog(this, "正在保存中");
        // Captures the laid-out size of img once; the listener removes itself so later relayouts
        // do not overwrite it.
        img.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                width = img.getWidth();
                height = img.getHeight();
                img.getViewTreeObserver().removeOnGlobalLayoutListener(this);//防止调用多次
            }
        });
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            path = bundle.getString("path", "");
            sensor = bundle.getInt("sensor", 1);
            evenBusCode = bundle.getString("evenbusCode", "");
            // Sensor 0 gives -90 degrees and 8 gives 90; 1 and any other code leave rotation at 0.
            switch (sensor) {
                case 0:
                    rotation = -90;
                    break;
                case 1:
                    rotation = 0;
                    break;
                case 8:
                    rotation = 90;
                    break;
            }

            // The rotation is applied by Glide before display, and the same angle is exposed
            // through getRotation; the drawable goes into a SimpleTarget, so the image view is
            // sized by hand below.
            Glide.with(this).load(path).apply(RequestOptions.bitmapTransform(new RotateTransformation(this, rotation))).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    img.getImageView().setImageDrawable(resource);
                    // Fits the drawable to the full screen width, keeping its aspect: with a 1080
                    // px screen and bounds of 720 by 960, scale is 1.5 and the view becomes 1080
                    // by 1440.
                    float scale = (float) getScreenWidth() / resource.getBounds().right;
                    mScale = scale;
                    int width = (int) (resource.getBounds().right * scale);
                    int height = (int) (resource.getBounds().bottom * scale);
                    ViewGroup.LayoutParams linearParams = img.getImageView().getLayoutParams(); //取控件当前的布局参数
                    linearParams.width = width;// 控件的宽强制设置
                    linearParams.height = height;// 控件的高强制设
                    img.getImageView().setLayoutParams(linearParams); //使设置好的布局参数应用到控件
                }
            });
        }
    }

    private int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        // Real metrics give the whole display width, without subtracting system decorations.
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        return dm.widthPixels;
    }

    @OnClick({R.id.ll_back, R.id.view_measure, R.id.img_measure, R.id.tv_measure, R.id.img_save, R.id.tv_save, R.id.view_save, R.id.tv_log, R.id.cardView})
    public void onViewClicked(View view) {
        // Icon, label and background of the measure and save buttons share one case each, so any
        // part of a button triggers the same action.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.view_measure:
            case R.id.img_measure:
            case R.id.tv_measure:
                mPresenter.measure();
                break;
            case R.id.img_save:
            case R.id.view_save:
            case R.id.tv_save:
                mPresenter.savePic();
                break;
            case R.id.tv_log:
            case R.id.cardView:
                tv_log.setText("");
                isShow(false);
                break;
        }
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public void measureFail(String msg) {
        ToastUtils.show(msg);
    }

    private LoadingDialog saveDialog;

    /**
     * Show and dismiss failures are printed and swallowed so the save flow carries on; the
     * measuring dialog below has no such guard.
     */
    @Override
    public void showSaveLoading() {
        try {
            saveDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideSaveLoading() {
        try {
            saveDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private LoadingDialog loadingDialog;

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    /**
     * A null result only shows a toast and leaves the stored result null, so saving stays blocked.
     */
    @Override
    public void measureSuccess(List<List<List<String>>> result) {
        this.result = result;
        if (result != null) {
            isShow(true);
            tv_log.setText("识别到图中猪的个数为" + result.size());
            //测量成功后，将数据传给自定义画布
            List<RemarkLayout.MyPoints> list = new ArrayList<>();
            // Entries whose first inner list is empty, or that have no inner list, get no marker,
            // so the markers can be fewer than the count shown: result [[["12","34"]],[]] shows 2
            // but draws one point at (12,34). Each used point needs at least two strings that
            // parse as whole numbers, or parseInt or get(1) throws.
            for (int i = 0; i < result.size(); i++) {
                if (!result.get(i).isEmpty() && !result.get(i).get(0).isEmpty()) {
                    RemarkLayout.MyPoints myPoints = new RemarkLayout.MyPoints();
                    myPoints.x = Integer.parseInt(result.get(i).get(0).get(0));
                    myPoints.y = Integer.parseInt(result.get(i).get(0).get(1));
                    list.add(myPoints);
                }
            }
            img.addPoints(list);
        } else {
            ToastUtils.show("未检测到猪");
        }
    }

    @Override
    public void saveSuccess(String path) {
        ToastUtils.show("水印图片保存成功");
        if (evenBusCode.equals("")) {
            List<String> list = new ArrayList<>();
            list.add(path);
            Bundle bundle = new Bundle();
            bundle.putInt("position", 0);
            // The cast holds because list was created as an ArrayList.
            bundle.putStringArrayList("list", (ArrayList<String>) list);
            bundle.putBoolean("showMore", false);
            startActivity(AlbumActivity.class, bundle);
        }
        // Runs in both branches, so this screen always closes after a successful save.
        finish();
    }

    @Override
    public List<List<List<String>>> getResult() {
        return result;
    }

    @Override
    public Bitmap getBitmap() {
        return img.getBitmap();
    }

    @Override
    public Bitmap getImgBitmap() {
        return img.getImgBitmap();
    }

    @Override
    public float getRotation() {
        return rotation;
    }


    /**
     * The count written into the watermark comes from the markers held by the layout, not from
     * result.size().
     */
    @Override
    public int getPigSize() {
        if (img != null) {
            return img.getRemarkSize();
        }
        return 0;
    }

    private float mScale = 0;

    /**
     * 旋转矩阵
     */
    public class RotateTransformation extends BitmapTransformation {
        /**
         * Angle in degrees, applied clockwise by Matrix.postRotate for positive values.
         */
        private float rotateRotationAngle = 0f;

        public RotateTransformation(Context context, float rotateRotationAngle) {
            super();
            this.rotateRotationAngle = rotateRotationAngle;
        }

        /**
         * Rotates the whole source bitmap; createBitmap grows the output to the rotated bounds, so
         * 90 or -90 swaps width and height. The filter flag smooths the resampling.
         */
        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {

            Matrix matrix = new Matrix();

            matrix.postRotate(rotateRotationAngle);

            return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // Puts the angle in the cache key so images rotated by different angles do not share a
            // cached entry.
            messageDigest.update(("RotateTransformation" + rotateRotationAngle).getBytes(Key.CHARSET));
        }

    }

    private void isShow(boolean isShow) {
    }

}
