/*
 * Runs a camera screen where an ear tag number typed by a scanner into binding.ed is debounced,
 * recorded in the shared insurance data and paired with photos. Text in binding.ed is held in ear
 * and, once it has stayed unchanged for 800 ms, posted to viewModel.earNumber. The earNumber
 * observer then either finds that code in insuranceViewModel.user.earCodeList or adds it at the
 * front, and calls takePhoto. Each picPath value from viewModel is placed among the images of the
 * entry whose code matches the current earNumber. CameraX setup has to wait until the view finder
 * is attached: setUpCamera gets the provider, bindCameraUseCases binds preview and capture, and
 * only after that does initCameraListener wire the zoom gestures, while the Bluetooth icon follows
 * the application-wide connectStatus and can trigger reconnects.
 */
package com.evbelio.ynnxapp.view.insurance;

import android.bluetooth.BluetoothAdapter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.core.ZoomState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.ConnectStatus;
import com.evbelio.ynnxapp.bean.model.Db_EarCode;
import com.evbelio.ynnxapp.bean.model.Db_Image;
import com.evbelio.ynnxapp.databinding.FragmentCameraBinding;
import com.evbelio.ynnxapp.mvp.BaseFragment;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.widget.CameraXMyPreviewView;
import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Camera page fragment that ties scanner input, ear code records, photo capture and Bluetooth
 * status together through three view models.
 */
public class CameraFragment extends BaseFragment {

    private static final double RATIO_4_3_VALUE = 4.0 / 3.0;
    private static final double RATIO_16_9_VALUE = 16.0 / 9.0;

    /**
     * Chosen in setUpCamera: the back lens when present, else the front one. It also decides
     * whether saved captures are flagged as mirrored.
     */
    private int lensFacing = CameraSelector.LENS_FACING_BACK;
    private Preview preview = null;
    private ImageCapture imageCapture = null;
    private Camera camera = null;
    /**
     * Set from camera after each successful bind. initCameraListener reads the zoom state from it
     * and drives zoom through mCameraControl.
     */
    private CameraInfo mCameraInfo;
    private CameraControl mCameraControl;

    private ProcessCameraProvider cameraProvider = null;
    private InsuranceViewModel insuranceViewModel;
    private CameraViewModel viewModel;
    private FragmentCameraBinding binding;
    /**
     * Last value from the application-wide connectStatus observer. It is null until that observer
     * first fires, and the Bluetooth click switches on it, which needs a non-null value.
     */
    private ConnectStatus status;

    /**
     * Single thread on which takePicture delivers its saved and error callbacks, so savePicture
     * runs off the main thread. It is shut down in onDestroy.
     */
    private ExecutorService cameraExecutor;
    private AnimalInsuranceViewModel animalInsuranceViewModel;

    private Animation rotate;
    /**
     * Latest scanner text waiting for the debounce tick. It is emptied once posted, so the
     * following tick can tell that input has gone quiet.
     */
    private String ear = "";

    private Boolean isEarExit = false;

    private boolean isValid = false;  //拍照是否识别

    /**
     * Handle to the pending debounce interval, replaced in onSubscribe each time a new interval
     * starts.
     */
    private Disposable disposable;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_camera;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        viewModel = new ViewModelProvider(this).get(CameraViewModel.class);
        // Scoped to the InsuranceFragment instance looked up through the activity, so ear codes
        // and isModify are shared with that fragment. mActivity must be an AnimalInsuranceActivity
        // or the cast throws.
        insuranceViewModel = new ViewModelProvider(((AnimalInsuranceActivity) mActivity).getFragment(InsuranceFragment.class.getSimpleName())).get(InsuranceViewModel.class);
        animalInsuranceViewModel = new ViewModelProvider(requireActivity()).get(AnimalInsuranceViewModel.class);

        binding = FragmentCameraBinding.bind(view);
        binding.setLifecycleOwner(this);
        binding.setVm(viewModel);
        binding.setViewModel(insuranceViewModel);
        //取消小键盘
        try {
            // setShowSoftInputOnFocus is called by reflection so that focusing binding.ed does not
            // pop up the soft keyboard while the field still takes key events. Any failure is only
            // printed.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(binding.ed, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Focus keeps scanner keystrokes landing in binding.ed, and onResume restores it.
        binding.ed.requestFocus();
        cameraExecutor = Executors.newSingleThreadExecutor();


        //配置Camera
        binding.viewFinder.post(new Runnable() {
            @Override
            public void run() {
                // Posting delays setup until the view finder is attached, because
                // bindCameraUseCases reads its Display, which is null before attachment.
                setUpCamera();
            }
        });

        //绑定loading动画
        viewModel.showLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Mirrors viewModel.showLoading as the loading overlay shown while a picture is
                // generated.
                loading(aBoolean, "生成图片中");
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        //照片更新
        viewModel.picPath.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Each new picture path becomes a type-1 image entry for the ear code that equals
                // the current earNumber value. If no code matches, nothing is stored.
                Db_Image image = new Db_Image();
                image.setUrl(s);
                image.setImageName("标的图片");
                image.setType(1);
                String earNumber = viewModel.earNumber.getValue();
                for (Db_EarCode code : insuranceViewModel.user.earCodeList) {
                    if (code.getEarCode().equals(earNumber)) {
                        for (int i = 0; i < code.getImages().size(); i++) {
                            // The image goes into the first slot with an empty URL, or overwrites
                            // the last slot when all are filled. For example, URLs [a, "", ""] put
                            // it at index 1, and [a, b, c] replace c. An entry with no slots gets
                            // nothing, and the return stops after the first placement.
                            if (TextUtils.isEmpty(code.getImages().get(i).getUrl()) || i == code.getImages().size() - 1) {
                                image.setIndex(i);
                                code.getImages().set(i, image);
                                insuranceViewModel.isModify.postValue(true);
                                return;
                            }
                        }
                    }
                }
            }
        });

        //耳标号更新
        viewModel.earNumber.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // An empty s never counts as a match, so it always falls through to the add path
                // below.
                for (int i = 0; i < insuranceViewModel.user.earCodeList.size(); i++) {
                    //已有耳标号
                    if (!TextUtils.isEmpty(s) && insuranceViewModel.user.earCodeList.get(i).getEarCode().equals(s)) {
                        if (i != 0) {
                            isEarExit = true;
                        }
                        //已有耳标号，拍照
                        takePhoto(true);
                        return;
                    }
                }
                isEarExit = false;
                //添加新数据
                Db_EarCode earCode = new Db_EarCode();
                // The fresh entry copies the insured user's age and age unit. It is only inserted
                // when the first list entry cannot be reused.
                earCode.setDeviceType(2);
                earCode.setEarCode(s);
                earCode.setType(1);
                earCode.setAge(insuranceViewModel.user.user.getAge());
                earCode.setAgeUnit(insuranceViewModel.user.user.getAgeUnit());

                if (!insuranceViewModel.user.earCodeList.isEmpty()) {
                    // A leading entry with an empty code is filled in place and only its code,
                    // type and device type are overwritten, so its images and age stay. Otherwise
                    // the new entry is inserted at index 0.
                    if (TextUtils.isEmpty(insuranceViewModel.user.earCodeList.get(0).getEarCode())) {
                        insuranceViewModel.user.earCodeList.get(0).setEarCode(s);
                        insuranceViewModel.user.earCodeList.get(0).setType(1);
                        insuranceViewModel.user.earCodeList.get(0).setDeviceType(2);
                    } else {
                        insuranceViewModel.user.earCodeList.add(0, earCode);
                    }
                } else {
                    insuranceViewModel.user.earCodeList.add(0, earCode);
                }
                // viewModel.size must already hold a value, since getValue() is unboxed before one
                // is added.
                int size = viewModel.size.getValue() + 1;
                viewModel.size.postValue(size);
                ToastUtils.show("耳标号已添加");
                insuranceViewModel.isModify.postValue(true);

                //非已有耳标号，拍照
                takePhoto(false);

                //获取投保头数
                insuranceViewModel.setNumber(animalInsuranceViewModel.getEarStatus().getValue().equals("3"));
            }
        });

        // Rotation spun on the status icon while the connection is being made or scanned.
        rotate = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anim);
        //扫描枪输入
        binding.ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text is ignored, and this also covers the setText("") clear done by the
                // debounce below. Text that contains a newline is skipped altogether.
                if (!editable.toString().equals("")) {
                    if (!editable.toString().contains("\n")) {
                        ear = editable.toString().replace("\n", "");
                        // Each new edit cancels the pending interval and starts a fresh one, so
                        // only text that stays unchanged for 800 ms is acted on.
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                        Observable.interval(800, TimeUnit.MILLISECONDS)
                                .compose(Utils.io_main())
                                .as(bindLifecycle())
                                .subscribe(new io.reactivex.Observer<Long>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        disposable = d;
                                    }

                                    @Override
                                    public void onNext(Long aLong) {
                                        // On the first tick after input stops, the code is posted
                                        // and shown, then ear is emptied. On the next tick ear is
                                        // empty, so the field is cleared and the interval
                                        // disposed. For example, scanning 123 posts once at 800 ms
                                        // and clears at 1600 ms.
                                        if (!ear.equals("")) {
                                            viewModel.earNumber.postValue(ear);
                                            binding.tvEar.setText(ear);
                                            ear = "";
                                        } else {
                                            ear = "";
                                            binding.ed.setText("");
                                            if (disposable != null && !disposable.isDisposed()) {
                                                disposable.dispose();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });

                    }
                }
            }
        });

        // 蓝牙扫描枪连接状态
        binding.layoutBluetooth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching on an enum needs status to be non-null, so the connectStatus observer
                // below must have delivered a value first.
                switch (status) {
                    case SCAN:
                        ToastUtils.show("正在扫描中");
                        break;
                    case CONNECT:
                        // When connected, the icon also acts as a shutter. With isValid false, a
                        // tap captures a photo for the current ear number and saves it with
                        // isRepeat false.
                        if (isValid) {
                            ToastUtils.show("蓝牙已连接");
                        } else {
                            if (imageCapture != null) {
                                if (TextUtils.isEmpty(viewModel.earNumber.getValue())) {
                                    ToastUtils.show("请先扫描耳标号");
                                    return;
                                }
                                ImageCapture.Metadata metadata = new ImageCapture.Metadata();
                                File directory = new File(GlobalData.PIC_PATH);
                                if (!directory.exists()) {
                                    directory.mkdirs();
                                }
                                // Files are named by capture time in milliseconds under
                                // GlobalData.PIC_PATH, and the directory is created when absent.
                                File path = new File(directory, System.currentTimeMillis() + ".jpg");
                                // Front-lens captures are flagged as horizontally reversed in the
                                // saved metadata.
                                metadata.setReversedHorizontal(lensFacing == CameraSelector.LENS_FACING_FRONT);
                                ImageCapture.OutputFileOptions fileOptions =
                                        new ImageCapture.OutputFileOptions.Builder(path)
                                                .setMetadata(metadata)
                                                .build();

                                imageCapture.takePicture(fileOptions, cameraExecutor, new ImageCapture.OnImageSavedCallback() {
                                    @Override
                                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                                        viewModel.savePicture(isValid, path, false);
                                    }

                                    @Override
                                    public void onError(@NonNull ImageCaptureException exception) {
                                        ToastUtils.show(exception.toString());
                                    }
                                });
                            } else {
                                ToastUtils.show("相机初始化异常,请退出重进");
                            }
                        }
                        break;
                    case CONNECTING:
                        ToastUtils.show("正在连接蓝牙,请稍等");
                        break;
                    case DISCONNECT:
                        ToastUtils.show("正在重连");
                        // A tap reconnects directly, without the adapter checks that the status
                        // observer makes.
                        BaseApplication.getApplicationViewModel().connectHid();
                        break;
                }
            }
        });

        BaseApplication.getApplicationViewModel().connectStatus.observe(this, new Observer<ConnectStatus>() {
            @Override
            public void onChanged(ConnectStatus connectStatus) {
                // Stored for the click handler above before the icon is updated.
                status = connectStatus;
                switch (connectStatus) {
                    case CONNECT:
                        binding.ivStatus.clearAnimation();
                        binding.ivStatus.setImageResource(R.mipmap.ic_bluetooth_connect_white);
                        break;
                    case CONNECTING:
                    case SCAN:
                        binding.ivStatus.setImageResource(R.mipmap.ic_bluetooth_connecting);
                        binding.ivStatus.startAnimation(rotate);
                        break;
                    case DISCONNECT:
                        binding.ivStatus.clearAnimation();
                        binding.ivStatus.setImageResource(R.mipmap.ic_bluetooth_disconnect_white);
                        // The automatic reconnect happens only when the device has a Bluetooth
                        // adapter and it is enabled. Otherwise a toast explains why and the icon
                        // stays in its disconnected state.
                        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                        // 检查设备上是否支持蓝牙
                        if (mBluetoothAdapter == null) {
                            ToastUtils.show("蓝牙不可用");
                            return;
                        }
                        if (!mBluetoothAdapter.isEnabled()) {
                            ToastUtils.show("蓝牙设备已关闭");
                            return;
                        }
                        ToastUtils.show("正在重连中");
                        BaseApplication.getApplicationViewModel().connectHid();
                        break;
                    default:
                        break;
                }
            }
        });

        //定位
        binding.llTvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With location services off, the user is sent to turn them on, and the location
                // is only requested once they are open.
                if (!Utils.isOPen(requireContext())) {
                    Utils.openGPS(requireContext());
                } else {
                    viewModel.getLocation();
                }
            }
        });

        //返回
        binding.llTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops this destination off the navigation back stack.
                NavHostFragment.findNavController(CameraFragment.this).navigateUp();
            }
        });
    }

    /**
     * Captures one photo for the current ear number, but only while isValid is true; otherwise the
     * call does nothing. isRepeat is passed to savePicture and tells whether the ear code was
     * already in the list.
     */
    private void takePhoto(boolean isRepeat) {
        if (isValid){
            if (imageCapture!=null){
                // An empty ear number only produces a prompt and no capture.
                if (TextUtils.isEmpty(viewModel.earNumber.getValue())){
                    ToastUtils.show("请先扫描耳标号");
                }else {
                    ImageCapture.Metadata metadata = new ImageCapture.Metadata();
                    File directory = new File(GlobalData.PIC_PATH);
                    if (!directory.exists()) {
                        directory.mkdirs();
                    }
                    File path = new File(directory, System.currentTimeMillis() + ".jpg");
                    metadata.setReversedHorizontal(lensFacing == CameraSelector.LENS_FACING_FRONT);
                    ImageCapture.OutputFileOptions fileOptions =
                            new ImageCapture.OutputFileOptions.Builder(path)
                                    .setMetadata(metadata)
                                    .build();

                    imageCapture.takePicture(fileOptions, cameraExecutor, new ImageCapture.OnImageSavedCallback() {
                        @Override
                        public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                            // Runs on cameraExecutor, and isValid is read when the save finishes,
                            // not when the shot was requested.
                            viewModel.savePicture(isValid, path, isRepeat);
                        }

                        @Override
                        public void onError(@NonNull ImageCaptureException exception) {
                            ToastUtils.show(exception.toString());
                        }
                    });
                }
            } else {
                ToastUtils.show("相机初始化异常,请退出重进");
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding.ed != null) {
            try {
                // Refocusing on return puts scanner keystrokes back into binding.ed, and any
                // failure is printed.
                binding.ed.requestFocus();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setUpCamera() {
        // The provider arrives asynchronously. Its listener runs on the main executor because
        // CameraX binds to a lifecycle only on the main thread, and the view finder is touched
        // there.
        final ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext());
        cameraProviderFuture.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    cameraProvider = cameraProviderFuture.get();
                    // The back lens is preferred. If neither lens is reported, lensFacing keeps
                    // its back default.
                    if (hasBackCamera()) {
                        lensFacing = CameraSelector.LENS_FACING_BACK;
                    } else if (hasFrontCamera()) {
                        lensFacing = CameraSelector.LENS_FACING_FRONT;
                    }
                    bindCameraUseCases();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, ContextCompat.getMainExecutor(requireContext()));
    }

    private boolean hasBackCamera() {
        try {
            // A provider error while querying counts as no such camera.
            return cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA);
        } catch (CameraInfoUnavailableException e) {
            e.printStackTrace();
            return false;
        }
    }

    private boolean hasFrontCamera() {
        try {
            return cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA);
        } catch (CameraInfoUnavailableException e) {
            e.printStackTrace();
            return false;
        }
    }

    private void bindCameraUseCases() {
        DisplayMetrics metrics = new DisplayMetrics();
        // getDisplay() is only non-null after attachment, which is why initView posts setup. The
        // rotation keeps preview and captures aligned with the screen.
        binding.viewFinder.getDisplay().getRealMetrics(metrics);
        // rotation
        int rotation = binding.viewFinder.getDisplay().getRotation();
        // camera selectoer
        if (cameraProvider == null) {
            ToastUtils.show("相机初始化失败");
            return;
        }
        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();
        // Both use cases ask for 960×1280, and CameraX picks the closest supported size.
        preview = new Preview.Builder()
                .setTargetResolution(new Size(960, 1280))
                .setTargetRotation(rotation)
                .build();
        imageCapture = new ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setTargetResolution(new Size(960, 1280))
                .setTargetRotation(rotation)
                .build();

        // Any previous binding is cleared first, so binding again does not clash with use cases
        // that are still bound.
        cameraProvider.unbindAll();
        try {
            // Binding to this fragment lets CameraX open and close the camera with its lifecycle.
            // A failure is only logged, so the camera stays unset and zoom gestures are not wired.
            camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
            mCameraInfo = camera.getCameraInfo();
            mCameraControl = camera.getCameraControl();

            // The surface is attached after binding, and initCameraListener needs mCameraInfo,
            // which is only set by this point.
            preview.setSurfaceProvider(binding.viewFinder.createSurfaceProvider());
            initCameraListener();
        } catch (Exception e) {
            Log.e("CameraActivity", "Use case binding failed", e);
        }
    }

    private int aspectRatio(int width, int height) {
        double previewRatio = (double) Math.max(width, height) / Math.min(width, height);
        if (Math.abs(previewRatio - RATIO_4_3_VALUE) <= Math.abs(previewRatio - RATIO_16_9_VALUE)) {
            return AspectRatio.RATIO_4_3;
        }
        return AspectRatio.RATIO_16_9;
    }

    private void initCameraListener() {
        // The limits are read once, at setup, from the current zoom state. When that state is not
        // yet available, both fall back to 0 and stay so for this listener.
        LiveData<ZoomState> zoomState = mCameraInfo.getZoomState();
        ZoomState state = zoomState.getValue();
        float maxZoomRatio = state != null ? state.getMaxZoomRatio() : 0.0f;
        float minZoomRatio = state != null ? state.getMinZoomRatio() : 0.0f;

        binding.viewFinder.setTouchCallback(new CameraXMyPreviewView.TouchCallback() {
            @Override
            public void click(float x, float y) {

            }

            @Override
            public void zoom() {
                if (zoomState.getValue() == null) {
                    ToastUtils.show("该相机不支持缩放");
                    return;
                }
                // Each pinch-in steps the ratio up by 0.1 only while it is below the captured
                // maximum. For example, 1.0 with a maximum of 4.0 becomes 1.1.
                float zoomRatio = zoomState.getValue().getZoomRatio();
                if (zoomRatio < maxZoomRatio) {
                    float ratio = (float) (zoomRatio + 0.1);
                    mCameraControl.setZoomRatio(ratio);
                }
            }

            @Override
            public void ZoomOut() {
                if (zoomState.getValue() == null) {
                    ToastUtils.show("该相机不支持缩放");
                    return;
                }
                float zoomRatio = zoomState.getValue().getZoomRatio();
                // Zoom out steps down by 0.1 while the ratio is above the captured minimum. For
                // example, 1.3 with a minimum of 1.0 becomes 1.2.
                if (zoomRatio > minZoomRatio) {
                    float v = (float) (zoomRatio - 0.1);
                    mCameraControl.setZoomRatio(v);
                }
            }

            @Override
            public void doubleClick(float x, float y) {
                if (zoomState.getValue() == null) {
                    ToastUtils.show("该相机不支持缩放");
                    return;
                }
                // A double tap toggles the zoom. Any zoom above the minimum resets linear zoom to
                // 0; otherwise it jumps to the midpoint of the linear range.
                if (zoomState.getValue().getZoomRatio() > minZoomRatio) {
                    mCameraControl.setLinearZoom(0F);
                } else {
                    mCameraControl.setLinearZoom(0.5F);
                }
            }

            @Override
            public void longClick(float x, float y) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // shutdown lets callbacks already queued on the capture thread finish but rejects new
            // ones.
            cameraExecutor.shutdown();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
