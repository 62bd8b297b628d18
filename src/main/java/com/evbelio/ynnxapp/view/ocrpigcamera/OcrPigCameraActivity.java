/*
 * Runs a capture-and-recognise camera screen. initView starts the back camera if permissions are
 * already held, otherwise it asks for them, and onRequestPermissionsResult then resumes setup or
 * closes the screen. setUpCamera waits for the camera provider on the main thread, and
 * bindCameraUseCases attaches a preview and an image capture sized to the screen. A tap on the
 * shutter saves a JPEG under GlobalData.PIG_PATH, with callbacks on cameraExecutor, and passes the
 * file to the presenter's ocrEar. The answer comes back through ocrSuccess or ocrFail.
 */
package com.evbelio.ynnxapp.view.ocrpigcamera;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.OcrEarBean;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.DialogUtils;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.widget.ChoosePop;
import com.google.common.util.concurrent.ListenableFuture;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 耳标识别: photographs an ear tag and reads its number through the AI host. The number is posted
 * on EventBus as MessageBean(evenBusCode, OcrEarBean(earCode, position)), with "evenBusCode" and
 * "position" taken from the extras, and the screen closes. When several numbers are read the user
 * picks one; without an "evenBusCode" (the tool grid) the result is only shown.
 */
public class OcrPigCameraActivity extends MVPBaseActivity<OcrPigCameraContract.View, OcrPigCameraPresenter> implements OcrPigCameraContract.View {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.viewFinder)
    PreviewView viewFinder;

    /**
     * Matched in onRequestPermissionsResult; results carrying any other code are ignored there.
     */
    private final int REQUEST_CODE_PERMISSIONS = 10;
    /**
     * Both must be granted: allPermissionsGranted fails if either is missing, so a denied storage
     * permission also closes the screen.
     */
    private final String[] REQUIRED_PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Single thread for capture callbacks; created only when permissions are held, and shut down
     * in onDestroy.
     */
    private ExecutorService cameraExecutor;
    private LoadingDialog loadingDialog;
    /**
     * Set in bindCameraUseCases; takePhoto treats null as a camera that is not ready.
     */
    private ImageCapture imageCapture = null;
    private ProcessCameraProvider cameraProvider = null;
    /**
     * Empty means no caller waits for the number; sendResult then only shows it.
     */
    private String evenBusCode = "";
    /**
     * Echoed back unchanged inside OcrEarBean; 0 when the extra is missing.
     */
    private int position = 0;

    @Override
    public int getLayoutId() {
        return R.layout.aty_ocrpigcamera;
    }

    @Override
    public void initView() {
        tv_title.setText("耳标识别");
        loadingDialog = new LoadingDialog(this, "正在识别中");
        if (allPermissionsGranted()) {
            cameraExecutor = Executors.newSingleThreadExecutor();
            // Posted so setup runs after viewFinder is attached and has a display.
            viewFinder.post(new Runnable() {
                @Override
                public void run() {
                    setUpCamera();
                }
            });
        } else {
            // Setup continues in onRequestPermissionsResult, which calls setUpCamera directly
            // instead of posting it.
            ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS);
        }
    }

    @Override
    public void initData() {
        // With no extras, evenBusCode stays empty and position stays 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            evenBusCode = bundle.getString("evenBusCode", "");
            position = bundle.getInt("position", 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (allPermissionsGranted()) {
                // May still be null, since initView creates the executor only when permissions
                // were already granted.
                if (cameraExecutor == null) {
                    cameraExecutor = Executors.newSingleThreadExecutor();
                }
                setUpCamera();
            } else {
                // Any missing permission closes the screen; there is no second request.
                Toast.makeText(this, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    private boolean allPermissionsGranted() {
        for (String permission : REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @OnClick({R.id.ll_back, R.id.img_takePhoto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.img_takePhoto:
                takePhoto();
                break;
        }
    }

    private void takePhoto() {
        // A local copy, so the null check and the capture use the same object.
        ImageCapture imageCapture = this.imageCapture;
        if (imageCapture == null) {
            ToastUtils.show("相机初始化失败");
            return;
        }
        // Dismissed in onError below, or through hideLoading.
        loadingDialog.show();
        File dir = new File(GlobalData.PIG_PATH);
        if (!dir.exists()) {
            // Also creates any missing parent folders.
            dir.mkdirs();
        }
        // Named by the current millisecond count, so captures in different milliseconds get
        // different files.
        File path = new File(dir, System.currentTimeMillis() + ".jpg");
        ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(path).build();
        // These callbacks run on cameraExecutor; the upload is started from there and its result
        // comes back on the main thread.
        imageCapture.takePicture(outputOptions, cameraExecutor, new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                // Runs on cameraExecutor's thread, so ocrEar is started off the main thread.
                mPresenter.ocrEar(path);
            }

            @Override
            public void onError(@NonNull ImageCaptureException e) {
                // The dialog and the toast touch the UI, so they are moved to the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        ToastUtils.show("拍照失败");
                    }
                });
            }
        });
    }

    private void setUpCamera() {
        final ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        // The listener runs on the main thread through getMainExecutor, so binding and toasts
        // happen there.
        cameraProviderFuture.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    cameraProvider = cameraProviderFuture.get();
                    bindCameraUseCases();
                } catch (Exception e) {
                    // A failure here is only printed: imageCapture stays null, and takePhoto later
                    // shows the init failure toast.
                    e.printStackTrace();
                }
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void bindCameraUseCases() {
        ProcessCameraProvider cameraProvider = this.cameraProvider;
        // getDisplay is null until viewFinder is attached, which is why initView posts setup to
        // the view.
        if (cameraProvider == null || viewFinder.getDisplay() == null) {
            ToastUtils.show("相机初始化失败");
            return;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        // Real metrics cover the full display, system bars included, so the ratio reflects the
        // whole screen.
        viewFinder.getDisplay().getRealMetrics(metrics);
        int screenAspectRatio = aspectRatio(metrics.widthPixels, metrics.heightPixels);
        int rotation = viewFinder.getDisplay().getRotation();
        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
        Preview preview = new Preview.Builder()
                .setTargetAspectRatio(screenAspectRatio)
                .setTargetRotation(rotation)
                .build();
        imageCapture = new ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setTargetAspectRatio(screenAspectRatio)
                .setTargetRotation(rotation)
                .build();
        // Drops any use cases bound earlier before these two are bound.
        cameraProvider.unbindAll();
        try {
            // Binding to this activity lets CameraX open and close the camera with the activity's
            // lifecycle.
            cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
            preview.setSurfaceProvider(viewFinder.getSurfaceProvider());
        } catch (Exception e) {
            Log.e("OcrPigCameraActivity", "Use case binding failed", e);
        }
    }

    /**
     * 4:3 or 16:9, whichever is closer to the screen; a tie goes to 4:3.
     */
    private int aspectRatio(int width, int height) {
        // Example: 1080x2340 gives 2340/1080 ≈ 2.17; its distance to 4:3 is 0.83 and to 16:9 is
        // 0.39, so 16:9 wins. Using max over min makes the result the same in portrait and
        // landscape.
        double previewRatio = (double) Math.max(width, height) / (double) Math.min(width, height);
        if (Math.abs(previewRatio - (double) 4 / 3) <= Math.abs(previewRatio - (double) 16 / 9)) {
            return AspectRatio.RATIO_4_3;
        }
        return AspectRatio.RATIO_16_9;
    }

    @Override
    public void showLoading() {
        // The null check covers a call that arrives before initView has created the dialog.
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
    public void ocrSuccess(List<String> earCodes) {
        // An empty list asks for a retake and leaves the screen open.
        if (earCodes.isEmpty()) {
            ToastUtils.show("未识别到耳标号,请重新拍摄");
            return;
        }
        // A single number is sent without asking.
        if (earCodes.size() == 1) {
            sendResult(earCodes.get(0));
            return;
        }
        // With several numbers, ChoosePop lists them and only the chosen one is sent.
        new ChoosePop(this, earCodes, new ChoosePop.Onclick() {
            @Override
            public void onclickPosition(int pos, String earCode) {
                sendResult(earCode);
            }
        }).showPopupWindow();
    }

    private void sendResult(String earCode) {
        if (TextUtils.isEmpty(evenBusCode)) {
            // Opened from the tool grid: nobody waits for the number, so it is only shown.
            DialogUtils.showDialog2("识别结果:" + earCode, this, new DialogUtils.OnClick() {
                @Override
                public void onClickOk() {
                }
            });
            return;
        }
        // The event is keyed by evenBusCode and carries position back unchanged; only this path
        // closes the screen.
        EventBus.getDefault().post(new MessageBean<>(evenBusCode, new OcrEarBean(earCode, position)));
        finish();
    }

    @Override
    public void ocrFail(String msg) {
        // Only a toast; the screen stays open so the user can shoot again.
        ToastUtils.show(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when permissions were never granted; shutdown stops new tasks, but a capture
        // already running may still finish.
        if (cameraExecutor != null) {
            cameraExecutor.shutdown();
        }
    }
}
