/*
 * Shows the tool grid from GlobalData.ICON_BEAN_LIST and sends each tapped tile on by its display
 * name. Most names open another activity. Some only show a toast, and others first ask for runtime
 * permissions or open a popup to choose between ID card and bank card scanning. Results of the two
 * scans and of the request to turn on Bluetooth come back through onActivityResult, which saves a
 * watermarked ID card image and shows result popups.
 */
package com.evbelio.ynnxapp.view.more;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.adapter.GridAdapter;
import com.evbelio.ynnxapp.bean.IconBean;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.bluetoothear.BluetoothEarActivity;
import com.evbelio.ynnxapp.view.camera.CameraActivity;
import com.evbelio.ynnxapp.view.disasterinfo.DisasterInfoActivity;
import com.evbelio.ynnxapp.view.measurepignum.MeasurePigNumActivity;
import com.evbelio.ynnxapp.view.measurepoints.MeasurePointsActivity;
import com.evbelio.ynnxapp.view.ocrpigcamera.OcrPigCameraActivity;
import com.evbelio.ynnxapp.view.recoveryphoto.RecoveryPhotoActivity;
import com.evbelio.ynnxapp.view.selfmap.SelfMapActivity;
import com.evbelio.ynnxapp.view.weather.WeatherActivity;
import com.evbelio.ynnxapp.widget.ScanBankCardPop;
import com.evbelio.ynnxapp.widget.ScanPop;
import com.intsig.ccrengine.CCREngine;
import com.intsig.idcardscan.sdk.ResultData;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

public class MoreActivity extends MVPBaseActivity<MoreContract.View, MorePresenter> implements MoreContract.View, AdapterView.OnItemClickListener {

    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private List<IconBean> mIconBeanList;
    private GridAdapter gridAdapter;

    /**
     * The field points at the shared GlobalData list, and the adapter and onItemClick use that
     * same list, so a grid position always resolves to the tile that is shown there.
     */
    public MoreActivity() {
        this.mIconBeanList = GlobalData.ICON_BEAN_LIST;
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_more;
    }

    @Override
    public void initView() {
        tv_title.setText("智能工具");
        gridAdapter = new GridAdapter(getContext(), mIconBeanList);
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Dispatch compares exact name strings; a tile whose name matches no case does nothing
        // when tapped.
        switch (mIconBeanList.get(position).getName()) {
            case "地图测量":
                startActivity(SelfMapActivity.class);
                break;
            case "AI测猪":
                startActivity(MeasurePointsActivity.class);
                break;
            case "AI点数":
                startActivity(MeasurePigNumActivity.class);
                break;
            case "天气预报":
                startActivity(WeatherActivity.class);
                break;
            case "灾害预警":
                startActivity(DisasterInfoActivity.class);
                break;
            case "智能耳标":
                // requestEachCombined sends one Permission that counts as granted only when all
                // four permissions are granted.
                new RxPermissions(this)
                        .requestEachCombined(Manifest.permission.BLUETOOTH,Manifest.permission.BLUETOOTH_ADMIN,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)
                        .compose(Utils.io_main())
                        .as(bindLifecycle())
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) {
                                if(permission.granted){
                                    //启动蓝牙
                                    BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                                    if(mBluetoothAdapter==null){
                                        ToastUtils.show("您的设备不支持蓝牙");
                                        return;
                                    }else{
                                        // If Bluetooth is off, the system is asked to turn it on
                                        // with request code 888; BluetoothEarActivity opens from
                                        // onActivityResult after RESULT_OK, not here.
                                        if(!mBluetoothAdapter.isEnabled()){
                                            Intent enabler = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                                            startActivityForResult(enabler, 888);
                                        }else{
                                            startActivity(BluetoothEarActivity.class);
                                        }
                                    }
                                }else{
                                    // A true rationale flag means the user can still be asked
                                    // again. Otherwise the request was denied for good, and the
                                    // toast sends the user to the system settings.
                                    if(permission.shouldShowRequestPermissionRationale){
                                        ToastUtils.show("请同意相关权限，否则该功能无法使用");
                                    }else{
                                        ToastUtils.show("请前往系统权限设置开启相关权限，否则该功能无法使用");
                                    }
                                }
                            }
                        });
                break;
            case "更多":
                ToastUtils.show("暂无更多工具");
                break;
            case "扫一扫":
                ToastUtils.show("功能暂未开放");
                break;
            case "智能相机":
                // Needs camera, storage write and fine location, and opens CameraActivity only
                // when all of them are granted.
                new RxPermissions(this)
                        .requestEachCombined(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.ACCESS_FINE_LOCATION)
                        .compose(Utils.io_main())
                        .as(bindLifecycle())
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) {
                                if(permission.granted){
                                    startActivity(CameraActivity.class);
                                }else{
                                    if(permission.shouldShowRequestPermissionRationale){
                                        ToastUtils.show("请同意相关权限，否则该功能无法使用");
                                    }else{
                                        ToastUtils.show("请前往系统权限设置开启相关权限，否则该功能无法使用");
                                    }
                                }

                            }
                        });


                break;
            case "耳标识别":
                startActivity(OcrPigCameraActivity.class);
                break;
            case "缴费出单":
                ToastUtils.show("功能暂未开放");
                break;
            case "ocr扫描":
                // Both popup entries start a scanner. Their results come back to onActivityResult
                // with Utils.REQUEST_SCAN_IDCARD or Utils.REQUEST_SCAN_BANKCARD.
                QuickPopupBuilder.with(this).contentView(R.layout.pop_chooseocr)
                        .config(new QuickPopupConfig()
                                .gravity(Gravity.CENTER)
                                .withClick(R.id.ll_scanIdCard, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Utils.scanIdCard(MoreActivity.this);
                                    }
                                },true)
                                .withClick(R.id.ll_scanBankCard, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Utils.scanBankCard(MoreActivity.this);
                                    }
                                },true)
                        ).build().showPopupWindow();
                break;
            case "牛脸识别":
                ToastUtils.show("功能暂未开放");
                break;
            case "已删除照片":
                startActivity(RecoveryPhotoActivity.class);
                break;
        }
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, @Nullable Intent data) {
        // Only results with RESULT_OK are handled; a cancelled scan falls through to super without
        // saving anything.
        if (resultCode == RESULT_OK && requestCode == Utils.REQUEST_SCAN_IDCARD) {
            //调用EXTRA_KEY_RESULT获取
            ResultData result2 = (ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");
            if (result2 != null) {
                String image = data.getStringExtra("EXTRA_KEY_RESULT_IMAGE");
                // mkdirs creates the picture folder and any missing parent folders; each image is
                // named after the current time in milliseconds plus ".jpg".
                File file = new File(GlobalData.PIC_PATH);
                if (!file.exists()) {
                    file.mkdirs();
                }
                File file1 = new File(file, System.currentTimeMillis() + ".jpg");
                String fullPath = file1.getPath();
                // The scanned image is scaled down, given a text watermark and then written to
                // fullPath, all before any popup is shown.
                Bitmap bitmap = Utils.getSmallBitmap(image);
                bitmap = Utils.addTextWatermark(this, bitmap);
                Utils.bitmapToString(bitmap, fullPath);
                ToastUtils.show("已保存扫描的身份证水印图片");
                // The result popup appears only for the front side; a back-side scan is only
                // saved. The popup's rescan action starts the same scanner again.
                if (result2.isFront()) {
                    new ScanPop(MoreActivity.this, result2, new ScanPop.OnClick() {
                        @Override
                        public void onClickReScan() {
                            Utils.scanIdCard(MoreActivity.this);
                        }
                    }).showPopupWindow();
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == Utils.REQUEST_SCAN_BANKCARD) {
            // The bank card result uses the same "EXTRA_KEY_RESULT" key but another result class,
            // so it is read only in the bank card branch.
            CCREngine.ResultData cardResult = (CCREngine.ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");
            if (cardResult != null) {
                new ScanBankCardPop(MoreActivity.this, cardResult, new ScanBankCardPop.OnClick() {
                    @Override
                    public void onClickReScan() {
                        Utils.scanBankCard(MoreActivity.this);
                    }
                }).showPopupWindow();
            }
        }
        // A separate if rather than an else: it is checked after both scan branches, and 888 is
        // the code used when asking to turn on Bluetooth.
        if(resultCode == RESULT_OK && requestCode == 888) {
            startActivity(BluetoothEarActivity.class);
        }
        // super runs last for every result, whether or not a branch above handled it.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
