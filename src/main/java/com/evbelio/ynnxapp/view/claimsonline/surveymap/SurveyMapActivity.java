/*
 * Runs the plot-survey map screen: a local HTML map page loaded into a WebView draws plots and
 * damaged areas while the activity supplies location fixes, a compass heading and farmer insurance
 * data. Native code drives the page by loading "javascript:" URLs, and the page calls back through
 * the OnJsClick bridge. The isStart field and the content1 to content4 panels track the drawing
 * mode: normal, draw by hand, or walk the boundary with GPS. Survey data arrives as a sticky
 * EventBus message, and drawn plots and screenshot paths go back out as EventBus messages keyed by
 * the caller's evenbusCode extra.
 */
package com.evbelio.ynnxapp.view.claimsonline.surveymap;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.AreaBean;
import com.evbelio.ynnxapp.bean.FarmerAreaBean;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.PostCkAreaBean;
import com.evbelio.ynnxapp.mvp.BindEventBus;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.DialogUtils;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.widget.AreaPop;
import com.evbelio.ynnxapp.widget.SearchPop;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

/**
 * Declares the screen as an EventBus subscriber, which onMessageEvent depends on.
 * SensorEventListener supplies the accelerometer and magnetic readings that calculateOrientation
 * turns into the heading in angle.
 */
@BindEventBus
public class SurveyMapActivity extends MVPBaseActivity<SurveyMapContract.View, SurveyMapPresenter>
        implements SurveyMapContract.View, SensorEventListener {

    @BindView(R.id.layout_add)
    LinearLayout layout_add;
    @BindView(R.id.layout_area)
    LinearLayout layoutArea;
    @BindView(R.id.img_add)
    ImageView img_add;
    @BindView(R.id.cl_bd_visibility)
    ConstraintLayout clBdVisibility;
    @BindView(R.id.tv_dksl)
    TextView tvDksl;
    @BindView(R.id.tv_bdmc)
    TextView tvBdmc;
    @BindView(R.id.tv_dkmj)
    TextView tvDkmj;
    @BindView(R.id.tv_bbxr)
    TextView tvBbxr;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_location)
    LinearLayout layout_location;
    @BindView(R.id.content1)
    ConstraintLayout content1;
    @BindView(R.id.content2)
    ConstraintLayout content2;
    @BindView(R.id.content3)
    ConstraintLayout content3;
    @BindView(R.id.content4)
    ConstraintLayout content4;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_okMap)
    LinearLayout tv_okMap;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.tv_okWalk)
    LinearLayout tv_okWalk;
    @BindView(R.id.tv_saveArea)
    LinearLayout tv_saveArea;
    /**
     * Both start empty. onPageFinished shows the insured-party summary panel only when both are
     * non-empty.
     */
    private String name = "", bdName = "";
    /**
     * Each code is used in two places: as the request code for a screen-capture result in
     * onActivityResult, and appended to the class's simple name to build the EventBus keys that
     * onMessageEvent matches, such as "SurveyMapActivity999".
     */
    private int REQUEST_MEDIA_PROJECTION = 999, REQUEST_MEDIA_PROJECTION_SAVE = 998;
    private String evenBusCode = "";
    private boolean editable = true;//是否可编辑
    private AMapLocationClient client;
    /**
     * The last known fix, preset from the mLong and mLa extras and replaced by each location
     * result. A value of 0 means "no fix", so several click handlers skip centring the map while
     * either value is still 0.
     */
    private double latitude = 0, longitude = 0;
    /**
     * Taken from the first surveyed plot and sent to the presenter's getFarmArea. It stays null if
     * no plot has been loaded yet.
     */
    private Double[] center;//地块中心点
    private boolean isLoadFinish = false;//加载是否完成
    private boolean isShowFarmerData = false;//是否展示农户投保数据
    private int isStart = 1;//1=普通模式  2=准备走路 3=正在走路
    private LoadingDialog loadingDialog;

    /**
     * 传感器管理
     */
    private SensorManager sensorManager;
    /**
     * 加速度传感器
     */
    private Sensor accelerometer;
    /**
     * 地磁场传感器
     */
    private Sensor magnetic;
    //加速度和地磁传感器数据
    private float[] accelerometerValues = new float[3];
    private float[] magneticFieldValues = new float[3];
    //存放当前手机的角度，比如0°，90°，180°，270°等
    private int angle = 0;
    private List<AreaBean> data = new ArrayList<>();//本次查勘地块信息
    private List<AreaBean> damageList = new ArrayList<>();//受损作物地块信息
    /**
     * A JSON string, not a list. Gson encodes it a second time whenever it is passed to the page,
     * so the script gets it as a quoted string literal.
     */
    private String farmerData = "";//当前被保人所有投保信息 ，地图回显用
    private AreaPop areaPop;//地图弹窗
    /**
     * Makes the map centre on the device only once, at the first fix after the page reports it has
     * loaded.
     */
    private boolean isSetLocation = false;//是否已经定位成功
    /**
     * Set in onResume and initView and cleared in onPause, so location-failure toasts only appear
     * while the screen is visible.
     */
    private boolean isForeground = false;
    private NotificationManager notificationManager = null;
    /**
     * Keeps buildNotification from creating its notification channel more than once for this
     * activity instance.
     */
    boolean isCreateChannel = false;
    private static final String NOTIFICATION_CHANNEL_NAME = "BackgroundLocation";

    @Override
    public int getLayoutId() {
        return R.layout.aty_surveymap;
    }

    /**
     * Sets up the WebView with JavaScript, DOM storage and file access, which the asset page
     * needs. It installs the page-load and console hooks, loads indexck.html, exposes OnJsClick to
     * scripts as "clickJs", starts the sensor listeners, and builds the map options popup.
     */
    @Override
    public void initView() {
        tvTitle.setText("查勘地块绘制");
        loadingDialog = new LoadingDialog(this, "正在更新定位周边地块数据");
        isForeground = true;
        //获取WebView设置对象
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webView.requestFocus();
        webView.setBackgroundColor(0); // 设置背景色
        // A local variable that shadows the location-client field of the same name. It only serves
        // as the page's WebViewClient.
        WebViewClient client = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {// 重写此方法表明点击网页里面的超链接还是在当前的webview里跳转，不跳到浏览器那边
                view.loadUrl(url);
                return true;
            }

            // Runs after each page load. It either fills the summary panel or, when the screen is
            // editable and no fix has been pushed yet, centres the map on the stored coordinates.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!"".equals(name) && !"".equals(bdName) && !"".equals(data)) {
                    clBdVisibility.setVisibility(View.VISIBLE);
                    tvBbxr.setText("被保险人: " + name);
                    tvBdmc.setText("标的名称: " + bdName);
                    try {
                        // Counts the plots and adds their areas with BigDecimal so the decimal
                        // digits stay exact. For example, areas 1.5 and 2 show "地块数量: 2" and
                        // "地块面积: 3.5亩".
                        int bdsl = 0;
                        BigDecimal bigDecimal = new BigDecimal(0);
                        for (AreaBean areaBean : data) {
                            bigDecimal = bigDecimal.add(new BigDecimal(areaBean.getArea()));
                            bdsl++;
                        }
                        tvDksl.setText("地块数量: " + bdsl);
                        tvDkmj.setText("地块面积: " + bigDecimal + "亩");
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                } else if (!isSetLocation && editable) {
                    Log.e("isLoadFinish", longitude + "--" + latitude);
                    // The list's toString gives a bracketed array, so longitude 100.5 and latitude
                    // 25.25 produce the call androidLocation([100.5, 25.25]), with longitude
                    // first.
                    String[] jsonString = {Utils.formatMath6(longitude), Utils.formatMath6(latitude)};
                    try {
                        webView.loadUrl("javascript:androidLocation(" + Arrays.asList(jsonString) + ")");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        webView.setWebViewClient(client);
        // Forwards the page's console output to logcat with the source line, the only view of
        // script errors on the device.
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Log.e("MyApplication", consoleMessage.message() + " -- From line "
                        + consoleMessage.lineNumber() + " of "
                        + consoleMessage.sourceId());
                return super.onConsoleMessage(consoleMessage);
            }
        };
        webView.setWebChromeClient(webChromeClient);
        //加载需要显示的网页
        webView.loadUrl("file:///android_asset/indexck.html");
        //添加js交互接口类，并起别名 clickJs
        webView.addJavascriptInterface(new OnJsClick(), "clickJs");
        //获取方向传感器
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetic = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        //注册重力和地磁事件监听器
        if (sensorManager != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
            sensorManager.registerListener(this, magnetic, SensorManager.SENSOR_DELAY_UI);
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        }
        calculateOrientation();
        // The popup's callbacks toggle the farmer overlay and switch between network-assisted and
        // device-only location.
        areaPop = new AreaPop(this, new AreaPop.Onclick() {
            @Override
            public void onclickShowFarmer() {
                // The overlay is only toggled when farmer data exists. Showing it does not set
                // isShowFarmerData here; the page sets it through the loadFarmer bridge call.
                if (!farmerData.equals("")) {
                    if (isShowFarmerData) {
                        webView.loadUrl("javascript:androidHideFarmer()");
                        isShowFarmerData = false;
                    } else {
                        webView.loadUrl("javascript:showFarmer(" + new Gson().toJson(farmerData) + ")");
                    }
                }
            }

            @Override
            public void onclickNetLocation(boolean isChecked) {
                initLocation(isChecked);
            }
        });

    }

    /**
     * A single handler for every panel button. Most branches call a page function and then switch
     * which of content1 to content4 is visible, with content1 as the default panel.
     */
    @OnClick({R.id.tv_okMap, R.id.tv_cutMap, R.id.tv_cancelMap, R.id.layout_add,
            R.id.ll_back, R.id.tv_saveArea, R.id.layout_location, R.id.ll_right, R.id.layout_area,
            R.id.tv_modifyArea, R.id.tv_deleteArea, R.id.tv_cancelArea, R.id.tv_adjustMap, R.id.tv_cancelWalk,
            R.id.tv_okWalk, R.id.tv_editOk, R.id.tv_editCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Confirms a drawn plot, then returns to the default panel and state 1 with the plus
            // icon restored.
            case R.id.tv_okMap:
                webView.loadUrl("javascript:androidAddOk()");
                layout_location.setVisibility(View.GONE);
                layout_add.setVisibility(View.VISIBLE);
                content1.setVisibility(View.VISIBLE);
                content2.setVisibility(View.GONE);
                content3.setVisibility(View.GONE);
                content4.setVisibility(View.GONE);
                isStart = 1;
                img_add.setImageResource(R.drawable.ic_add);
                layout_add.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_cutMap:
                webView.loadUrl("javascript:androidCupMap()");
                break;
            case R.id.tv_cancelMap:
                webView.loadUrl("javascript:androidAddCancel()");
                layout_add.setVisibility(View.VISIBLE);
                layout_location.setVisibility(View.GONE);
                content1.setVisibility(View.VISIBLE);
                tv_okMap.setVisibility(View.VISIBLE);
                content2.setVisibility(View.GONE);
                content3.setVisibility(View.GONE);
                content4.setVisibility(View.GONE);
                break;
            // Sends the farmer data to the page's saveall. If none was loaded, an empty list
            // serialised to "[]" is sent instead, so the script always gets a JSON string.
            case R.id.tv_saveArea://保存地块
                if (farmerData.equals("")) {
                    List<AreaBean> list = new ArrayList<>();
                    String json = new Gson().toJson(list);
                    webView.loadUrl("javascript:saveall" + "(" + new Gson().toJson(json) + ")");
                } else {
                    webView.loadUrl("javascript:saveall" + "(" + new Gson().toJson(farmerData) + ")");
                }
                break;
            // A three-step button. In state 1 it offers draw or walk. In state 2 it starts walking
            // (state 3). In state 3 it ends the walk and returns to state 2. Pending map events
            // are cleared before every step.
            case R.id.layout_add://地块添加按钮
                //立即清楚地图对象点
                webView.loadUrl("javascript:cleanevent()");
                if (isStart == 1) {//第一次走绘制地块
                    QuickPopupBuilder.with(this)
                            .contentView(R.layout.pop_choosesurveydraw)
                            .config(new QuickPopupConfig()
                                    .gravity(Gravity.CENTER)
                                    .withClick(R.id.img_draw, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            content1.setVisibility(View.GONE);
                                            content2.setVisibility(View.GONE);
                                            content3.setVisibility(View.GONE);
                                            content4.setVisibility(View.VISIBLE);
                                            tv_okMap.setVisibility(View.GONE);
                                            layout_add.setVisibility(View.GONE);
                                            webView.loadUrl("javascript:androidAddMap()");
                                            webView.loadUrl("javascript:androidDrawMap()");
                                            // Centres on the current fix only when both
                                            // coordinates are non-zero, so a missing fix leaves
                                            // the map where it is.
                                            if (longitude != 0 && latitude != 0) {
                                                Double[] jsonString = {longitude, latitude};
                                                webView.loadUrl("javascript:androidLocation(" + Arrays.asList(jsonString) + ")");
                                            }
                                        }
                                    }, true)
                                    .withClick(R.id.img_walk, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Walk mode: the page is prepared and its walk line
                                            // cleared. The confirm button stays hidden until a
                                            // walk has ended, and state 2 waits for the next press
                                            // to start.
                                            webView.loadUrl("javascript:androidAddMap()");
                                            //绘制模式
                                            webView.loadUrl("javascript:androidReadyWalk()");
                                            //清空画布
                                            webView.loadUrl("javascript:cleanwalkline()");
                                            tv_okWalk.setVisibility(View.INVISIBLE);
                                            content1.setVisibility(View.GONE);
                                            content2.setVisibility(View.GONE);
                                            content3.setVisibility(View.VISIBLE);
                                            content4.setVisibility(View.GONE);
                                            img_add.setImageResource(R.mipmap.img_start);
                                            layout_add.setVisibility(View.VISIBLE);
                                            isStart = 2;
                                        }
                                    }, true)
                                    .withClick(R.id.img_close, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    }, true)
                            )
                            .build()
                            .setOutSideDismiss(false)
                            .showPopupWindow();
                    layout_location.setVisibility(View.GONE);
                } else if (isStart == 2) {//准备走路
                    // While in state 3, getLocationSuccess sends each fix and heading to the
                    // page's startWalk.
                    isStart = 3;
                    layout_location.setVisibility(View.VISIBLE);
                    img_add.setImageResource(R.mipmap.img_stop);
                } else if (isStart == 3) {//正在走路
                    // Ending the walk reveals the walk-confirm button and hides the add button.
                    // The user then confirms with tv_okWalk or discards with tv_cancelWalk.
                    layout_location.setVisibility(View.VISIBLE);
                    tv_okWalk.setVisibility(View.VISIBLE);
                    //结束走路
                    webView.loadUrl("javascript:androidEndWalk()");
                    isStart = 2;
                    layout_add.setVisibility(View.INVISIBLE);
                    img_add.setImageResource(R.mipmap.img_start);
                }
                break;
            case R.id.tv_modifyArea:
                if (null != webView) {
                    webView.loadUrl("javascript:androidClickArea()");
                }

                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.layout_location://定位消息
                // Recentres the map and also passes the snapped heading, for example
                // androidLocation([100.5, 25.25],45).
                if ((longitude != 0) && (latitude != 0)) {
                    Double[] jsonString = {longitude, latitude};
                    webView.loadUrl("javascript:androidLocation(" + Arrays.toString(jsonString) + "," + angle + ")");
                }
                break;
            case R.id.layout_area://查看周边
                // Asks the presenter for the plots around the current position, passing true. The
                // initial load passes false.
                Double[] jsonString = {longitude, latitude};
                mPresenter.getFarmArea(jsonString, true);
                break;
            case R.id.ll_right:
                if (null != areaPop) {
                    areaPop.showPopupWindow(findViewById(R.id.ll_right));
                }
                break;
            case R.id.tv_deleteArea:
                if (null != webView) {
                    webView.loadUrl("javascript:androidDeleteArea()");
                }
                break;
            case R.id.tv_cancelArea:
                if (null != webView) {
                    webView.loadUrl("javascript:onedeletecck()");
                }
                break;
            case R.id.tv_adjustMap:
                // The text typed into the popup is inserted into the script call unquoted. For
                // example, typing 12.5 runs androidAdjustArea(12.5).
                new SearchPop(this, code -> {
                    webView.loadUrl("javascript:androidAdjustArea(" + code + ")");
                }, "请输入需要调整的面积").showPopupWindow();
                break;
            // Discards the walked line and resets everything to state 1 and the default panel.
            case R.id.tv_cancelWalk:
                //结束走路编辑模式
                isStart = 1;
                webView.loadUrl("javascript:androidCancelWalk()");
                img_add.setImageResource(R.mipmap.img_add);
                layout_add.setVisibility(View.VISIBLE);
                tv_okWalk.setVisibility(View.VISIBLE);
                layout_location.setVisibility(View.GONE);
                content1.setVisibility(View.VISIBLE);
                content2.setVisibility(View.GONE);
                content3.setVisibility(View.GONE);
                content4.setVisibility(View.GONE);
                break;
            case R.id.tv_okWalk:
                webView.loadUrl("javascript:androidAddOk()");
                layout_location.setVisibility(View.GONE);
                content1.setVisibility(View.VISIBLE);
                content2.setVisibility(View.GONE);
                content3.setVisibility(View.GONE);
                content4.setVisibility(View.GONE);
                isStart = 1;
                img_add.setImageResource(R.drawable.ic_add);
                layout_add.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_editOk:
                webView.loadUrl("javascript:androidEditOk()");
                content1.setVisibility(View.VISIBLE);
                content2.setVisibility(View.GONE);
                content3.setVisibility(View.GONE);
                content4.setVisibility(View.GONE);
                break;
            case R.id.tv_editCancel:
                webView.loadUrl("javascript:androidEditCancel()");
                content1.setVisibility(View.VISIBLE);
                content2.setVisibility(View.GONE);
                content3.setVisibility(View.GONE);
                content4.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void getLocationFail(String msg) {
        if (isForeground) {
            ToastUtils.show("获取定位失败，请开启位置权限");
        }

    }

    /**
     * Stores each fix. The first fix after the page has loaded centres the map once. In walking
     * mode every fix extends the walked line.
     */
    @Override
    public void getLocationSuccess(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        if (isLoadFinish && !isSetLocation && editable) {//第一次定位
            Log.e("getLocationSuccess", longitude + "--" + latitude);
            Double[] jsonString = {longitude, latitude};
            webView.loadUrl("javascript:androidLocation(" + Arrays.asList(jsonString) + ")");
            isSetLocation = true;
        }
        // Each call sends the current heading along with the point, so the page can orient the
        // walker.
        if (isStart == 3) {
            Log.e("isStart", longitude + "--" + latitude);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("start", latitude + "--" + longitude + "--angle" + angle);
                    Double[] jsonString = {longitude, latitude};
                    webView.loadUrl("javascript:startWalk(" + Arrays.toString(jsonString) + "," + angle + ")");
                }
            });
        }
    }

    /**
     * Receives the presenter's farmer plots. An empty list leaves any earlier farmerData
     * unchanged.
     */
    @Override
    public void getDataSuccess(List<FarmerAreaBean> list) {
        if (!list.isEmpty()) {
            farmerData = new Gson().toJson(list);
        }
        Log.e("???", "getDataSuccess");
        // If the page has not finished loading, nothing is drawn here; initMap draws farmerData
        // once the page is ready.
        if (isLoadFinish) {
            Log.e("???", "showFarmer");
            if (!farmerData.equals("")) {
                webView.loadUrl("javascript:showFarmer(" + new Gson().toJson(farmerData) + ")");
            }
        }
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    /**
     * 关闭加载
     */
    @Override
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Keeps the latest reading from each sensor and recomputes the snapped heading on every event,
     * whichever sensor fired.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER)
            accelerometerValues = event.values;
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD)
            magneticFieldValues = event.values;
        calculateOrientation();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * Reads the launch extras: the EventBus key, read-only mode and an optional starting position
     * given as decimal strings. An empty string keeps the default of 0.
     */
    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            evenBusCode = bundle.getString("evenbusCode", "");
            editable = bundle.getBoolean("editable", true);
            String lo = bundle.getString("mLong", "");
            String la = bundle.getString("mLa", "");
            if (!lo.equals("")) {
                longitude = Double.parseDouble(lo);
            }
            if (!la.equals("")) {
                latitude = Double.parseDouble(la);
            }
        }
        // If data has no first plot yet, the exception is swallowed and center keeps its earlier
        // value.
        try {
            center = data.get(0).getCenter();
        } catch (Exception e) {
        }
        // Farm plots are only requested when none have arrived yet, for example from a
        // PostCkAreaBean message.
        if (farmerData.equals("")) {
            mPresenter.getFarmArea(center, false);
        }
        // Read-only mode hides every editing control and never starts location tracking.
        if (!editable) {
            layoutArea.setVisibility(View.GONE);
            content1.setVisibility(View.GONE);
            content2.setVisibility(View.GONE);
            content3.setVisibility(View.GONE);
            content4.setVisibility(View.GONE);
            layout_add.setVisibility(View.INVISIBLE);
            ll_right.setVisibility(View.GONE);
            tvTitle.setText("地图查看");
        } else {
            initLocation(SpUtils.getInstance().getBoolean("isNet"));
        }

    }

    /**
     * Can be called again from the popup's network switch. The client is created once and reused,
     * and each call applies a new option and restarts tracking.
     */
    private void initLocation(boolean isNet) {
        if (null == client) {
            client = new AMapLocationClient(this);
        }
        // A fix is requested every 5000 ms. With isNet true, network positioning is allowed as
        // well as the device's own sensors.
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        //使用网络时为高精度模式，否则为仅设备模式
        if (isNet) {
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        } else {
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
        }
        //设置定位间隔,单位毫秒,此处设置为5秒钟
        option.setInterval(5000);
        client.setLocationOption(option);
        // Stopping before starting makes a running client pick up the new option.
        client.stopLocation();
        client.startLocation();
        //启动后台定位
        client.enableBackgroundLocation(2001, buildNotification());
        // On success, the fix is stored six-place formatted together with the address in shared
        // preferences, then passed on as raw doubles. Error code 14 gets its own message. Any
        // other non-zero code gets a general message and is logged.
        client.setLocationListener(aMapLocation -> {
            if (aMapLocation.getErrorCode() == 0) {
                String address = aMapLocation.getAddress();
                String latitude = Utils.formatMath6(aMapLocation.getLatitude());
                String longitude = Utils.formatMath6(aMapLocation.getLongitude());
                SpUtils.getInstance().setString("Latitude", latitude);
                SpUtils.getInstance().setString("Longitude", longitude);
                SpUtils.getInstance().setString("address", address);
                getLocationSuccess(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            } else if (aMapLocation.getErrorCode() == 14) {
                getLocationFail("GPS信号弱,请到相对开阔露天场所再次尝试");
            } else {
                getLocationFail("获取附近区域失败,请开启数据流量和位置信息");
                //定位失败
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }

        });
    }

    /**
     * Asks the user for screen-capture permission. The result comes back in onActivityResult under
     * the same request code.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void startScreenShot(int requestCode) {
        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an approved capture for one of the two known codes is passed to Utils.screenShoot,
        // together with its request code.
        if ((requestCode == REQUEST_MEDIA_PROJECTION || requestCode == REQUEST_MEDIA_PROJECTION_SAVE) && resultCode == RESULT_OK && data != null) {
            Utils.screenShoot(this, requestCode, data);
        }
    }

    /**
     * Hold the last drawn and damaged plot lists parsed by onclickSave. The screenshot-save
     * message sends them back to the caller.
     */
    private List<AreaBean> list1 = new ArrayList<>();
    private List<AreaBean> list2 = new ArrayList<>();

    /**
     * A sticky main-thread subscriber, so a message posted before this screen registered is still
     * delivered. Keys are matched by the class's simple name followed by a suffix.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean messageEvent) {
        if (messageEvent.msg.equals(this.getClass().getSimpleName() + REQUEST_MEDIA_PROJECTION)) {//截图通知
            ToastUtils.show("图片保存成功");
            EventBus.getDefault().post(new MessageBean(evenBusCode, messageEvent.data.toString()));
        }
        // The saved-screenshot path, the drawn plots and the damaged plots are sent under
        // evenBusCode with the suffixes "picPath", "draw" and "damage", and then the screen
        // closes.
        if (messageEvent.msg.equals(this.getClass().getSimpleName() + REQUEST_MEDIA_PROJECTION_SAVE)) {//保存通知
            EventBus.getDefault().post(new MessageBean(evenBusCode + "picPath", messageEvent.data.toString()));
            EventBus.getDefault().post(new MessageBean(evenBusCode + "draw", list1));
            EventBus.getDefault().post(new MessageBean(evenBusCode + "damage", list2));
            this.finish();
        }
        // Incoming survey data replaces the plot lists and farmerData. A null farmerData becomes
        // "" so the later equals checks cannot fail on null.
        if (messageEvent.msg.equals(this.getClass().getSimpleName() + "PostCkAreaBean")) {//保存查勘信息
            PostCkAreaBean bean = (PostCkAreaBean) messageEvent.data;
            data = bean.data;
            damageList = bean.damageData;

            farmerData = bean.farmerData != null ? bean.farmerData : "";
            // Clears every sticky event on the default bus, not only this one, so the same survey
            // data is not delivered again.
            EventBus.getDefault().removeAllStickyEvents();
            try {
                center = data.get(0).getCenter();
            } catch (Exception e) {
            }
            if (farmerData.equals("")) {
                mPresenter.getFarmArea(center, false);
            }
            // Redraws farmers and plots. It checks webView for null because onDestroy clears it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (null != webView) {
                        try {
                            webView.loadUrl("javascript:showFarmer(" + new Gson().toJson(farmerData) + ")");
                            webView.loadUrl("javascript:showchkan(" + new Gson().toJson(data) + "," + new Gson().toJson(damageList) + ")");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

        }
    }

    /**
     * Turns the latest accelerometer and magnetic readings into an azimuth and snaps it to one of
     * eight 45° headings, storing the result in angle. Each band is about 80° wide around a
     * diagonal, and about 10° around north, east, south and west. For example, an azimuth of 30°
     * gives 45, one of -90° gives 270, and one of 178° gives 180.
     */
    private void calculateOrientation() {

        float[] values = new float[3];
        float[] R = new float[9];
        SensorManager.getRotationMatrix(R, null, accelerometerValues,
                magneticFieldValues);
        // values[0] is the azimuth in radians in the range -π to π. Only that component is
        // converted to degrees and used.
        SensorManager.getOrientation(R, values);

        //要经过一次数据格式的转换，转换为度
        values[0] = (float) Math.toDegrees(values[0]);

        //以0度为界
        if (values[0] >= -5 && values[0] < 5) {
            angle = 0;
        } else if (values[0] >= 5 && values[0] < 85) {
            angle = 45;
        } else if (values[0] >= 85 && values[0] <= 95) {
            angle = 90;
        } else if (values[0] >= 95 && values[0] < 175) {
            angle = 135;
        } else if ((values[0] >= 175 && values[0] <= 180) || (values[0] >= -180 && values[0] < -175)) {
            angle = 180;
        } else if (values[0] >= -175 && values[0] < -95) {
            angle = 225;
        } else if (values[0] >= -95 && values[0] < -85) {
            angle = 270;
        } else if (values[0] >= -85 && values[0] < -5) {
            angle = 315;
        }
    }

    /**
     * Destroys the WebView first and sets the field to null. Posted bridge work checks for null
     * before using it. Location tracking, including its background mode, and the sensor listeners
     * are then shut down.
     */
    @Override
    protected void onDestroy() {

        try {
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
        if (client != null) {
            client.disableBackgroundLocation(true);
            client.stopLocation();
            client.onDestroy();
        }
        if (sensorManager != null) {
            try {
                sensorManager.unregisterListener(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Background location is turned off while the screen is visible and turned on again in
     * onPause, with the same notification id as initLocation.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
        if (null != client) {
            client.disableBackgroundLocation(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
        //启动后台定位
        if (null != client) {
            client.enableBackgroundLocation(2001, buildNotification());
        }
    }

    /**
     * Builds the ongoing notification needed for background location. On Android O and later it
     * uses a channel whose id is the package name, created at most once.
     */
    @SuppressLint("NewApi")
    private Notification buildNotification() {

        Notification.Builder builder = null;
        Notification notification = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            //Oreo
            if (null == notificationManager) {
                notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            String channelId = this.getPackageName();
            if (!isCreateChannel) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId,
                        NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(notificationChannel);
                isCreateChannel = true;
            }
            builder = new Notification.Builder(getApplicationContext(), channelId);
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("App is running in background for location")
                .setContentText("正在后台运行")
                .setWhen(System.currentTimeMillis());

        // Below Jelly Bean, Builder.build is unavailable, so the deprecated getNotification is
        // used.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            notification = builder.build();
        } else {
            return builder.getNotification();
        }
        return notification;

    }

    /**
     * Its methods are called by the page's script as clickJs.name(...). Any view work is posted to
     * the UI thread with runOnUiThread.
     */
    public class OnJsClick {
        /**
         * Called by the page when a drawn shape is complete, so the confirm button can appear.
         */
        @JavascriptInterface
        public void drawOk() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tv_okMap.setVisibility(View.VISIBLE);
                }
            });
        }

        /**
         * 弹窗提示
         *
         * @param msg
         */
        @JavascriptInterface
        public void msg(String msg) {
            // Shows page-supplied text in a one-button dialog whose OK does nothing more.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogUtils.showDialog2(msg, SurveyMapActivity.this, new DialogUtils.OnClick() {
                        @Override
                        public void onClickOk() {

                        }
                    });
                }
            });
        }

        /**
         * 受损作物下json
         *
         * @param json
         */
        @JavascriptInterface
        public void damageArea(String json) {
            // Replaces the damaged-plot list with the page's JSON. Malformed JSON is logged and
            // keeps the previous list.
            try {
                damageList = new Gson().fromJson(json, new TypeToken<List<AreaBean>>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

        }

        /**
         * 按编号移除受损地块
         *
         * @param id
         */
        @JavascriptInterface
        public void removeAreaId(String id) {
            // Removes only the first plot whose id matches. Any later duplicates stay, and a null
            // list is ignored.
            if (damageList == null) {
                return;
            }
            try {
                for (int i = 0; i < damageList.size(); i++) {
                    if (damageList.get(i).getId().equals(id)) {
                        damageList.remove(i);
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * The page's ready signal. It enables the location and farmer-data pushes that are gated
         * on isLoadFinish, then draws the farmer layer before the survey and damaged plots.
         */
        @JavascriptInterface
        public void initMap() {
            isLoadFinish = true;
            Log.e("initMap", "finish");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (null != webView) {
                        try {
                            webView.loadUrl("javascript:showFarmer(" + new Gson().toJson(farmerData) + ")");
                            webView.loadUrl("javascript:showchkan(" + new Gson().toJson(data) + "," + new Gson().toJson(damageList) + ")");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            });
        }

        /**
         * 提示用户选择地块
         */
        @JavascriptInterface
        public void notice() {
            ToastUtils.show("请点选需要保留的地块");
        }

        /**
         * Records that the farmer overlay is now showing, so the next popup toggle hides it.
         */
        @JavascriptInterface
        public void loadFarmer() {
            isShowFarmerData = true;
        }

        /**
         * 显示地块信息
         */
        @JavascriptInterface
        public void alertData(String json) {
            // Shows one farmer's damage summary: all damaged plots with that farmer's id are
            // counted and their areas added up.
            FarmerAreaBean bean = new Gson().fromJson(json, FarmerAreaBean.class);
            //受损地块面积
            BigDecimal bksArea = new BigDecimal("0");
            int bks = 0;
            //某个农户的受损金额
            BigDecimal amount = new BigDecimal(0);
            for (AreaBean areaBean : damageList) {
                if (areaBean.getNonghuId().equals(bean.getNonghuId())) {
                    bksArea = bksArea.add(new BigDecimal(areaBean.getArea()));
                    bks++;
                }
            }
            try {
                // Damage amount = total insured amount × damaged area ÷ insured area, rounded down
                // to two places. For example, 1000 × 2.5 ÷ 10 = 250.00. If the division fails, for
                // example because the insured area is 0, the amount stays 0.
                amount = new BigDecimal(bean.getTotalAmount()).multiply(bksArea).divide(new BigDecimal(bean.getTotalMeas()), 2, BigDecimal.ROUND_DOWN);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final String text = "农户:" + bean.getName() + " 投保总金额:" + bean.getTotalAmount() + " \r\n投保地块面积:" + bean.getTotalMeas() + "亩受损金额:"
                    + amount + "\r\n受损地块面积:" + bksArea + "亩 受损地块数量:" + bks + "块";
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogUtils.showDialog2(text, SurveyMapActivity.this, new DialogUtils.OnClick() {
                        @Override
                        public void onClickOk() {

                        }
                    });
                }
            });

        }

        /**
         * 提交
         */
        @JavascriptInterface
        public void onclickSave(String json1, String json2) {
            // A JavaScript undefined argument arrives as the string "undefined", and the save is
            // then ignored. Otherwise both lists are kept, sent to the caller as "draw" and
            // "damage", and the screen closes.
            if ("undefined".equals(json1)) {

            } else {
                list1 = new Gson().fromJson(json1, new TypeToken<List<AreaBean>>() {
                }.getType());
                list2 = new Gson().fromJson(json2, new TypeToken<List<AreaBean>>() {
                }.getType());
                EventBus.getDefault().post(new MessageBean(evenBusCode + "draw", list1));
                EventBus.getDefault().post(new MessageBean(evenBusCode + "damage", list2));
                finish();
            }
        }

        /**
         * Asks whether several selected plots should be merged. Yes calls the page's androidMerge
         * and No calls androidSeperate.
         */
        @JavascriptInterface
        public void onclickIsMerge() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogUtils.showDialog3("是否合并多个地块？", SurveyMapActivity.this, new DialogUtils.OnClickCancel() {
                        @Override
                        public void onClickOk() {
                            webView.loadUrl("javascript:androidMerge()");
                        }

                        @Override
                        public void onClickCancel() {
                            webView.loadUrl("javascript:androidSeperate()");
                        }
                    });
                }
            });
        }

        /**
         * Switches to the content2 panel when the page starts editing a plot. tv_editOk and
         * tv_editCancel switch back to content1.
         */
        @JavascriptInterface
        public void onclickEdit() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    content1.setVisibility(View.GONE);
                    content2.setVisibility(View.VISIBLE);
                    content3.setVisibility(View.GONE);
                    content4.setVisibility(View.GONE);
                }
            });
        }
    }
}
