/*
 * Runs a full-screen CameraX preview, captures a photo into a timestamped JPEG under
 * GlobalData.PIG_PATH, and opens MeasurePigNumAlbumActivity with that path and the current
 * orientation code. The camera is set up only once both camera and storage permissions are
 * granted, either at start or after the permission dialog. A captured file goes from the
 * ImageCapture callback to MeasurePigNumPresenter.savePicture, which hands the path straight back
 * to takePictureSuccess. An OrientationManager listener keeps the sensor field current between
 * captures, and onDestroy shuts down the executor and disables that listener.
 */
package com.evbelio.ynnxapp.view.measurepignum;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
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
import com.evbelio.ynnxapp.util.OrientationManager;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.view.measurepignum.measurepignumalbum.MeasurePigNumAlbumActivity;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MeasurePigNumActivity extends MVPBaseActivity<MeasurePigNumContract.View,MeasurePigNumPresenter>
 implements MeasurePigNumContract.View, OrientationManager.OrientationListener {
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * This request code is matched in onRequestPermissionsResult; results carrying any other code
     * are ignored there.
     */
    private int REQUEST_CODE_PERMISSIONS = 10;
    /**
     * Both permissions must be granted; allPermissionsGranted returns false at the first one
     * missing.
     */
    private final String[] REQUIRED_PERMISSIONS = new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE};
    @BindView(R.id.viewFinder)
    PreviewView viewFinder;
    /**
     * Single background thread on which CameraX delivers capture results. It is created only once
     * permissions are granted, so it can still be null in onDestroy.
     */
    private ExecutorService cameraExecutor;
    private LoadingDialog loadingDialog;
    /**
     * Read from the evenbusCode extra in initData. It stays empty when the extra or the whole
     * bundle is absent.
     */
    private String evenBusCode = "";
    private boolean isBack = false;
    private Preview preview = null;
    /**
     * Set by bindCameraUseCases. While it is null, the shutter button reports a camera setup
     * failure instead of capturing.
     */
    private ImageCapture imageCapture = null;
    private ImageAnalysis imageAnalyzer = null;
    private Camera camera = null;
    private ProcessCameraProvider cameraProvider = null;
    /**
     * Never reassigned in this class, so the back lens is always selected and capture mirroring
     * stays off.
     */
    private int lensFacing = CameraSelector.LENS_FACING_BACK;
    private OrientationManager orientationManager;
    /**
     * Orientation code passed to the album screen: 1 for either portrait, 0 for landscape, 8 for
     * reversed landscape. It starts at 1 before any orientation event arrives.
     */
    private int sensor = 1;

    @Override
    public void initView() {
        tv_title.setText("AI点数测量");
        loadingDialog = new LoadingDialog(MeasurePigNumActivity.this,"正在处理照片");
        // When permissions are already held, the camera starts right away; otherwise setup waits
        // for onRequestPermissionsResult.
        if (allPermissionsGranted()) {
            cameraExecutor = Executors.newSingleThreadExecutor();
            // Posting defers setUpCamera until the view finder has been attached, so
            // bindCameraUseCases can read its display metrics and rotation.
            viewFinder.post(new Runnable() {
                @Override
                public void run() {
                    setUpCamera();
                }
            });

        } else {
            ActivityCompat.requestPermissions(this,REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS);
        }
        // The listener is enabled whatever the permission outcome and is disabled again in
        // onDestroy.
        orientationManager = new OrientationManager(this, 3, this);
        orientationManager.enable();
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            evenBusCode = bundle.getString("evenbusCode","");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (allPermissionsGranted()) {
                // initView skips creating the executor when permissions were missing, so it is
                // created here before the first camera setup.
                if (cameraExecutor == null) {
                    cameraExecutor = Executors.newSingleThreadExecutor();
                }
                setUpCamera();
            } else {
                Toast.makeText(this,"Permissions not granted by the user.",Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    private boolean allPermissionsGranted() {
        for (String i : REQUIRED_PERMISSIONS){
            if(ContextCompat.checkSelfPermission(this,i) != PackageManager.PERMISSION_GRANTED){
                return false;
            }
        }
        return true;
    }

    @Override
    public void takePictureSuccess(String path) {
        ToastUtils.show("图片保存成功");
        loadingDialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putString("path",path);
        // sensor holds the value from the latest orientation event, or 1 if none has arrived yet.
        bundle.putInt("sensor",sensor);
        startActivity(MeasurePigNumAlbumActivity.class, bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @OnClick(R.id.img_takePhoto)
    public void onViewClicked() {
        // The dialog is dismissed on every outcome: in takePictureSuccess after saving, on the UI
        // thread after a capture error, and at once when no capture use case exists.
        loadingDialog.show();
        // A local copy makes the null check and the takePicture call use the same object even if a
        // rebind replaces the field.
        ImageCapture imageCapture = this.imageCapture;
        if(imageCapture != null){
            // Create output option object which contains file + metadata
            ImageCapture.Metadata metadata = new ImageCapture.Metadata();
            File file = new File(GlobalData.PIG_PATH);
            if (!file.exists()) {
                file.mkdirs();
            }
            // The photo goes into the same PIG_PATH folder that the measurement presenter uses,
            // named by the current millisecond.
            File path = new File(file, System.currentTimeMillis() + ".jpg");
            // Setup image capture metadata
            metadata.setReversedHorizontal(lensFacing == CameraSelector.LENS_FACING_FRONT);
            // Setup image capture listener which is triggered after photo has
            // been taken
            ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(path)
                    .setMetadata(metadata)
                    .build();
            // Results arrive on cameraExecutor, so the error branch switches to the UI thread
            // before touching the dialog and the toast.
            imageCapture.takePicture(outputOptions, cameraExecutor, new ImageCapture.OnImageSavedCallback() {
                @Override
                public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                    mPresenter.savePicture(path);
                }

                @Override
                public void onError(@NonNull ImageCaptureException e) {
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
            loadingDialog.dismiss();
            ToastUtils.show("相机初始化失败");
        }

    }

    /**
     * Handler for the back button; the switch has only ll_back because that is the only view bound
     * to this overload.
     */
    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * The provider lookup is asynchronous, and the listener runs on the main executor, so binding
     * happens on the main thread. Any failure is only printed, which leaves imageCapture null and
     * makes the shutter report a setup failure.
     */
    private void setUpCamera() {
        final ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener(new Runnable() {
            @Override
            public void run() {
                // CameraProvider
                try {
                    cameraProvider = cameraProviderFuture.get();
                    // Build and bind the camera use cases
                    bindCameraUseCases();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (Exception e){
                    e.printStackTrace();
                }

            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void bindCameraUseCases() {
        // Get screen metrics used to setup camera for full screen resolution
        DisplayMetrics metrics = new DisplayMetrics();
        // Real metrics include the system bars, so the aspect ratio is chosen for the full
        // physical screen.
        viewFinder.getDisplay().getRealMetrics(metrics);
        int screenAspectRatio = aspectRatio(metrics.widthPixels, metrics.heightPixels);
        int rotation = viewFinder.getDisplay().getRotation();
        ProcessCameraProvider cameraProvider = this.cameraProvider;
        // When no provider is available, this shows the setup-failure toast and binds nothing.
        if (cameraProvider == null) {
            ToastUtils.show("相机初始化失败");
            return;
        }
        // CameraSelector
        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();
        // Preview
        preview = new Preview.Builder()
                // We request aspect ratio but no resolution
                .setTargetAspectRatio(screenAspectRatio)
                // Set initial target rotation
                .setTargetRotation(rotation)
                .build();
        // ImageCapture
        imageCapture = new ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                // We request aspect ratio but no resolution to match preview config, but letting
                // CameraX optimize for whatever specific resolution best fits our use cases
                .setTargetAspectRatio(screenAspectRatio)
                // Set initial target rotation, we will have to call this again if rotation changes
                // during the lifecycle of this use case
                .setTargetRotation(rotation)
                .build();

        // Must unbind the use-cases before rebinding them
        cameraProvider.unbindAll();

        try {
            // A variable number of use-cases can be passed here -
            // camera provides access to CameraControl & CameraInfo
            camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
            // Attach the viewfinder's surface provider to preview use case
            preview.setSurfaceProvider(viewFinder.getSurfaceProvider());
        } catch (Exception e) {
            // On a binding failure only a log entry is written; the preview gets no surface and no
            // toast is shown.
            Log.e("CameraActivity", "Use case binding failed", e);
        }
    }
    /**
     *  [androidx.camera.core.ImageAnalysis] requires enum value of
     *  [androidx.camera.core.AspectRatio]. Currently it has values of 4:3 & 16:9.
     *
     *  Detecting the most suitable ratio for dimensions provided in @params by counting absolute
     *  of preview ratio to one of the provided values.
     *
     *  @param width - preview width
     *  @param height - preview height
     *  @return suitable aspect ratio
     */
    private int aspectRatio(int width, int height) {
        // Worked example: 1080x2340 gives 2340/1080 ≈ 2.167. Its distance to 4/3 is about 0.833
        // and to 16/9 about 0.389, so 16:9 is chosen. Dividing the larger side by the smaller
        // gives the same answer in portrait and landscape.
        double previewRatio = (double) Math.max(width,height) / (double) Math.min(width,height);
        // A tie goes to 4:3. One zero side gives an infinite ratio, which compares as a tie and
        // returns 4:3; both sides zero give NaN, which fails the test and returns 16:9.
        if (Math.abs(previewRatio - (double) 4/3) <= Math.abs(previewRatio - (double) 16/9)) {
            return AspectRatio.RATIO_4_3;
        }
        return AspectRatio.RATIO_16_9;
    }

    /**
     * Needs cameraProvider from setUpCamera. When camera info is unavailable, it reports no back
     * camera instead of throwing.
     */
    private boolean hasBackCamera() {
        try {
            return cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA);
        } catch (CameraInfoUnavailableException e) {
            e.printStackTrace();
            return false;
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_measurepignum;
    }


    @Override
    protected void onDestroy() {
        // The catch covers cameraExecutor still being null, as when permissions were refused and
        // the screen finished before an executor was created.
        super.onDestroy();
        // Shut down our background executor
        try {
            cameraExecutor.shutdown();
        } catch (Exception e){
            e.printStackTrace();
        }
        orientationManager.disable();
    }

    @Override
    public void onOrientationChange(OrientationManager.ScreenOrientation screenOrientation) {
        switch (screenOrientation){
            case REVERSED_LANDSCAPE:
                sensor = 8;
                break;
            case LANDSCAPE:
                sensor = 0;
                break;
            case PORTRAIT:
            case REVERSED_PORTRAIT:
                sensor = 1;
                break;
        }
    }
}
