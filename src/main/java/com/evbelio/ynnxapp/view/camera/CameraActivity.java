/*
 * Runs a CameraX screen that previews the chosen lens, saves each shot as a JPEG and hands the
 * file to the presenter, which replies through saveSuccess, saveFail and the loading calls.
 * initView reads the launch extras and measures the view finder, then posts setUpCamera.
 * setUpCamera gets the ProcessCameraProvider on the main thread, picks a lens and calls
 * bindCameraUseCases. Binding rebuilds Preview and ImageCapture, refreshes mCameraInfo and
 * mCameraControl and installs the touch zoom callback, and switching lenses repeats it. Capture
 * callbacks run on the single cameraExecutor thread, so every reply that touches views is posted
 * back with runOnUiThread.
 */
package com.evbelio.ynnxapp.view.camera;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.core.ZoomState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.WaterMaskBean;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.cameralist.CameraListActivity;
import com.evbelio.ynnxapp.widget.CameraXMyPreviewView;
import com.evbelio.ynnxapp.widget.FocusImageView;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class CameraActivity extends MVPBaseActivity<CameraContract.View, CameraPresenter> implements CameraContract.View {
    @BindView(R.id.img_takePhoto)
    ImageView imgTakePhoto;
    @BindView(R.id.ll_open_lightning)
    RadioButton ll_open_lightning;
    @BindView(R.id.tv_at_location)
    TextView tvAtLocation;
    @BindView(R.id.ll_tv_switch)
    TextView ll_tv_switch;
    @BindView(R.id.focus_view)
    FocusImageView mFocusView;
    @BindView(R.id.viewFinder)
    CameraXMyPreviewView viewFinder;
    @BindView(R.id.tv_album)
    TextView tv_album;


    private LoadingDialog loadingDialog;
    /**
     * Selects what saveSuccess does after a save: 1 posts the path and closes the screen, 2 posts
     * the path and stays, and any other value, including the default 0, only shows a toast.
     */
    private int takePictureModel = 0;
    /**
     * Tag sent with each saved path on EventBus and forwarded to the album screen.
     */
    private String evenbusCode = "";
    String roleId = "";
    private String time = "";
    private String area = "";
    private String bidName = "";
    /**
     * Toggled by onClickSwitchCamera; setUpCamera overwrites it with the back lens when one
     * exists, else the front lens.
     */
    private int lensFacing = CameraSelector.LENS_FACING_BACK;
    private Preview preview = null;
    /**
     * Null until a bind succeeds and set back to null when a bind fails; onClickTakePhoto does
     * nothing while it is null.
     */
    private ImageCapture imageCapture = null;
    private ImageAnalysis imageAnalyzer = null;
    private Camera camera = null;
    private ProcessCameraProvider cameraProvider = null;
    /**
     * Single thread that receives the capture callbacks; created in initView and shut down in
     * onDestroy.
     */
    private ExecutorService cameraExecutor;
    /**
     * Both stay 0 until the first global layout of the view finder fills them in.
     */
    private int width = 0;
    private int height = 0;
    /**
     * Null until the first successful bind; the torch handler calls them inside a try, so an early
     * tap ends in its catch and shows a toast.
     */
    private CameraInfo mCameraInfo;
    private CameraControl mCameraControl;
    private WaterMaskBean maskBean;

    /**
     * initView replaces this list with the takePhotoWaterMask extra, and getStringArrayListExtra
     * returns null when that extra is missing.
     */
    private List<String> waterMaskList = new ArrayList<>();//水印数据
    private boolean isHasWaterMask = true; //是否需要水印

    @Override
    public int getLayoutId() {
        return R.layout.aty_camera;
    }

    @Override
    public void initView() {
        roleId = SpUtils.getInstance().getString("roleId");
        ll_open_lightning.setEnabled(true);
        // Stays disabled until updateCameraSwitchButton finds both a back and a front lens.
        ll_tv_switch.setEnabled(false);
        loadingDialog = new LoadingDialog(this, "正在处理照片");

        takePictureModel = getIntent().getIntExtra("takePhotoModel", 0);//设置拍照模式
        waterMaskList = getIntent().getStringArrayListExtra("takePhotoWaterMask");//拍照水印
        // Defaults to true, so the watermark folder is used unless the caller sends false.
        isHasWaterMask = getIntent().getBooleanExtra("takePhotoHasWaterMask", true);//是否需要拍照水印
        time = getIntent().getStringExtra("time");
        area = getIntent().getStringExtra("area");
        bidName = getIntent().getStringExtra("bidName");
        evenbusCode = getIntent().getStringExtra("evenbusCode");

        // An empty stored address means no location has been saved yet, so the label asks the user
        // to tap to locate.
        if (!"".equals(SpUtils.getInstance().getString("address"))) {
            String address = SpUtils.getInstance().getString("address");
            tvAtLocation.setText("位置信息:" + address);
        } else {
            tvAtLocation.setText("位置信息为空,请点击定位");
        }


        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // maskBean stays null when the intent carries no extras.
            maskBean = (WaterMaskBean) extras.getSerializable("WaterMaskBean");
        }
        cameraExecutor = Executors.newSingleThreadExecutor();
        // Wait for the views to be properly laid out
        viewFinder.post(new Runnable() {
            @Override
            public void run() {
                updateCameraUi();
                // Set up the camera and its use cases
                setUpCamera();
            }
        });
        // Records the view finder size once, then removes itself, so later layout changes do not
        // update width and height.
        viewFinder.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                CameraActivity.this.width = viewFinder.getWidth();
                CameraActivity.this.height = viewFinder.getHeight();
                viewFinder.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    @OnClick(R.id.ll_tv_location)
    public void onClickLocation() {
        // With location turned off, only Utils.openGPS runs; the lookup then happens in onResume
        // once location is on.
        if (!Utils.isOPen(this)) {
            Utils.openGPS(this);
        } else {
            mPresenter.getLocation();
        }

    }

    @OnClick(R.id.ll_open_lightning)
    public void onClickOpenLight() {
        try {
            // Torch state 0 is TorchState.OFF, so an off torch is turned on, and an on or unknown
            // (null) state turns it off.
            if (mCameraInfo.getTorchState().getValue() != null && mCameraInfo.getTorchState().getValue() == 0) {
                mCameraControl.enableTorch(true);
            } else {
                mCameraControl.enableTorch(false);
            }
        } catch (Exception e) {
            ToastUtils.show(e.toString());
        }
    }


    /**
     * Changes the label only when an address is stored; otherwise the earlier text stays.
     */
    @Override
    public void tvAtLocation() {
        if (!"".equals(SpUtils.getInstance().getString("address"))) {
            String address = SpUtils.getInstance().getString("address");
            tvAtLocation.setText("位置信息:" + address);
        }
    }

    @Override
    public List<String> getWaterList() {
        return waterMaskList;
    }

    @Override
    public boolean isHasWaterMask() {
        return isHasWaterMask;
    }

    @Override
    public void initData() {
        mPresenter.getLocation();//获取地址
    }

    @OnClick(R.id.tv_album)
    public void onClickTvAlbum() {
        // Forwards the capture mode and event tag so the list screen can report with the same tag.
        Intent intent = new Intent(this, CameraListActivity.class);
        intent.putExtra("takePhotoModel", takePictureModel);
        intent.putExtra("evenbusCode", evenbusCode);
        startActivity(intent);
    }


    @OnClick(R.id.img_takePhoto)
    public void onClickTakePhoto() {
        if (imageCapture != null) {
            ImageCapture.Metadata metadata = new ImageCapture.Metadata();
            File file;
            // Shots without a watermark go to the cache folder; shots with one go to the picture
            // folder.
            if (!isHasWaterMask()) {
                file = new File(GlobalData.PIC_CACHE_PATH);
            } else {
                file = new File(GlobalData.PIC_PATH);
            }
            if (!file.exists()) {
                // mkdirs also creates any missing parent folders.
                file.mkdirs();
            }
            // The name is the current time in milliseconds, so two shots taken in the same
            // millisecond get the same path.
            final File path = new File(file, System.currentTimeMillis() + ".jpg");

            // Flips the saved image horizontally only for the front lens.
            metadata.setReversedHorizontal(lensFacing == CameraSelector.LENS_FACING_FRONT);
            ImageCapture.OutputFileOptions outputOptions1 = new ImageCapture.OutputFileOptions
                    .Builder(path)
                    .setMetadata(metadata)
                    .build();
            // Both callbacks run on cameraExecutor, not the UI thread. A failed capture is
            // reported through saveFail on the UI thread.
            imageCapture.takePicture(outputOptions1, cameraExecutor, new ImageCapture.OnImageSavedCallback() {
                @Override
                public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                    // Receives the same File built above; saveSuccess, showLoading and hideLoading
                    // post to the UI thread themselves, so they can be called from this executor
                    // thread.
                    mPresenter.savePicture(path);
                }

                @Override
                public void onError(@NonNull final ImageCaptureException exception) {
                    Log.e("CameraActivity", "Photo capture failed", exception);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            saveFail("拍照失败:" + exception.getMessage());
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Looks up the location again on every resume when location is on, so coming back after
        // turning it on refreshes the label.
        if (Utils.isOPen(this)) {
            mPresenter.getLocation();
        }

    }

    @Override
    public int getWidth() {
        // Returns 0 if called before the first layout pass has been measured.
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public WaterMaskBean getWaterMask() {
        return maskBean;
    }

    @Override
    public String getTime() {
        return time;
    }

    @Override
    public String getArea() {
        return area;
    }

    @Override
    public String getBidName() {
        return bidName;
    }

    @Override
    public void saveSuccess(String path) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Modes 1 and 2 show the same toast and post the same message, but only mode 1
                // closes the screen afterwards.
                if (CameraActivity.this.takePictureModel == 1) {
                    if (CameraActivity.this.isHasWaterMask) {
                        ToastUtils.show("水印图片已保存");
                    } else {
                        ToastUtils.show("图片已保存");

                    }
                    // Posts the saved path on the default EventBus, tagged with evenbusCode.
                    MessageBean<String> listMessageBean = new MessageBean<>(evenbusCode, path);
                    EventBus.getDefault().post(listMessageBean);
                    finish();
                } else if (CameraActivity.this.takePictureModel == 2) {
                    if (CameraActivity.this.isHasWaterMask) {
                        ToastUtils.show("水印图片已保存");
                    } else {
                        ToastUtils.show("图片已保存");

                    }
                    MessageBean<String> listMessageBean = new MessageBean<>(evenbusCode, path);
                    EventBus.getDefault().post(listMessageBean);
                } else {
                    if (CameraActivity.this.isHasWaterMask) {
                        ToastUtils.show("水印图片已保存");
                    } else {
                        ToastUtils.show("图片已保存");

                    }
                }
            }
        });
    }

    /**
     * Does not switch threads itself, which is why onError posts to the UI thread before calling
     * it.
     */
    @Override
    public void saveFail(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void showLoading() {
        // The dialog is created in initView; before that, this call does nothing.
        if (loadingDialog == null) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.show();

            }
        });
    }

    @Override
    public void hideLoading() {
        if (loadingDialog == null) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();

            }
        });
    }

    @Override
    public int getModel() {
        return takePictureModel;
    }

    @OnClick(R.id.ll_tv_switch)
        //切换镜头
    void onClickSwitchCamera() {
        //每次切换取反
        if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
            lensFacing = CameraSelector.LENS_FACING_BACK;
        } else {
            lensFacing = CameraSelector.LENS_FACING_FRONT;
        }
        // The torch button is enabled only for the back lens; leaving the front lens turns it back
        // on.
        ll_open_lightning.setEnabled(lensFacing == CameraSelector.LENS_FACING_BACK);
        // Rebuilds the preview and capture for the new lens; if binding fails, imageCapture
        // becomes null and the shutter does nothing.
        bindCameraUseCases();
    }


    /**
     * 初始化相机
     */
    private void setUpCamera() {
        final ListenableFuture<ProcessCameraProvider> cameraProviderFuture =
                ProcessCameraProvider.getInstance(this);

        // The listener runs on the main executor, so the view and button calls inside it run on
        // the UI thread.
        cameraProviderFuture.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    cameraProvider = cameraProviderFuture.get();
                    // Prefers the back lens and falls back to the front; with neither, lensFacing
                    // keeps its current value.
                    if (hasBackCamera()) {
                        lensFacing = CameraSelector.LENS_FACING_BACK;
                    } else if (hasFrontCamera()) {
                        lensFacing = CameraSelector.LENS_FACING_FRONT;
                    }
                    updateCameraSwitchButton();
                    bindCameraUseCases();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void bindCameraUseCases() {
        DisplayMetrics metrics = new DisplayMetrics();
        viewFinder.getDisplay().getRealMetrics(metrics);
        // Uses the display's current rotation so the preview and saved image match how the screen
        // is held when binding.
        int rotation = viewFinder.getDisplay().getRotation();
        // Checked before any use case is built, so a missing provider only shows a toast.
        if (cameraProvider == null) {
            ToastUtils.show("相机初始化失败");
            return;
        }
        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(lensFacing)
                .build();
        // A 960 by 1280 target; CameraX picks the closest size the lens supports.
        preview = new Preview.Builder()
                .setTargetResolution(new Size(960,1280))
                        .setTargetRotation(rotation)
                .build();

        // Minimize-latency mode trades image quality for a faster shutter.
        imageCapture = new ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setTargetResolution(new Size(960,1280))
                .setTargetRotation(rotation)  //获取当前视图的旋转方向
                .build();

        // Must unbind the use-cases before rebinding them.
        cameraProvider.unbindAll();

        try {
            // If binding throws, the failure is logged and shown, imageCapture is cleared, and
            // mCameraInfo and mCameraControl keep their earlier values (null on first bind).
            camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
            mCameraInfo = camera.getCameraInfo();
            mCameraControl = camera.getCameraControl();
            // The surface provider is attached only after binding succeeds.
            preview.setSurfaceProvider(viewFinder.createSurfaceProvider());
            // Must run after mCameraInfo and mCameraControl are set, because the zoom callback
            // reads both.
            initCameraListener();

        } catch (Exception e) {
            Log.e("CameraActivity", "Use case binding failed", e);
            imageCapture = null;
            ToastUtils.show("相机初始化失败");
        }
    }


    /**
     * Returns 0 when the ratio is at least as close to 4:3 as to 16:9, else 1, so ties go to 4:3.
     * For 1080 by 1920 the ratio is 1.778, which is 0.444 away from 4:3 and 0 away from 16:9, so
     * the result is 1.
     */
    private int aspectRatio(int width, int height) {
        double previewRatio = 1.0 * Math.max(width, height) / Math.min(width, height);
        if (Math.abs(previewRatio - 4.0 / 3) <= Math.abs(previewRatio - 16.0 / 9)) {
            return 0;
        }
        return 1;
    }

    private void updateCameraUi() {
    }

    private void updateCameraSwitchButton() {
        RadioButton llTvSwitch = findViewById(R.id.ll_tv_switch);
        try {
            // The switch is usable only when both lenses exist, and any exception leaves it
            // disabled.
            llTvSwitch.setEnabled(hasBackCamera() && hasFrontCamera());
        } catch (Exception e) {
            llTvSwitch.setEnabled(false);
        }
    }

    private boolean hasBackCamera() {
        try {
            // Needs a non-null cameraProvider, which setUpCamera sets before calling this;
            // unavailable camera info counts as no camera.
            return cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA);
        } catch (CameraInfoUnavailableException e) {
            e.printStackTrace();
        }
        return false;
    }

    private boolean hasFrontCamera() {
        try {
            return cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA);
        } catch (CameraInfoUnavailableException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // shutdown stops the executor from taking new tasks but lets queued callbacks finish.
            cameraExecutor.shutdown();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ll_tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only the back button is routed here, so any other id is ignored.
            case R.id.ll_tv_back:
                finish();
                break;
        }
    }

    private void initCameraListener() {
        LiveData<ZoomState> zoomState = mCameraInfo.getZoomState();
        ZoomState value = zoomState.getValue();
        // The limits are read once at bind time and become 0 if no zoom state exists yet. With a
        // max of 0, zoom-in never runs, because the current ratio is never below 0.
        final float maxZoomRatio = value != null ? value.getMaxZoomRatio() : 0;
        final float minZoomRatio = value != null ? value.getMinZoomRatio() : 0;

        CameraXMyPreviewView.TouchCallback touchCallback = new CameraXMyPreviewView.TouchCallback() {
            @Override
            public void zoom() {
                // The current zoom state is read again on each gesture, while the limits stay as
                // they were at bind time.
                if (zoomState.getValue() == null) {
                    ToastUtils.show("该相机不支持缩放");
                    return;
                }
                float zoomRatio = zoomState.getValue().getZoomRatio();
                if (zoomRatio < maxZoomRatio) {
                    // Each gesture step changes the ratio by 0.1, for example from 1.0 to 1.1, and
                    // only while the current ratio is below the stored maximum.
                    mCameraControl.setZoomRatio((float) (zoomRatio + 0.1));
                }
            }

            @Override
            public void ZoomOut() {
                if (zoomState.getValue() == null) {
                    ToastUtils.show("该相机不支持缩放");
                    return;
                }
                float zoomRatio = zoomState.getValue().getZoomRatio();
                if (zoomRatio > minZoomRatio) {
                    mCameraControl.setZoomRatio((float) (zoomRatio - 0.1));
                }
            }

            @Override
            public void click(float x, float y) {

            }

            @Override
            public void doubleClick(float x, float y) {
                if (zoomState.getValue() == null) {
                    ToastUtils.show("该相机不支持缩放");
                    return;
                }
                // A double tap resets to the widest setting, linear 0, when zoomed in; otherwise
                // it jumps halfway, to linear 0.5.
                if (zoomState.getValue().getZoomRatio() > minZoomRatio) {
                    mCameraControl.setLinearZoom(0f);
                } else {
                    mCameraControl.setLinearZoom(0.5f);
                }
            }

            @Override
            public void longClick(float x, float y) {

            }
        };
        // Each rebind installs a new callback tied to the new camera's zoom state, replacing the
        // earlier one.
        viewFinder.setTouchCallback(touchCallback);

    }
}
