/*
 * Application subclass that keeps process-wide singletons in static fields: the application
 * context, one greenDAO session over the local database, and one shared view model. onCreate
 * stores the context first and then creates the session and the view model, so later static calls
 * reuse them. The class also turns the current time into fixed-pattern strings, corrected by a
 * server offset once one is known. On logout it clears stored login values and the downloaded
 * tables.
 */
package com.evbelio.ynnxapp;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.SystemClock;


import com.evbelio.ynnxapp.greendao.DaoMaster;
import com.evbelio.ynnxapp.greendao.DaoSession;
import com.evbelio.ynnxapp.util.ActivityManager;
import com.evbelio.ynnxapp.util.SpUtils;

import org.greenrobot.greendao.database.Database;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BaseApplication extends Application {
    //数据库文件名
    public static final String DB_NAME = "ynnxapp.db";

    /**
     * Holds the application context, which lives as long as the process, so keeping it static does
     * not hold on to an activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context context;
    private static DaoSession daoSession;
    private static ApplicationViewModel applicationViewModel;

    /**
     * 服务器时间与开机时长的差值（毫秒），由 BaseResponse.isSuccess 根据服务器返回的 timestamp 记录；
     * 0 表示还没有同步过服务器时间，使用本机时间
     */
    public static long timestamp = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before getDaoSession, because that method opens the database with this context.
        context = getApplicationContext();
        ActivityManager.getInstance().register(this);
        getDaoSession();
        getApplicationViewModel();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * greenDAO 会话，第一次调用时打开数据库
     */
    public static synchronized DaoSession getDaoSession() {
        // The session is created lazily, and the method is synchronized so that concurrent first
        // calls still open only one database; onCreate makes the first call.
        if (daoSession == null) {
            // greenDAO's DevOpenHelper drops and recreates all tables when the schema version
            // rises, so local rows are lost on such an upgrade.
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
            Database db = helper.getWritableDb();
            daoSession = new DaoMaster(db).newSession();
        }
        return daoSession;
    }

    /**
     * 全局的 ViewModel（蓝牙设备、地区信息、缓存），在主线程创建
     */
    public static synchronized ApplicationViewModel getApplicationViewModel() {
        if (applicationViewModel == null) {
            applicationViewModel = new ApplicationViewModel();
        }
        return applicationViewModel;
    }

    /**
     * 当前时间（毫秒）。同步过服务器时间后以服务器时间为准
     */
    public static long getCurrentTimeMillis() {
        if (timestamp != 0) {
            // elapsedRealtime counts from boot and ignores changes to the device clock. Example:
            // server time 5,000,000 received at elapsed 1,000 gives an offset of 4,999,000, and at
            // elapsed 4,000 this returns 5,003,000.
            return timestamp + SystemClock.elapsedRealtime();
        }
        return System.currentTimeMillis();
    }

    private static String format(String pattern) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. The
        // time zone is the device default; Locale.CHINA fixes only the locale.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(getCurrentTimeMillis()));
    }

    /**
     * 当前时间 yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrentTime() {
        return format("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 当前时间 yyyyMMddHHmmss
     */
    public static String getCurrentYyyyMMddHHmmss() {
        return format("yyyyMMddHHmmss");
    }

    /**
     * 当前日期 yyyy-MM-dd
     */
    public static String getCurrentYyyyMmDd() {
        return format("yyyy-MM-dd");
    }

    /**
     * 当前批次号，按当前时间生成 yyyyMMddHHmmss
     */
    public static String getCurrentBatchNo() {
        // The number has one-second resolution, so two batch numbers made within the same second
        // are equal.
        return getCurrentYyyyMMddHHmmss();
    }

    /**
     * 清除登录时下载的基础数据（渠道、条款、共保、产品、补贴、特约、标的明细）
     */
    public static void deleteBaseData() {
        DaoSession session = getDaoSession();
        session.getDb_ChannelDao().deleteAll();
        session.getDb_ClauseDao().deleteAll();
        session.getDb_JointInsuranceDao().deleteAll();
        session.getDb_ProductDao().deleteAll();
        session.getDb_SafeSubsidiesDao().deleteAll();
        session.getDb_SpecialAgreementDao().deleteAll();
        session.getDb_BidDetailsDao().deleteAll();
    }

    /**
     * 退出登录：清除登录信息、基础数据和所属机构树，保留记住的账号密码和本地未上传的数据
     */
    public static void deleteData() {
        SpUtils sp = SpUtils.getInstance();
        // Keys are overwritten with empty strings rather than removed, so afterwards they hold ""
        // instead of being absent.
        sp.setString("token", "");
        sp.setString("roleId", "");
        sp.setString("id", "");
        sp.setString("realName", "");
        sp.setString("sex", "");
        sp.setString("cardNo", "");
        sp.setString("bankCard", "");
        sp.setString("bankPerson", "");
        sp.setString("bankName", "");
        sp.setString("piccNumber", "");
        sp.setString("piccNumberRole", "");
        sp.setString("organCode", "");
        sp.setString("organName", "");
        sp.setString("areaId", "");
        sp.setString("areaName", "");
        sp.setInt("isMarkMan", 0);
        deleteBaseData();
        // The organ tree table is cleared here but not by deleteBaseData, which clears only the
        // tables it lists.
        getDaoSession().getResponseOrganDao().deleteAll();
    }
}
