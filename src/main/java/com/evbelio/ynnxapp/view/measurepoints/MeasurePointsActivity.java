/*
 * Runs a camera screen that previews the back camera, saves a JPEG under GlobalData.PIG_PATH and
 * opens MeasurePigActivity with that file's path. initView checks the camera and storage
 * permissions. If they are granted, it starts the camera, and otherwise onRequestPermissionsResult
 * either starts it or closes the screen. Camera start-up has two steps: setUpCamera gets the
 * ProcessCameraProvider asynchronously, then bindCameraUseCases binds preview and capture to this
 * activity's lifecycle. A capture tap saves the file and passes it to the presenter, which calls
 * takePictureSuccess to dismiss the loading dialog and navigate. Each onResume also asks the
 * presenter for a fresh location fix.
 */
package com.evbelio.ynnxapp.view.measurepoints;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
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
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.view.measurepig.MeasurePigActivity;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MeasurePointsActivity extends MVPBaseActivity<MeasurePointsContract.View, MeasurePointsPresenter> implements MeasurePointsContract.View{
    @BindView(R.id.tv_title)
    TextView tv_title ;

    /**
     * Not read or written anywhere in this class; captures go through imageCapture.
     */
    private ImageCapture imgCap;
    /**
     * Single background thread on which ImageCapture delivers its save callbacks; created only
     * once permissions are granted.
     */
    private ExecutorService cameraExecutor;

    @BindView(R.id.viewFinder)
    PreviewView viewFinder;

    /**
     * Matched in onRequestPermissionsResult so that only this screen's own permission request is
     * handled there.
     */
    private int REQUEST_CODE_PERMISSIONS = 10;
    /**
     * Both permissions must be granted before the camera starts; allPermissionsGranted checks each
     * one.
     */
    private final String[] REQUIRED_PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Optional code taken from the launching intent in initData; an empty string means none, and
     * only a non-empty value is forwarded to MeasurePigActivity.
     */
    private String evenBusCode = "";
    /**
     * Tracks which background overlay img_bg shows; it starts false, so the first toggle switches
     * to the back-view image.
     */
    private boolean isBack = false;

    //相机预览配置
    private Preview preview = null;
    /**
     * Stays null until bindCameraUseCases succeeds, and onViewClicked checks it before capturing.
     */
    private ImageCapture imageCapture = null;
    private ImageAnalysis imageAnalyzer = null;
    private Camera camera = null;
    private ProcessCameraProvider cameraProvider = null;
    /**
     * Chosen when the use cases are built and when deciding whether to mirror the saved image.
     */
    private int lensFacing = CameraSelector.LENS_FACING_BACK;

    @BindView(R.id.img_bg)
    ImageView img_bg ;

    /**
     * Created in initView, so it exists before any capture click can show it.
     */
    private LoadingDialog loadingDialog ;
    @Override
    public int getLayoutId() {
        return R.layout.activity_measurepoints;
    }

    @Override
    public void initView() {
        tv_title.setText("AI测长测重-猪");
        loadingDialog = new LoadingDialog(this,"正在处理照片");
        if (allPermissionsGranted()) {
            cameraExecutor = Executors.newSingleThreadExecutor();
            // Posting delays setup until the view has been laid out, because bindCameraUseCases
            // reads viewFinder.getDisplay(), which needs an attached view.
            viewFinder.post(new Runnable() {
                @Override
                public void run() {
                    setUpCamera();
                }
            });
        } else {
            // The answer arrives in onRequestPermissionsResult, which carries on with camera
            // setup.
            ActivityCompat.requestPermissions(
                    this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS);
        }

    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The default of "" keeps evenBusCode non-null for the equals check in
            // takePictureSuccess.
            evenBusCode = bundle.getString("evenbusCode","");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // Checks the actual permission state again rather than reading grantResults, so both
            // required permissions must now be granted.
            if (allPermissionsGranted()) {
                // Guards against creating a second executor if one already exists.
                if (cameraExecutor == null) {
                    cameraExecutor = Executors.newSingleThreadExecutor();
                }
                setUpCamera();
            } else {
                Toast.makeText(this, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show();
                // The screen cannot work without the camera, so it closes.
                finish();
            }
        }
    }

    /**
     * Returns false at the first permission that is not granted; with both granted it returns
     * true.
     */
    private boolean allPermissionsGranted() {
        for (String permission : REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void getLocationFail(String error) {
        ToastUtils.show( error);
    }

    @Override
    public void takePictureSuccess(String path) {
        ToastUtils.show( "图片保存成功");
        // Ends the loading state that onViewClicked started before the capture.
        loadingDialog.dismiss();

        Bundle bundle = new Bundle() ;
        bundle.putString("path" , path);
        if (!evenBusCode.equals("")) {
            bundle.putString("evenbusCode" , evenBusCode);
        }
        // Passes the saved file path under "path", plus the optional code, to the measurement
        // screen.
        startActivity(MeasurePigActivity.class , bundle) ;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from MeasurePigActivity requests a new location fix
        // as well.
        mPresenter.getLocation();
    }

    @OnClick({R.id.img_takePhoto})
    public void onViewClicked() {
        // Shown before capture and dismissed in takePictureSuccess, or when the capture fails.
        loadingDialog.show();
        if (imageCapture != null) {
            ImageCapture.Metadata metadata = new ImageCapture.Metadata() ;
            // Makes sure the target directory exists before the file inside it is created.
            File photoFile = new File(GlobalData.PIG_PATH);
            if (!photoFile.exists()) {
                photoFile.mkdirs();
            }

            final File file = new File(photoFile, System.currentTimeMillis() + ".jpg");

            // Only a front lens mirrors the saved image.
            metadata.setReversedHorizontal(lensFacing == CameraSelector.LENS_FACING_FRONT);

            ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(file).setMetadata(metadata).build();
            // The save callbacks run on cameraExecutor, not on the main thread.
            imageCapture.takePicture(
                    outputFileOptions, cameraExecutor, new ImageCapture.OnImageSavedCallback() {
                        @Override
                        public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                            // The presenter hands the path straight back to takePictureSuccess.
                            mPresenter.savePicture(file);
                        }

                        @Override
                        public void onError(@NonNull ImageCaptureException error) {
                            // Hops to the UI thread because the dialog and the toast must be
                            // touched there.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingDialog.dismiss();
                                    ToastUtils.show("拍照失败");
                                }
                            });
                        }
                    });
        } else {
            // Reached when binding never produced a capture use case, for example because
            // permission or provider setup failed.
            loadingDialog.dismiss();
            ToastUtils.show("相机初始化失败");
        }
    }

    @OnClick({R.id.img_change , R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back :
                finish();
                break ;
            case R.id.img_change :
                // Only swaps the overlay artwork; the camera lens stays the same.
                if (!isBack) {
                    img_bg.setImageResource(R.mipmap.bg_pig_back);
                } else {
                    img_bg.setImageResource(R.mipmap.bg_pig);
                }
                isBack = !isBack ;
                break ;
        }
    }

    private void setUpCamera() {
        final ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        // The listener runs on the main executor, so binding and the toast in bindCameraUseCases
        // happen on the UI thread.
        cameraProviderFuture.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    cameraProvider = cameraProviderFuture.get();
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
        // Preview and capture share one aspect ratio picked from the full screen size, so the
        // captured frame matches what was previewed.
        int screenAspectRatio = aspectRatio(metrics.widthPixels, metrics.heightPixels);
        int rotation = viewFinder.getDisplay().getRotation();

        if (cameraProvider == null) {
            ToastUtils.show("相机初始化失败");
            return;
        }
        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();

        preview = new Preview.Builder()
                .setTargetAspectRatio(screenAspectRatio)
                .setTargetRotation(rotation)
                .build();

        imageCapture = new ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setTargetAspectRatio(screenAspectRatio)
                .setTargetRotation(rotation)
                .build();

        // Clears any earlier bindings first, so running setup a second time (for example after the
        // permission result) does not stack use cases on the camera.
        cameraProvider.unbindAll();

        try {
            // Binding to this activity's lifecycle lets CameraX open and close the camera as the
            // screen starts and stops.
            camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
            preview.setSurfaceProvider(viewFinder
                    .getSurfaceProvider());
        } catch (Exception exc) {
            Log.e("CameraActivity", "Use case binding failed", exc);
        }
    }
    private int aspectRatio(int width, int height) {
        // Dividing the longer side by the shorter makes the ratio independent of orientation and
        // at least 1.
        double previewRatio = (double) Math.max(width, height) / Math.min(width, height);
        // Picks the nearer standard ratio, and a tie goes to 4:3. Example: 1080×2340 gives about
        // 2.17, which is 0.83 from 4:3 and 0.39 from 16:9, so 16:9; 1536×2048 gives 1.33, so 4:3.
        if (Math.abs(previewRatio - (double) 4 / 3) <= Math.abs(previewRatio - (double) 16 / 9)) {
            return AspectRatio.RATIO_4_3;
        }
        return AspectRatio.RATIO_16_9;
    }

    private boolean hasBackCamera() {
        try {
            // Throws if called before the provider has been obtained.
            return cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA);
        } catch (CameraInfoUnavailableException e) {
            e.printStackTrace();
        }
        return false ;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The catch also covers the case where permissions were never granted and
            // cameraExecutor was never created.
            cameraExecutor.shutdown();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
