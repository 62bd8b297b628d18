// A small stand-in for versionchecklib (com.allenliu.versionchecklib), which is not served.
// One update mission: executeMission shows the update dialog (on the next main-loop turn, so the
// setters called after it still count). Its commit button downloads the APK with OkHttp to the
// download path, reporting progress, success or failure to the APKDownloadListener, and on
// success opens the system installer for the file.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Takes a UIData and chained setters, then runs one mission whose UI work is done on the main
 * thread: the OkHttp callbacks and the per-chunk progress updates are posted back through
 * mainHandler before they touch the dialogs, the notification or the listener. Turning the dialog
 * down, by its cancel view or by cancelling it, calls the ForceUpdateListener. While
 * forceRedownload is false, a non-empty file already at the target path skips the network and goes
 * straight to success. The body is streamed into a .part file beside the target and renamed only
 * once it is complete, and a percentage equal to the last one shown is dropped.
 */
public class DownloadBuilder {
    private static final String TAG = "VersionChecker";
    private static final String CHANNEL_ID = "version_download";
    private static final int NOTIFICATION_ID = 0x7e51;
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UIData uiData;
    private String downloadAPKPath;
    private boolean showDownloadingDialog = true;
    private boolean showNotification = true;
    private boolean forceRedownload = false;
    private APKDownloadListener apkDownloadListener;
    private CustomVersionDialogListener customVersionDialogListener;
    private ForceUpdateListener forceUpdateListener;

    private Dialog downloadingDialog;
    private ProgressBar downloadingBar;
    private TextView downloadingText;
    private int lastProgress = -1;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    /** A folder (the file name is taken from the URL) or a path ending in .apk. */
    public DownloadBuilder setDownloadAPKPath(String downloadAPKPath) {
        this.downloadAPKPath = downloadAPKPath;
        return this;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean showDownloadingDialog) {
        this.showDownloadingDialog = showDownloadingDialog;
        return this;
    }

    public DownloadBuilder setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    /** false reuses an APK already at the download path instead of fetching it again. */
    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    public DownloadBuilder setApkDownloadListener(APKDownloadListener apkDownloadListener) {
        this.apkDownloadListener = apkDownloadListener;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        this.customVersionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener forceUpdateListener) {
        this.forceUpdateListener = forceUpdateListener;
        return this;
    }

    public void executeMission(final Context context) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                showVersionDialog(context);
            }
        });
    }

    // ---------------------------------------------------------------- version dialog

    private void showVersionDialog(final Context context) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        final Dialog dialog;
        if (customVersionDialogListener != null) {
            dialog = customVersionDialogListener.getCustomVersionDialog(context, uiData);
        } else {
            dialog = new AlertDialog.Builder(context)
                    .setTitle(uiData.getTitle())
                    .setMessage(uiData.getContent())
                    .setPositiveButton("立即升级", null)
                    .setNegativeButton("取消", null)
                    .create();
        }
        if (dialog == null) {
            return;
        }
        dialog.setOnCancelListener(d -> onUpdateRefused());
        dialog.show();

        View commit = findButton(context, dialog, "versionchecklib_version_dialog_commit", AlertDialog.BUTTON_POSITIVE);
        View cancel = findButton(context, dialog, "versionchecklib_version_dialog_cancel", AlertDialog.BUTTON_NEGATIVE);
        if (commit != null) {
            commit.setOnClickListener(v -> {
                dialog.dismiss();
                startDownload(context);
            });
        }
        if (cancel != null) {
            cancel.setOnClickListener(v -> {
                dialog.dismiss();
                onUpdateRefused();
            });
        }
    }

    private static View findButton(Context context, Dialog dialog, String idName, int alertButton) {
        if (dialog instanceof AlertDialog) {
            View button = ((AlertDialog) dialog).getButton(alertButton);
            if (button != null) {
                return button;
            }
        }
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : dialog.findViewById(id);
    }

    private void onUpdateRefused() {
        if (forceUpdateListener != null) {
            forceUpdateListener.onShouldForceUpdate();
        }
    }

    // ---------------------------------------------------------------- download

    private File targetFile(Context appContext) {
        String url = uiData.getDownloadUrl() == null ? "" : uiData.getDownloadUrl();
        if (downloadAPKPath != null && downloadAPKPath.toLowerCase().endsWith(".apk")) {
            return new File(downloadAPKPath);
        }
        File dir;
        if (downloadAPKPath != null && !downloadAPKPath.isEmpty()) {
            dir = new File(downloadAPKPath);
        } else {
            dir = appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (dir == null) {
                dir = appContext.getCacheDir();
            }
        }
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null || !name.toLowerCase().endsWith(".apk")) {
            name = appContext.getPackageName() + ".apk";
        }
        return new File(dir, name);
    }

    private void startDownload(Context context) {
        final Context appContext = context.getApplicationContext();
        final File file = targetFile(appContext);
        if (!forceRedownload && file.isFile() && file.length() > 0) {
            onSuccess(appContext, file);
            return;
        }
        if (showDownloadingDialog && context instanceof Activity) {
            showDownloadingDialog(context);
        }
        onProgress(appContext, 0);

        final Request request;
        try {
            request = new Request.Builder().url(uiData.getDownloadUrl()).build();
        } catch (RuntimeException e) {
            Log.e(TAG, "bad download url: " + uiData.getDownloadUrl(), e);
            onFail(appContext);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "download failed", e);
                mainHandler.post(() -> onFail(appContext));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    save(appContext, response, file);
                    mainHandler.post(() -> onSuccess(appContext, file));
                } catch (IOException e) {
                    Log.e(TAG, "download failed", e);
                    mainHandler.post(() -> onFail(appContext));
                } finally {
                    response.close();
                }
            }
        });
    }

    /** Writes the body to a temporary file beside the target, then renames it. */
    private void save(final Context appContext, Response response, File file) throws IOException {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            throw new IOException("HTTP " + response.code());
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File part = new File(file.getPath() + ".part");
        long total = body.contentLength();
        long done = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                if (total > 0) {
                    final int progress = (int) (done * 100 / total);
                    mainHandler.post(() -> onProgress(appContext, progress));
                }
            }
        }
        if (file.exists() && !file.delete() || !part.renameTo(file)) {
            throw new IOException("cannot write " + file);
        }
    }

    private void onProgress(Context appContext, int progress) {
        if (progress == lastProgress) {
            return;
        }
        lastProgress = progress;
        if (downloadingBar != null) {
            downloadingBar.setProgress(progress);
            downloadingText.setText(progress + "%");
        }
        notifyProgress(appContext, "正在下载 " + progress + "%", progress);
        if (apkDownloadListener != null) {
            apkDownloadListener.onDownloading(progress);
        }
    }

    private void onSuccess(Context appContext, File file) {
        dismissDownloadingDialog();
        notifyProgress(appContext, null, -1);
        install(appContext, file);
        if (apkDownloadListener != null) {
            apkDownloadListener.onDownloadSuccess(file);
        }
    }

    private void onFail(Context appContext) {
        dismissDownloadingDialog();
        notifyProgress(appContext, "下载失败", -1);
        if (apkDownloadListener != null) {
            apkDownloadListener.onDownloadFail();
        }
    }

    private void showDownloadingDialog(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        downloadingBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        downloadingBar.setMax(100);
        downloadingText = new TextView(context);
        downloadingText.setText("0%");
        layout.addView(downloadingBar);
        layout.addView(downloadingText);
        downloadingDialog = new AlertDialog.Builder(context)
                .setTitle(uiData.getTitle())
                .setView(layout)
                .setCancelable(false)
                .create();
        downloadingDialog.show();
    }

    private void dismissDownloadingDialog() {
        if (downloadingDialog != null) {
            try {
                downloadingDialog.dismiss();
            } catch (RuntimeException ignored) {
                // the activity is gone already
            }
            downloadingDialog = null;
            downloadingBar = null;
            downloadingText = null;
        }
    }

    /** text null removes the notification; progress -1 shows the text without a bar. */
    private void notifyProgress(Context appContext, String text, int progress) {
        if (!showNotification) {
            return;
        }
        NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        try {
            if (text == null) {
                manager.cancel(NOTIFICATION_ID);
                return;
            }
            Notification.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "版本更新", NotificationManager.IMPORTANCE_LOW));
                builder = new Notification.Builder(appContext, CHANNEL_ID);
            } else {
                builder = new Notification.Builder(appContext);
            }
            builder.setSmallIcon(appContext.getApplicationInfo().icon != 0 ? appContext.getApplicationInfo().icon : android.R.drawable.stat_sys_download)
                    .setContentTitle(uiData.getTitle())
                    .setContentText(text)
                    .setOnlyAlertOnce(true);
            if (progress >= 0) {
                builder.setProgress(100, progress, false).setOngoing(true);
            }
            manager.notify(NOTIFICATION_ID, builder.build());
        } catch (RuntimeException e) {
            // no permission to post notifications: the download goes on without one
            Log.w(TAG, "notification not shown", e);
        }
    }

    /** Opens the system installer, through the app's FileProvider on Android 7 and later. */
    private static void install(Context appContext, File file) {
        try {
            Uri uri;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(appContext, appContext.getPackageName() + ".fileprovider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
        } catch (RuntimeException e) {
            Log.e(TAG, "cannot open the installer for " + file, e);
        }
    }
}
