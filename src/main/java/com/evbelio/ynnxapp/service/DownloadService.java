/*
 * Started service that downloads an installer from the "url" extra into APP_PATH using the shared
 * OkHttp client, then opens the system installer. onStartCommand validates the request and refuses
 * a second concurrent download. download enqueues the call, and its callback writes the file on an
 * OkHttp thread. finish then moves back to the main thread to reset the flag, show a toast or
 * install, and stop this start.
 */
package com.evbelio.ynnxapp.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载新版本安装包（extra "url"）到 GlobalData.APP_PATH，下载完成后打开系统安装界面
 */
public class DownloadService extends Service {
    public static final String AUTHORITY = "com.evbelio.ynnxapp.fileprovider";
    /**
     * Moves results from OkHttp's background callback onto the main thread, where the downloading
     * flag and the toasts are handled.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    //正在下载时不重复下载
    private boolean downloading = false;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent == null ? null : intent.getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // A request that arrives while a download is running is dropped with a toast, not queued.
        if (downloading) {
            ToastUtils.show("正在下载中");
            return START_NOT_STICKY;
        }
        download(url, startId);
        return START_NOT_STICKY;
    }

    private void download(String url, int startId) {
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for a malformed or non-HTTP
            // address; that case ends here before the flag is set.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            ToastUtils.show("下载地址错误");
            stopSelf(startId);
            return;
        }
        downloading = true;
        ToastUtils.show("开始下载新版本");
        File file = new File(GlobalData.APP_PATH, "ynnxapp.apk");
        // The shared client applies the server rewrite and the token header to this download as
        // well. Its 60-second read timeout limits each read, not the whole transfer.
        RetrofitFactory.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(startId, null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File result = null;
                // try-with-resources closes the body on every path. A non-2xx status or a missing
                // body leaves result null, which finish reports as a failure.
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful() && body != null) {
                        try (InputStream in = body.byteStream()) {
                            Utils.writeFile(in, file);
                            result = file;
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                finish(startId, result);
            }
        });
    }

    private void finish(int startId, File apk) {
        handler.post(() -> {
            downloading = false;
            if (apk == null) {
                ToastUtils.show("下载失败");
            } else {
                install(apk);
            }
            stopSelf(startId);
        });
    }

    /**
     * 打开系统安装界面
     */
    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because startActivity is called from a Service rather than an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, AUTHORITY, apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }
}
