/*
 * Hosts a map page in an embedded web view and drives it for plot measurement: the user draws
 * plots or walks their boundary, then edits, merges, cuts and saves them. Native buttons, location
 * fixes and compass headings become javascript: calls on the page. The page calls back through the
 * clickJs bridge, which opens prompts and returns saved plots. Plot data and nearby farmer plots
 * arrive as JSON from the launch extras, from sticky event-bus messages or from the presenter, and
 * are pushed once the page reports ready through initMap. Saved plots go back to the caller over
 * the event bus under its code; without a code, the total area is shown and an address lookup
 * starts.
 */
package com.evbelio.ynnxapp.view.selfmap;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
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
import com.evbelio.ynnxapp.bean.PostAreaBen;
import com.evbelio.ynnxapp.mvp.BindEventBus;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.DialogUtils;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.widget.AreaPop;
import com.evbelio.ynnxapp.widget.SearchPop;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

/**
 * Acts as the presenter's view, as a sticky event-bus subscriber in onMessageEvent, and as a
 * listener on the accelerometer and magnetic sensors that keep a compass heading for walk mode.
 */
@BindEventBus
public class SelfMapActivity extends MVPBaseActivity<SelfMapContract.View, SelfMapPresenter> implements SelfMapContract.View, SensorEventListener {
    private final static String NOTIFICATION_CHANNEL_NAME = "BackgroundLocation";
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private AreaPop areaPop;

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_okMap)
    LinearLayout tv_okMap;
    @BindView(R.id.img_add)
    ImageView img_add;
    @BindView(R.id.tv_okWalk)
    LinearLayout tv_okWalk;
    @BindView(R.id.layout_location)
    LinearLayout layout_location;
    @BindView(R.id.layout_add)
    LinearLayout layout_add;

    @BindView(R.id.content1)
    ConstraintLayout content1;
    @BindView(R.id.content2)
    ConstraintLayout content2;
    @BindView(R.id.content3)
    ConstraintLayout content3;
    @BindView(R.id.content4)
    ConstraintLayout content4;
    @BindView(R.id.cl_bd_visibility)
    ConstraintLayout clBdVisibility;
    @BindView(R.id.tv_bbxr)
    TextView tvBbxr;
    @BindView(R.id.tv_bdmc)
    TextView tvBdmc;
    @BindView(R.id.tv_dksl)
    TextView tvDksl;
    @BindView(R.id.tv_dkmj)
    TextView tvDkmj;
    @BindView(R.id.tv_saveArea)
    LinearLayout tv_saveArea;

    private AMapLocationClient client;
    private String name = "";
    private String bdName = "";
    /**
     * Request code for the screen-capture permission screen. The same number is appended to the
     * class's simple name to form the event key that reports a saved screenshot, giving
     * SelfMapActivity999.
     */
    private int REQUEST_MEDIA_PROJECTION = 999;
    /**
     * Event-bus key supplied by the caller. Empty means the screen was opened on its own: the save
     * button is hidden, and onclickSave reports the total area instead of returning plots and
     * finishing.
     */
    private String evenBusCode = "";
    /**
     * When false, initData hides every action panel, the add button and the menu, and
     * getLocationSuccess never pushes the first location to the page.
     */
    private boolean editable = true;//是否可以编辑
    // 获取传感器管理器的实例
    private SensorManager sensorManager;
    // 传感器的类型
    private Sensor accelerometer; // 加速度传感器
    private Sensor magnetic; // 地磁场传感器
    private double latitude = 0; // 地图定位用
    private double longitude = 0; // 地图定位用
    /**
     * Center of the first plot in the incoming data, passed to the presenter's farm-area lookup.
     * It stays null when the data cannot be parsed.
     */
    private Double[] center;
    /**
     * Set when the page calls initMap. Until then, location fixes and presenter results are only
     * stored, so they are not sent to page functions that do not exist yet.
     */
    private boolean isLoadFinish = false;
    /**
     * Tracks whether the farmer overlay is shown, so the menu toggle knows whether to hide or show
     * it and initMap does not draw it a second time.
     */
    private boolean isShowFarmerData = false;
    private boolean isShowLayout = false;
    /**
     * The add button moves it: state 1 opens the draw/walk chooser, 2 to 3 starts recording, and 3
     * back to 2 stops. Confirming or cancelling the walk returns it to 1.
     */
    private int isStart = 1; //1空闲 2准备走一圈 3正在走一圈
    /**
     * Latest raw readings from each sensor, replaced on every event and combined in
     * calculateOrientation.
     */
    private float[] accelerometerValues = new float[3];
    private float[] magneticFieldValues = new float[3];
    /**
     * Only ever 0 or one of the eight 45-degree steps up to 315. It is sent with recenter requests
     * and walk points.
     */
    private int angle = 0; // 方向角度
    private String areaId = "";//传入的地块ID
    /**
     * JSON list of the user's plots. It drives the summary panel, the initial plot display through
     * zhanshi, and the default name counter.
     */
    private String data = "";
    /**
     * JSON list of nearby farmer plots shown as an overlay. It is rewritten in place whenever it
     * is trimmed to its first 200 entries.
     */
    private String farmerData = "";
    /**
     * Handed back unchanged to the caller with the saved plots, under the event key plus
     * isVerification.
     */
    private boolean isVerification = true;
    /**
     * True means the phone's fixes follow the user; false means a preset coordinate from the
     * extras is shown and kept. It stays true only when the activity gets no extras. With extras
     * but no isRealLocation key, it becomes false.
     */
    private boolean isRealLocation = true;
    /**
     * Set after the first location is pushed to a ready page, so that push happens only once.
     */
    private boolean isSetLocation = false;
    /**
     * Toggled by onResume and onPause. Location error toasts appear only while it is true.
     */
    private boolean isForeground = false;
    private NotificationManager notificationManager = null;
    /**
     * Keeps the notification channel from being created more than once per activity instance.
     */
    boolean isCreateChannel = false;
    /**
     * Number used in the default plot name, for example 地块1. Each confirmed name prompt increments
     * it.
     */
    private int current = 1;
    /**
     * Set by the page through locationSuccess. The add button refuses to start drawing or walking
     * until then.
     */
    private boolean isLocationSuccess = false;


    @Override
    public int getLayoutId() {
        return R.layout.testlayout;
    }

    /**
     * Configures the web view, wires request interception and page callbacks, loads the bundled
     * map page, registers the bridge, starts the compass and builds the top-right menu. Intent
     * data and location start separately in initData.
     */
    @Override
    public void initView() {
        tvTitle.setText("地图测量");
        isForeground = true;
        /**
         *开启js交互
         */
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        //设置允许JS弹窗
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        WebSettings webSetting = webView.getSettings();
        webSetting.setAllowContentAccess(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setDefaultTextEncodingName("utf-8");//设置编码格式
        webSetting.setAppCacheEnabled(true);
        webView.requestFocus();
        // A background color of 0 is fully transparent, so the layout behind shows through until
        // the page paints.
        webView.setBackgroundColor(0);
        /**
         * 拦截字体和图标请求，改用本地资源
         */
        webView.setWebViewClient(new WebViewClient() {
            // Loads every navigation inside this same view and reports it as handled, so links
            // never hand off to an outside browser.
            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk
                                                            .WebView webView, String s) {
                webView.loadUrl(s);
                return true;
            }

            // Serves map resources from the app's assets. Any URL containing .pbf gets the single
            // glyph file fonts/0-255.pbf, whatever range was asked for, and three marker image
            // URLs map to local PNGs. Anything else, or a failed asset open, falls back to the
            // normal load. The open CORS headers let the file-loaded page use these responses.
            @Override
            public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, String s) {
                String local = "";
                if (s.contains(".pbf")) {
                    AssetManager assetManager = getAssets();
                    try {
                        InputStream is = assetManager.open("fonts/0-255.pbf");
                        Map<String, String> headerSettings = new HashMap<String, String>();
                        headerSettings.put("Access-Control-Allow-Origin", "*");
                        headerSettings.put("Access-Control-Allow-Headers", "Content-Type");
                        return new WebResourceResponse("image/png", "", 200, "ok", headerSettings, is);
                    } catch (IOException e) {
                        e.printStackTrace();
                        return super.shouldInterceptRequest(webView, s);
                    }
                } else {
                    // Only exact URL matches are replaced; a query string or a different host
                    // falls to the default branch.
                    switch (s) {
                        case "http://cdn.mapfonts.example:8000/cdn/fonts/redmark.png":
                            local = "redmark.png";
                            break;
                        case "http://cdn.mapfonts.example:8000/cdn/fonts/qidian.png":
                            local = "qidian.png";
                            break;
                        case "http://cdn.mapfonts.example:8000/cdn/fonts/zhongdian.png":
                            local = "zhongdian.png";
                            break;
                        default:
                            return super.shouldInterceptRequest(webView, s);
                    }
                    AssetManager assetManager = getAssets();
                    try {
                        InputStream is = assetManager.open(local);
                        Map<String, String> headerSettings = new HashMap<String, String>();
                        headerSettings.put("Access-Control-Allow-Origin", "*");
                        headerSettings.put("Access-Control-Allow-Headers", "Content-Type");
                        return new WebResourceResponse("image/png", "", 200, "ok", headerSettings, is);
                    } catch (IOException e) {
                        e.printStackTrace();
                        return super.shouldInterceptRequest(webView, s);
                    }
                }
            }

            // After the page loads, this either shows the read-only summary for an insured item or
            // pushes the current position.
            @Override
            public void onPageFinished(WebView view, String s) {
                super.onPageFinished(view, s);
                // When the insured name, item name and plot data are all present, the summary
                // panel is shown and no position is pushed. Example: two plots of 1.5 and 2.25 mu
                // give 地块数量: 2 and 地块面积: 3.75亩.
                if (!"".equals(name) && !"".equals(bdName)&&!"".equals(data)) {
                    clBdVisibility.setVisibility(View.VISIBLE);
                    tvBbxr.setText("被保险人: " + name);
                    tvBdmc.setText("标的名称: " + bdName);
                    try {
                        List<AreaBean> dgA = new Gson().fromJson(data, new TypeToken<List<AreaBean>>() {
                        }.getType());
                        BigDecimal totalArea = new BigDecimal(0);
                        int siz = 0;
                        for (AreaBean s1 : dgA) {
                            totalArea = totalArea.add(new BigDecimal(s1.getArea()));
                            siz++;
                        }
                        tvDksl.setText("地块数量: " + siz);
                        tvDkmj.setText("地块面积: " + totalArea + "亩");
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    return;
                }
                // In phone mode before the first push, this sends the current fields, which are
                // still 0,0 if no fix has arrived yet. Preset mode centers the map on the preset
                // point. Phone mode after the first push sends nothing here.
                if (!isSetLocation && isRealLocation) {
                    Log.e("isLoadFinish", longitude + "--" + latitude);
                    // The String array prints through Arrays.asList as [lng, lat] with the
                    // formatted strings unquoted, so the page receives a number array.
                    String[] d = {Utils.formatMath6(longitude), Utils.formatMath6(latitude)};
                    try {
                        webView.loadUrl("javascript:androidLocation(" + Arrays.asList(d) + ")");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (!isRealLocation) {
                        try {
                            String[] d = {Utils.formatMath6(longitude), Utils.formatMath6(latitude)};
                            webView.loadUrl("javascript:androidMoveTo(" + Arrays.asList(d) + ")");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

        });
        // Copies each page console message to the Android log with its line and source, then lets
        // the default handling run.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Log.e("MyApplication", consoleMessage.message() + " -- From line "
                        + consoleMessage.lineNumber() + " of "
                        + consoleMessage.sourceId());
                return super.onConsoleMessage(consoleMessage);
            }
        });
        // The map page ships in the app's assets.
        webView.loadUrl("file:///android_asset/indextest.html");

        //js交互接口
        webView.addJavascriptInterface(new OnJsClick(), "clickJs");

        //初始化方向
        try {
            // Accelerometer and magnetic readings together give the compass azimuth behind angle.
            // Any exception during this setup is caught, which leaves angle at 0 and the screen
            // still usable.
            sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            accelerometer = sensorManager
                    .getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            magnetic = sensorManager
                    .getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            if (sensorManager != null) {
                //注册监听器
                sensorManager.registerListener(this, accelerometer,
                        SensorManager.SENSOR_DELAY_GAME);
                //注册监听器
                sensorManager.registerListener(this, magnetic,
                        SensorManager.SENSOR_DELAY_UI);
                //注册监听器
                sensorManager.registerListener(this,
                        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                        SensorManager.SENSOR_DELAY_NORMAL);
            }
            /**
             * 计算方向
             */
            calculateOrientation();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Top-right menu. One option toggles the farmer overlay and does nothing until farmer data
        // is present. The other restarts location with or without network-assisted positioning.
        areaPop = new AreaPop(this, new AreaPop.Onclick() {
            @Override
            public void onclickShowFarmer() {
                if (!farmerData.equals("")) {
                    if (isShowFarmerData) {
                        webView.loadUrl("javascript:androidHideFarmer()");
                        isShowFarmerData = false;
                    } else {
                        webView.loadUrl("javascript:showFarmer(" + jsString(farmerData) + ")");
                        isShowFarmerData = true;
                    }
                }
            }

            @Override
            public void onclickNetLocation(boolean b) {
                initLocation(b);
            }
        });
    }

    /**
     * Single handler for every panel button. Each branch that changes step shows one of content1
     * to content4, hides the others, and tells the page what happened.
     */
    @OnClick({R.id.ll_back, R.id.ll_right, R.id.layout_add, R.id.layout_location, R.id.tv_okWalk,
            R.id.tv_cancelWalk, R.id.tv_saveArea, R.id.tv_adjustMap, R.id.tv_editOk, R.id.tv_editCancel,
            R.id.tv_deleteArea, R.id.tv_modifyArea, R.id.tv_cutMap, R.id.tv_cancelMap, R.id.tv_okMap,
            R.id.tv_cancelArea})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // The capture result comes back in onActivityResult under REQUEST_MEDIA_PROJECTION.
            case R.id.tv_cancelArea:
                /**
                 * 截屏
                 * */
                startScreenShot(REQUEST_MEDIA_PROJECTION);
                break;
            case R.id.ll_right:
                if (areaPop != null) {
                    areaPop.showPopupWindow(findViewById(R.id.ll_right));
                }
                break;
            // Three-state button, gated on the page having reported a location fix.
            case R.id.layout_add:
                if (isLocationSuccess) {
                    if (isStart == 1) {
                        // State 1 opens a centered chooser that tapping outside does not close. It
                        // offers draw, walk, a placeholder toast and close, and the true flag on
                        // each click closes the chooser.
                        QuickPopupBuilder.with(this)
                                .contentView(R.layout.pop_choosedraw)
                                .config(new QuickPopupConfig()
                                        .gravity(Gravity.CENTER)
                                        .withClick(R.id.img_draw, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Draw mode shows panel content4 and hides the
                                                // confirm button until the page calls drawOk. The
                                                // page gets the raw doubles, and then the live
                                                // position in phone mode.
                                                content1.setVisibility(View.GONE);
                                                content2.setVisibility(View.GONE);
                                                content3.setVisibility(View.GONE);
                                                content4.setVisibility(View.VISIBLE);
                                                tv_okMap.setVisibility(View.GONE);
                                                layout_add.setVisibility(View.GONE);
                                                webView.loadUrl("javascript:androidAddMap()");
                                                Double d[] = {longitude, latitude};
                                                webView.loadUrl("javascript:androidDrawMap(" + Arrays.asList(d) + ")");
                                                if (longitude != 0 && latitude != 0) {
                                                    if (isRealLocation) {    //是否使用手机定位
                                                        Double dd[] = {longitude, latitude};
                                                        webView.loadUrl("javascript:androidLocation(" + Arrays.asList(dd) + ")");
                                                    }
                                                }
                                            }
                                        }, true)
                                        .withClick(R.id.img_walk, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Walk mode is prepared but not yet started. The
                                                // panel switches to content3 and the button becomes
                                                // a start icon in state 2.
                                                webView.loadUrl("javascript:androidAddMap()");
                                                webView.loadUrl("javascript:androidReadyWalk()");
                                                webView.loadUrl("javascript:cleanwalkline()"); //开始走一圈前先清楚原来已有的轨迹线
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
                                        .withClick(R.id.img_ai, view1 -> {
                                            ToastUtils.show("功能正在开发中");
                                        }, true)
                                        .withClick(R.id.img_close, view1 -> {
                                        }, true))
                                .build()
                                .setOutSideDismiss(false)
                                .showPopupWindow();
                        // Runs as soon as the chooser opens, before any choice is made.
                        layout_location.setVisibility(View.GONE);
                    } else if (isStart == 2) {
                        isStart = 3;
                        layout_location.setVisibility(View.VISIBLE);
                        img_add.setImageResource(R.mipmap.img_stop);

                    } else if (isStart == 3) {
                        layout_location.setVisibility(View.VISIBLE);
                        tv_okWalk.setVisibility(View.VISIBLE);
                        webView.loadUrl("javascript:androidWalkOk()");
                        isStart = 2;
                        layout_add.setVisibility(View.INVISIBLE);
                        img_add.setImageResource(R.mipmap.img_start);
                    }
                } else {
                    ToastUtils.show("请先等待定位获取");
                }
                break;
            // Recenters on the phone's position with the heading. A 0 coordinate or preset mode
            // does nothing. Arrays.toString gives the same [lng, lat] text, for example
            // androidLocation([102.5, 25.0],90).
            case R.id.layout_location:
                if (longitude != 0 && latitude != 0) {
                    if (isRealLocation) {    //是否使用手机定位
                        Double d[] = {longitude, latitude};
                        webView.loadUrl("javascript:androidLocation(" + Arrays.toString(d) + "," + angle + ")");
                    }
                }
                break;
            case R.id.tv_cancelWalk:
                // Confirm resets to state 1 and the default panel. Cancel leaves the walk running.
                DialogUtils.showDialog3("是否取消此次走一圈操作", this, new DialogUtils.OnClickCancel() {
                    @Override
                    public void onClickOk() {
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
                    }

                    @Override
                    public void onClickCancel() {

                    }
                });
                break;
            // Caps the farmer overlay at its first 200 entries and hands it to saveall with the
            // save. Example: 350 entries become 200, and farmerData is overwritten with the
            // shorter list. Empty farmer data sends an empty array.
            case R.id.tv_saveArea:
                List<FarmerAreaBean> farmerList = new ArrayList<FarmerAreaBean>();
                try {
                    // Gson returns null for empty text, which the null check below covers.
                    // Malformed text falls back to an empty list.
                    farmerList = new Gson().fromJson(farmerData, new TypeToken<List<FarmerAreaBean>>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                    // fromJson异常
                    farmerList = new ArrayList<>();
                }

                List<FarmerAreaBean> newList = new ArrayList<>();
                if (farmerList != null) {
                    for (int i = 0; i < farmerList.size(); i++) {
                        if (i < 200) {
                            FarmerAreaBean myFarmerAreaBean = farmerList.get(i);
                            newList.add(myFarmerAreaBean);
                        }

                    }
                }
                if (farmerData.equals("")) {
                    List<FarmerAreaBean> myFarmerList = new ArrayList<>();
                    String md = new Gson().toJson(myFarmerList);
                    webView.loadUrl("javascript:saveall(" + jsString(md) + ")");
                } else {
                    farmerData = new Gson().toJson(newList);
                    webView.loadUrl("javascript:saveall(" + jsString(farmerData) + ")");
                }
                break;
            case R.id.tv_adjustMap:
                // Prompts for a target area and inserts the typed value into androidAdjustArea as
                // typed, so a numeric entry arrives as a number.
                new SearchPop(this, value -> {
                    webView.loadUrl("javascript:androidAdjustArea(" + value + ")");

                }, "请输入需要调整的面积").showPopupWindow();
                break;
            // Finishing a drawing returns to state 1, the default panel and the add icon.
            case R.id.tv_okMap:
                webView.loadUrl("javascript:androidDrawOk()");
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
            // Drops the drawing in progress and restores the default panel and its confirm button.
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
            // Confirms the walked plot after recording stopped in state 3, then returns to state
            // 1.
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
            // Edit, cut and delete only call the page. The panel changes when the page answers
            // with onclickEdit.
            case R.id.tv_modifyArea:
                webView.loadUrl("javascript:androidEdit()");

                break;
            case R.id.tv_cutMap:
                webView.loadUrl("javascript:androidCupMap()");
                break;
            // Leaving edit mode either way returns to content1.
            case R.id.tv_editCancel:
                webView.loadUrl("javascript:androidEditCancel()");
                content1.setVisibility(View.VISIBLE);
                content2.setVisibility(View.GONE);
                content3.setVisibility(View.GONE);
                content4.setVisibility(View.GONE);
                break;
            case R.id.tv_editOk:
                webView.loadUrl("javascript:androidEditOk()");
                content1.setVisibility(View.VISIBLE);
                content2.setVisibility(View.GONE);
                content3.setVisibility(View.GONE);
                content4.setVisibility(View.GONE);
                break;
            case R.id.tv_deleteArea:
                webView.loadUrl("javascript:androidDeleteArea()");
                break;
        }
    }

    /**
     * Bridge object the page calls as clickJs. Calls arrive off the UI thread, so methods that
     * touch views or open dialogs post to runOnUiThread. Empty methods accept page calls that need
     * no native effect.
     */
    public class OnJsClick{

        @JavascriptInterface
        public void notice() {

            ToastUtils.show("请点选需要保留的地块");
        }
        @JavascriptInterface
        public void showInput() {

        }

        /**
         * The page finished a walked loop. This asks for a name prefilled with 地块 plus current,
         * such as 地块3, and sends it through androidEndWalk as a quoted string. current rises to 4
         * only when a name is confirmed.
         */
        @JavascriptInterface
        public void walkOk() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new SearchPop(SelfMapActivity.this, "地块" + current, text -> {
                        webView.loadUrl("javascript:androidEndWalk(" + jsString(text) + ")");
                        current++;
                    }, "请输入地块名字", 1, false).showPopupWindow();
                }
            });
        }

        /**
         * Same naming flow for a drawn plot, sent through androidAddMapName.
         */
        @JavascriptInterface
        public void drawSuccess() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new SearchPop(SelfMapActivity.this, "地块" + current, text -> {
                        webView.loadUrl("javascript:androidAddMapName(" + jsString(text) + ")");
                        current++;
                    }, "请输入地块名字", 1, false).showPopupWindow();
                }
            });
        }

        /**
         * The page reports the drawing can be confirmed, so the confirm button hidden at draw
         * start reappears.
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

        @JavascriptInterface
        public void onclickOk() {

        }

        /**
         * The toast and dialog methods let the page show native messages, switching to the UI
         * thread first.
         */
        @JavascriptInterface
        public void toast(String msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(msg);
                }
            });
        }

        @JavascriptInterface
        public void toastTop(String msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showTop(msg);
                }
            });
        }

        @JavascriptInterface
        public void msg(String msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogUtils.showDialog2(msg, SelfMapActivity.this, new DialogUtils.OnClick() {
                        @Override
                        public void onClickOk() {

                        }
                    });
                }
            });
        }

        /**
         * Both answers ask for a name and advance current. Confirm merges the selected plots under
         * that name; cancel keeps them separate through androidSeperate.
         */
        @JavascriptInterface
        public void onclickIsMerge() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogUtils.showDialog3("是否合并多个地块？", SelfMapActivity.this, new DialogUtils.OnClickCancel() {

                        @Override
                        public void onClickOk() {
                            new SearchPop(SelfMapActivity.this, "地块" + current, text -> {
                                webView.loadUrl("javascript:androidMerge(" + jsString(text) + ")");
                                current++;
                            }, "请输入地块名字", 1, false).showPopupWindow();

                        }

                        @Override
                        public void onClickCancel() {
                            new SearchPop(SelfMapActivity.this, "地块" + current, text -> {
                                webView.loadUrl("javascript:androidSeperate(" + jsString(text) + ")");
                                current++;
                            }, "请输入地块名字", 1, false).showPopupWindow();

                        }
                    });
                }
            });
        }

        /**
         * Overlapping plots block saving. The answer returns as isAutoCut(true) or
         * isAutoCut(false). The null checks cover a dialog answered after onDestroy cleared
         * webView.
         */
        @JavascriptInterface
        public void autoCut() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogUtils.showDialog3("存在地块重复压盖，无法保存。是否自动裁切重复部分？", SelfMapActivity.this, new DialogUtils.OnClickCancel() {
                        @Override
                        public void onClickOk() {
                            if (SelfMapActivity.this.webView != null) {
                                SelfMapActivity.this.webView.loadUrl("javascript:isAutoCut(true)");
                            }
                        }

                        @Override
                        public void onClickCancel() {
                            if (SelfMapActivity.this.webView != null) {
                                SelfMapActivity.this.webView.loadUrl("javascript:isAutoCut(false)");
                            }
                        }
                    });
                }
            });
        }

        /**
         * Page-ready signal. It sets isLoadFinish on the bridge thread, then posts the pending
         * pushes: the farmer overlay (capped at 200 and written back into farmerData), the preset
         * position through androidMoveTo, and the plot list through zhanshi.
         */
        @JavascriptInterface
        public void initMap() {
            isLoadFinish = true;
            Log.e("initMap", "finish");
            // isShowFarmerData is set before posting, so a repeated initMap or the menu toggle
            // already sees the overlay as shown.
            if (!farmerData.equals("") && !isShowFarmerData) {
                isShowFarmerData = true;
                Log.e("initMap", "showFarmer");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        List<FarmerAreaBean> farmerList = new ArrayList<FarmerAreaBean>();
                        try {
                            farmerList = new Gson().fromJson(farmerData, new TypeToken<List<FarmerAreaBean>>() {
                            }.getType());
                        } catch (JsonSyntaxException e) {
                            // fromJson异常
                            farmerList = new ArrayList<>();
                        }

                        List<FarmerAreaBean> newList = new ArrayList<>();

                        for (int i = 0; i < farmerList.size(); i++) {
                            if (i < 200) {
                                FarmerAreaBean myFarmerAreaBean = farmerList.get(i);
                                newList.add(myFarmerAreaBean);
                            }

                        }
                        if (webView != null) {
                            farmerData = new Gson().toJson(newList);
                            webView.loadUrl("javascript:showFarmer(" + jsString(farmerData) + ")");
                        }
                    }
                });

            }

            // Only preset mode with a non-zero coordinate recenters here. Phone mode waits for
            // getLocationSuccess.
            if (!isRealLocation && longitude != 0 && latitude != 0) {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String[] d = {Utils.formatMath6(longitude), Utils.formatMath6(latitude)};
                            if (webView != null) {
                                webView.loadUrl("javascript:androidMoveTo(" + Arrays.asList(d) + ")");
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!data.equals("")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (webView != null) {
                            webView.loadUrl("javascript:zhanshi(" + jsString(data) + ")");
                        }

                    }
                });
            }
        }

        /**
         * Receives the plots the page wants saved, as a JSON list. The page's undefined arrives as
         * the string undefined and is ignored.
         */
        @JavascriptInterface
        public void onclickSave(String result) {
            if ("undefined".equals(result)) {
                return;
            }
            List<AreaBean> data = new Gson().fromJson(result, new TypeToken<List<AreaBean>>() {
            }.getType());
            // Standalone mode totals the areas and looks up an address. Caller mode posts the list
            // under the caller's code, then the verification flag under the code plus
            // isVerification (for a code abc: abc and abcisVerification), and closes the screen.
            if (evenBusCode.equals("")) {
                BigDecimal totalArea = new BigDecimal("0.00");
                for (AreaBean s : data) {
                    totalArea = totalArea.add(new BigDecimal(s.getArea()));
                }
                // Only a total of exactly zero is skipped. A total of 0.8 is still looked up and
                // reported.
                if (totalArea.compareTo(BigDecimal.ZERO) == 0) {
                    return;
                }
                mPresenter.getAddress(data);
                ToastUtils.show("选取的地块面积为"+totalArea+"亩");

            } else {
                EventBus.getDefault().post(new MessageBean<>(evenBusCode, data));
                EventBus.getDefault().post(new MessageBean<>(evenBusCode + "isVerification", isVerification));
                finish();
            }
        }

        /**
         * The page entered edit mode for a plot, so the edit panel content2 replaces the others.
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

        @JavascriptInterface
        public void onclickChoose() {

        }

        @JavascriptInterface
        public void onclickAdd() {

        }

        @JavascriptInterface
        public void onclickAddCancel() {

        }

        @JavascriptInterface
        public void onclickMerge() {

        }

        /**
         * Unlocks the add button. It is set from the bridge thread and read on the UI thread.
         */
        @JavascriptInterface
        public void locationSuccess() {
            isLocationSuccess = true;
        }

        /**
         * After the user confirms, the value from the page is sent back quoted through
         * androidDeleteAreaConfirm. Cancel leaves the plot in place.
         */
        @JavascriptInterface
        public void deleteArea(String data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogUtils.showDialog3("是否删除该地块", SelfMapActivity.this, new DialogUtils.OnClickCancel() {

                        @Override
                        public void onClickOk() {

                            webView.loadUrl("javascript:androidDeleteAreaConfirm(" + jsString(data) + ")");
                        }

                        @Override
                        public void onClickCancel() {

                        }
                    });
                }
            });

        }
    }

    /**
     * Starts location with the saved isNet preference and asks the presenter for a location, then
     * reads the launch extras. Keys that are missing keep the defaults given here.
     */
    @Override
    public void initData() {
        initLocation(SpUtils.getInstance().getBoolean("isNet"));
        mPresenter.getLocation();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            evenBusCode = bundle.getString("evenbusCode", "");
            data = bundle.getString("data", "");
            farmerData = bundle.getString("farmerData", "");
            isVerification = bundle.getBoolean("Verification", true);
            isRealLocation = bundle.getBoolean("isRealLocation", false);
            editable = bundle.getBoolean("editable", true);
            name = bundle.getString("name", "");
            bdName = bundle.getString("BidName", "");
            areaId = bundle.getString("areaId", "");
            String mLong = bundle.getString("mLong", "");
            String mLa = bundle.getString("mLa", "");
            // Preset coordinates arrive as text. Empty text leaves 0, which the rest of the class
            // treats as no position.
            if (!mLong.equals("")) {
                longitude = Double.parseDouble(mLong);
            }
            if (!mLa.equals("")) {
                latitude = Double.parseDouble(mLa);
            }

        }
        if (evenBusCode.equals("")) {
            tv_saveArea.setVisibility(View.GONE);
        }
        List<AreaBean> dataList = null;
        // Any failure is swallowed, such as empty data giving a null list, or an empty list. That
        // leaves center null and current at 1. Example: a first plot with size 4 makes the next
        // default name 地块5.
        try {
            dataList = new Gson().fromJson(data, new TypeToken<List<AreaBean>>() {
            }.getType());
            center = dataList.get(0).getCenter();
            current = dataList.get(0).getSize();
            current++;
        } catch (Exception e) {

        }

        // An area id without farmer data asks the presenter for nearby farm areas; the results
        // arrive in getDataSuccess.
        if (!areaId.equals("") && farmerData.equals("")) {
            mPresenter.getFarmArea(center);
        }

        // Read-only view hides every panel, the add button and the menu, and changes the title.
        if (!editable) {
            content1.setVisibility(View.GONE);
            content2.setVisibility(View.GONE);
            content3.setVisibility(View.GONE);
            content4.setVisibility(View.GONE);
            layout_add.setVisibility(View.INVISIBLE);
            ll_right.setVisibility(View.GONE);
            tvTitle.setText("地图查看");
        }
    }

    /**
     * 初始化定位
     */
    private void initLocation(boolean isNet) {
        // One client is kept across calls and only its options are replaced, so the menu's network
        // switch calls this again to restart with the new mode.
        if (client == null) {
            client = new AMapLocationClient(this);
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        // 设置定位场景
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        // Network mode uses combined high-accuracy positioning; otherwise only the device's own
        // sensors are used.
        if (isNet) {
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        } else {
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
        }
        //设置定位间隔,单位毫秒
        option.setInterval(5000);
        // 设置定位参数
        client.setLocationOption(option);

        //启动定位
        client.stopLocation();
        // Stopping before starting makes a running client restart under the options just set.
        client.startLocation();
        // Background location uses notification id 2001, the same id onPause uses; onResume turns
        // it off again.
        client.enableBackgroundLocation(2001, buildNotification());

        // Each call replaces the listener. A good fix is cached in preferences as formatted text
        // with its address, then handled like any other fix. Error code 14 gets the weak-signal
        // message; other errors get the general message and a log line.
        client.setLocationListener(aMapLocation -> {
            if (aMapLocation.getErrorCode() == 0) {
                String address = aMapLocation.getAddress();
                String strLat = Utils.formatMath6(aMapLocation.getLatitude());
                String strLon = Utils.formatMath6(aMapLocation.getLongitude());
                SpUtils.getInstance().setString("Latitude", strLat);
                SpUtils.getInstance().setString("Longitude", strLon);
                SpUtils.getInstance().setString("address", address);
                getLocationSuccess(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            } else if (aMapLocation.getErrorCode() == 14) {
                getLocationFail("GPS信号弱,请到相对开阔露天场所再次尝试");
            } else {
                getLocationFail("获取附近区域失败,请开启位置信息到相对开阔露天场所再次尝试");
                //定位失败
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }

        });
    }

    /**
     * Opens the system prompt that asks the user to allow screen capture.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void startScreenShot(int request) {
        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        Intent captureIntent = mediaProjectionManager.createScreenCaptureIntent();
        startActivityForResult(captureIntent, request);
    }

    /**
     * Only a granted capture that comes with a result intent goes on to Utils.screenShoot. A
     * refusal does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MEDIA_PROJECTION) {
            if (resultCode == RESULT_OK && data != null) {
                Utils.screenShoot(this, requestCode, data);
            }
        }
    }

    /**
     * Sticky main-thread subscriber, so messages posted before this screen subscribed are still
     * delivered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean event) {
        Log.e("onMessageEvent", event.msg + "---" + event.data);
        // A screenshot was saved. The key is the class's simple name plus 999, that is
        // SelfMapActivity999. The result is forwarded as text under the caller's code.
        if (event.msg.equals(this.getClass().getSimpleName() + REQUEST_MEDIA_PROJECTION)) {
            ToastUtils.show("图片保存成功");
            EventBus.getDefault().post(new MessageBean<>(evenBusCode, event.data.toString()));
        }
        // New plot data from elsewhere replaces data and farmerData, with null becoming empty.
        // Every sticky event is then cleared, not only this one, so none is delivered again.
        if (event.msg.equals(this.getClass().getSimpleName() + "adddata")) {
            PostAreaBen msg = (PostAreaBen) event.data;
            data = msg.myData != null ? msg.myData : "";
            farmerData = msg.farmerData != null ? msg.farmerData : "";
            EventBus.getDefault().removeAllStickyEvents();
            // Same parsing and farm-area lookup as in initData.
            List<AreaBean> dataList = null;
            try {
                dataList = new Gson().fromJson(data, new TypeToken<List<AreaBean>>() {
                }.getType());
                center = dataList.get(0).getCenter();
                current = dataList.get(0).getSize();
                current++;
            } catch (Exception e) {

            }
            if (!areaId.equals("") && farmerData.equals("")) {
                mPresenter.getFarmArea(center);
            }
            if (webView != null) {
                try {
                    // Shows the overlay immediately, even when farmerData is empty, in which case
                    // the page receives an empty string.
                    webView.loadUrl("javascript:showFarmer(" + jsString(farmerData) + ")");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

    }


    /**
     * Releases location, sensors and the web view before the base class runs its teardown. webView
     * is set to null, which the bridge callbacks check.
     */
    @Override
    protected void onDestroy() {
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
        try {
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void getLocationSuccess(double latitude, double longitude) {
        // With phone location on, every fix updates the fields, even before the page is ready, so
        // later clicks use the newest position. A preset position, once set, is kept.
        if (isRealLocation || (this.longitude == 0 && this.latitude == 0)) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
        /**
         * 初始化加载完成，再进行定位
         *
         * */
        if (isLoadFinish && !isSetLocation && editable) {
            // First push after the page is ready. The fix just received (the parameters, not the
            // stored fields) goes to androidLocation in phone mode or to androidSetXy in preset
            // mode. isSetLocation then blocks repeats.
            Log.e("getLocationSuccess", longitude + "--" + latitude);
            Double d[] = {longitude, latitude};
            if (isRealLocation) {    //是否使用手机定位
                webView.loadUrl("javascript:androidLocation(" + Arrays.asList(d) + ")");
            } else {
                webView.loadUrl("javascript:androidSetXy(" + Arrays.asList(d) + ")");
            }
            isSetLocation = true;
        }
        // While walking, every fix becomes a track point with the current heading, such as
        // startWalk([102.5, 25.0],45). It is posted to the UI thread whatever thread delivered the
        // fix.
        if (isStart == 3) {
            Log.e("isStart", longitude + "--" + latitude);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("start", latitude+ "--" + longitude+"--"+"angle"+angle);
                    Double d[] = {longitude, latitude};
                    webView.loadUrl("javascript:startWalk(" + Arrays.toString(d) + "," + angle + ")");
                }
            });

        }
    }

    /**
     * 将文本转换为 JavaScript 字符串字面量
     */
    private static String jsString(String value) {
        return new Gson().toJson(value).replace("%", "\\u0025");
    }

    @Override
    public void getLocationFail(String msg) {
        // Suppresses error toasts while the screen is in the background, where background location
        // keeps reporting.
        if (isForeground) {
            ToastUtils.show(msg);
        }

    }

    /**
     * An empty result keeps any earlier farmer data. If the page is ready, the overlay is drawn
     * now; otherwise initMap draws it when the page reports ready. The overlay is marked shown
     * even when there is nothing to draw.
     */
    @Override
    public void getDataSuccess(List<FarmerAreaBean> data) {
        if (!data.isEmpty()) {
            farmerData = new Gson().toJson(data);
        }
        Log.e("???", "getDataSuccess");
        if (isLoadFinish) {
            isShowFarmerData = true;
            Log.e("???", "showFarmer");
            if (!farmerData.equals("")) {
                webView.loadUrl("javascript:showFarmer(" + jsString(farmerData) + ")");
            }
        }

    }

    /**
     * Stores the readings of whichever sensor fired and recomputes the heading on every event from
     * either sensor.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            accelerometerValues = event.values;
        }
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            magneticFieldValues = event.values;
        }
        /**
         * 计算方向
         */
        calculateOrientation();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * 算法(观察任意 Sensor event 的参数 values 很容易发现，三个角度值都是根据地球坐标系计算的，都是以地球的北极(NOTE:不是地磁的北极)为基准；
     * Azimuth 是地球坐标系的 Z 轴顺时针和地球磁场北极之间夹角；
     * Pitch 是地球坐标系的 X 轴和 Y 轴组成的平面和平板平面之间的夹角；
     * Roll 是地球坐标系的 Y 轴和 Z 轴组成的平面和平板平面之间的夹角；)
     */
    private void calculateOrientation() {
        float[] values = new float[3];

        // Builds the rotation matrix from the gravity and magnetic readings. getOrientation then
        // fills values[0] with the azimuth in radians, from -π to π.
        float[] R = new float[9];
        SensorManager.getRotationMatrix(R, null, accelerometerValues,
                magneticFieldValues);

        // Sorts the azimuth in degrees into eight 45-degree bands centered on north, east, south
        // and west. Examples: 1.0 rad is 57.3°, giving 45; -2.0 rad is -114.6°, giving 225. The 90
        // and 180 bands include their upper edge. A value that matches no band, such as NaN, keeps
        // the previous angle.
        SensorManager.getOrientation(R, values);

        //要经过一次数据格式的转换，转换为度
        values[0] = (float) Math.toDegrees(values[0]);
        //값이 -5와 5사이일때
        if (values[0] >= -5 && values[0] < 5) {
            angle = 0;

        }
        //값이 5와 85사이일때 = 동북
        else if (values[0] >= 5 && values[0] < 85) {
            angle = 45;
        }
        //값이 85와 95사이일때 = 正东
        else if (values[0] >= 85 && values[0] <= 95) {
            angle = 90;
        }
        //값이 95와 175사이일때 = 동남
        else if (values[0] >= 95 && values[0] < 175) {
            angle = 135;
        }
        //값이 175와 180사이 또는 -180과 -175 사이일때 = 正南
        else if (values[0] >= 175 && values[0] <= 180 || values[0] >= -180
                && values[0] < -175) {
            angle = 180;
        }
        // 값이 -175와-95 사이일때 = 남서
        else if (values[0] >= -175 && values[0] < -95) {
            angle = 225;
        }
        // 값이 -95와-85 사이일때 = 正西
        else if (values[0] >= -95 && values[0] < -85) {
            angle = 270;
        }
        // 값이 -85와-5 사이일때 = 西北
        else if (values[0] >= -85 && values[0] < -5) {
            angle = 315;
        }
    }

    /**
     * Back in the foreground, error toasts resume and the background-location notification is
     * removed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
        if (client != null) {
            client.disableBackgroundLocation(true);
        }

    }

    /**
     * In the background, location keeps running under a foreground notification with id 2001.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
        if (client != null) {
            client.enableBackgroundLocation(2001, buildNotification());
        }
    }

    /**
     * Builds the notification that background location needs. On Android 8 and later, a channel
     * named by the package name is created once, because notifications there require a channel.
     * Older versions use the builder without a channel, and versions before API 16 use
     * getNotification.
     */
    @SuppressLint("NewApi")
    private Notification buildNotification() {

        Notification.Builder builder = null;
        Notification notification = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            //Android O上对Notification进行了修改，如果设置的targetSDKVersion>=26建议使用此种方式创建通知栏
            if (null == notificationManager) {
                notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            String channelId = getPackageName();
            if (!isCreateChannel) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(true);//是否开启指示灯
                notificationChannel.setLightColor(Color.BLUE); //指示灯颜色
                notificationChannel.setShowBadge(true); //是否显示角标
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
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            notification = builder.build();
        } else {
            return builder.getNotification();
        }
        return notification;

    }
}
