/*
 * Static helpers shared across screens: Rx thread and lifecycle glue, device checks, input
 * validation, and date and coordinate formatting. There is also bitmap decoding, rotation and
 * compression, watermark text assembly, launching the camera, album, card-scan and screen-capture
 * flows, and file-based caches. Screens started from here report back either through `EventBus` (a
 * `MessageBean` tagged with the caller's simple class name) or through `onActivityResult`, using
 * the request codes declared below. Several helpers depend on shared state: `SpUtils` preferences
 * (user name, address, coordinates, device id), `GlobalData.PIC_PATH` for photos, and the app's
 * internal and external files folders for cached JSON and serialized drafts.
 */
package com.evbelio.ynnxapp.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.location.LocationManager;
import android.media.ExifInterface;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.AreaBean;
import com.evbelio.ynnxapp.bean.HouseHoldImg;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.bean.ResponseBid;
import com.evbelio.ynnxapp.bean.Survey;
import com.evbelio.ynnxapp.bean.WaterMaskBean;
import com.evbelio.ynnxapp.view.areadetails.ImgBean;
import com.evbelio.ynnxapp.view.camera.CameraActivity;
import com.evbelio.ynnxapp.view.cameralist.CameraListActivity;
import com.evbelio.ynnxapp.widget.MyTestView;
import com.evbelio.ynnxapp.widget.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 通用工具：线程切换、校验、图片处理与水印、拍照/选图/证件识别入口、本地缓存文件、地区选择器
 */
public class Utils {
    //身份证识别、银行卡识别的请求码
    public static final int REQUEST_SCAN_IDCARD = 111;
    /**
     * Callers compare these values in `onActivityResult`, so they must not equal any other request
     * code used on the same screen.
     */
    public static final int REQUEST_SCAN_BANKCARD = 112;
    //证件识别（intsig SDK）的扫描页面
    public static final String SCAN_IDCARD_ACTIVITY = "com.intsig.idcardscan.sdk.ISCardScanActivity";
    /**
     * `setClassName(Context, String)` uses this app's package name, so these scan activities must
     * be declared in this app's own manifest.
     */
    public static final String SCAN_BANKCARD_ACTIVITY = "com.intsig.ccrengine.ISCardScanActivity";
    //不加水印的标记
    private static final String NO_WATER_MASK = "noWaterMask";

    //--------------------------------- 线程 / 生命周期 ---------------------------------

    /**
     * 在 io 线程订阅，在主线程观察
     */
    public static <T> ObservableTransformer<T, T> io_main() {
        // Used with `compose(Utils.io_main())`: upstream work runs on the io pool, and results are
        // delivered on the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 绑定生命周期，owner 销毁时取消订阅
     */
    public static <T> AutoDisposeConverter<T> bindLifecycle(LifecycleOwner owner) {
        // Used with `as(Utils.bindLifecycle(this))`; by default the subscription is disposed at
        // the matching lifecycle event, for example at `onStop` for a subscription made in
        // `onStart`.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner));
    }

    //--------------------------------- 设备 / 系统 ---------------------------------

    public static int getVersionCode(Context context) {
        try {
            // Reads the legacy int `versionCode`; returns 0 only if the package lookup itself
            // fails.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A null `versionName` becomes "", so callers can concatenate it safely.
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 设备唯一标识（登录时绑定设备用）：取 ANDROID_ID，取不到时生成一个并保存
     */
    @SuppressLint("HardwareIds")
    public static String getUUID() {
        // Once a value is stored it is always returned, so the id stays stable for the app's data
        // lifetime.
        String uuid = SpUtils.getInstance().getString("uuid");
        if (!TextUtils.isEmpty(uuid)) {
            return uuid;
        }
        String androidId = Settings.Secure.getString(BaseApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            // `nameUUIDFromBytes` is deterministic, so clearing preferences still yields the same
            // id as long as the ANDROID_ID is unchanged.
            uuid = UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString();
        } else {
            // Without an ANDROID_ID a random id is made; it is stored below, so later calls return
            // it.
            uuid = UUID.randomUUID().toString();
        }
        SpUtils.getInstance().setString("uuid", uuid);
        return uuid;
    }

    /**
     * 是否有可用网络
     */
    public static boolean isNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // `getActiveNetworkInfo` returns null when no network is up; a network that is still
        // connecting also counts as unavailable here.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * GPS 或网络定位是否打开
     */
    public static boolean isOPen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        // Either provider is enough, so network-only location mode also returns true.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * 打开系统的定位设置页
     */
    public static void openGPS(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context, such as the application, requires
            // `FLAG_ACTIVITY_NEW_TASK` on the platform.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 收起软键盘
     */
    public static void hideInput(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With no focused view, the decor view still provides a window token for
            // `hideSoftInputFromWindow`.
            view = activity.getWindow().getDecorView();
        }
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    //--------------------------------- 字符串 / 校验 ---------------------------------

    /**
     * 32 位小写 MD5
     */
    public static String MD5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // A null `text` throws here; the broad catch turns that, like any digest failure, into
            // "".
            byte[] bytes = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff prevents sign extension, so each of the 16 digest bytes
                // becomes exactly two lowercase hex digits, 32 characters in all.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 码表中 value 对应的 key（显示名称），没有时返回 null
     */
    public static <K, V> K getKey(Map<K, V> map, Object value) {
        if (map == null || value == null) {
            return null;
        }
        // Linear scan; when several keys share the value, the first one in the map's iteration
        // order is returned.
        for (Map.Entry<K, V> entry : map.entrySet()) {
            if (value.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * 18 位身份证号校验（格式、出生日期、校验位）
     */
    public static boolean checkIdentityCode(String code) {
        // The format check ensures the first 17 characters are digits, which the `charAt(i) - '0'`
        // arithmetic below relies on.
        if (code == null || !code.matches("^\\d{17}[\\dXx]$")) {
            return false;
        }
        // Characters 7 to 14 hold the birth date as yyyyMMdd.
        String birth = code.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Non-lenient parsing rejects impossible dates such as day 30 of February, instead of
        // rolling them into the next month.
        format.setLenient(false);
        try {
            Date date = format.parse(birth);
            // Birth dates later than the current time are rejected.
            if (date == null || date.getTime() > System.currentTimeMillis()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        // The weights are 2^(17-i) mod 11, and `check[r]` is the expected last character for
        // remainder r.
        int[] weight = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] check = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (code.charAt(i) - '0') * weight[i];
        }
        // For example, a weighted sum of 68 gives 68 % 11 = 2, so the last character must be 'X';
        // a lowercase 'x' passes because it is upper-cased first.
        return Character.toUpperCase(code.charAt(17)) == check[sum % 11];
    }

    /**
     * 是否身份证号（18 位校验通过）
     */
    public static boolean isIdCard(String idCard) {
        // Only an alias; it accepts exactly what `checkIdentityCode` accepts.
        return checkIdentityCode(idCard);
    }

    /**
     * 统一社会信用代码校验（18 位，含校验位）
     */
    public static boolean isValidSocialCreditCode(String code) {
        if (code == null || code.length() != 18) {
            return false;
        }
        // The 31-character alphabet leaves out I, O, Z, S and V; each character's index in it is
        // its numeric value.
        String chars = "0123456789ABCDEFGHJKLMNPQRTUWXY";
        int[] weight = {1, 3, 9, 27, 19, 26, 16, 17, 20, 29, 25, 13, 8, 24, 10, 30, 28};
        String upper = code.toUpperCase(Locale.ROOT);
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Input is upper-cased first, so lowercase letters pass; a character outside the
            // alphabet fails at once.
            int index = chars.indexOf(upper.charAt(i));
            if (index < 0) {
                return false;
            }
            sum += index * weight[i];
        }
        // Remainder 0 would give 31, which is folded to 0 ('0'); a remainder of 5 gives 26, which
        // is 'T'.
        int check = 31 - sum % 31;
        if (check == 31) {
            check = 0;
        }
        return chars.charAt(check) == upper.charAt(17);
    }

    /**
     * 手机号：1 开头的 11 位数字
     */
    public static boolean isTelPhoneNumber(String phone) {
        // Exactly 11 ASCII digits starting with 1; spaces, a country prefix or a '+' make it fail.
        return phone != null && phone.matches("^1\\d{10}$");
    }

    /**
     * 密码强度：8-20 位，必须包含数字、大小写字母和特殊字符（修改密码、找回密码的提示；登录时不符合则要求修改密码）
     */
    public static boolean isPasswordValid(String password) {
        // Four lookaheads require a digit, a lowercase letter, an uppercase letter and a
        // non-alphanumeric character (a space counts); ".{8,20}" then bounds the whole length. For
        // example, "Abcdefg1!" passes, while "abcdefg1!" fails for lack of an uppercase letter.
        return password != null && password.matches("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[^0-9A-Za-z]).{8,20}$");
    }

    /**
     * 是否全是数字
     */
    public static boolean isInteger(String str) {
        // Java's `\d` matches only ASCII 0-9; "" fails because `+` needs at least one digit, and
        // any length passes, so parsing the result may still overflow.
        return str != null && Pattern.compile("^\\d+$").matcher(str).matches();
    }

    /**
     * 是否全是字母
     */
    public static boolean isString(String str) {
        // ASCII letters only; "" fails and so do accented or Chinese characters.
        return str != null && Pattern.compile("^[A-Za-z]+$").matcher(str).matches();
    }

    /**
     * 隐藏中间部分：保留前 3 位和后 4 位（如手机号 138****1234）
     */
    public static String maskIdCard(String str) {
        // Strings shorter than 8 characters come back unchanged (null becomes ""), so very short
        // input is never masked.
        if (TextUtils.isEmpty(str) || str.length() < 8) {
            return str == null ? "" : str;
        }
        StringBuilder sb = new StringBuilder(str.substring(0, 3));
        // The number of stars is length - 7: "12345678" becomes "123*5678", and an 18-character
        // string gets 11 stars.
        for (int i = 3; i < str.length() - 4; i++) {
            sb.append('*');
        }
        sb.append(str.substring(str.length() - 4));
        return sb.toString();
    }

    /**
     * 由身份证号得到性别（第 17 位奇数为男），号码不对时返回空串
     */
    public static String getSex(String idCard) {
        // Only the 17th character (index 16) is checked, so the checksum is not validated; any
        // 18-character string with a digit there gets a result.
        if (idCard == null || idCard.length() != 18 || !Character.isDigit(idCard.charAt(16))) {
            return "";
        }
        return (idCard.charAt(16) - '0') % 2 == 1 ? "男" : "女";
    }

    /**
     * 保留 6 位小数
     */
    public static String formatMath6(double value) {
        // `new BigDecimal(double)` uses the exact binary value, so a decimal that looks like a
        // tie, such as ...0000005, may round down when its stored value is slightly below it.
        return new BigDecimal(value).setScale(6, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 经纬度转为度分秒，如 102°42'36.12"E,25°02'11.40"N
     */
    public static String changeLocation(double longitude, double latitude) {
        // Signs go only into the hemisphere letters; `toDms` works on absolute values.
        return toDms(longitude) + (longitude >= 0 ? "E" : "W") + "," + toDms(latitude) + (latitude >= 0 ? "N" : "S");
    }

    private static String toDms(double value) {
        double abs = Math.abs(value);
        // For 102.71, degree is 102, minutes is 42.6 (minute 42) and seconds is 36.0, giving
        // 102°42'36.00".
        int degree = (int) abs;
        double minutes = (abs - degree) * 60;
        int minute = (int) minutes;
        double second = (minutes - minute) * 60;
        // `%05.2f` zero-pads seconds to width 5 (5.3 becomes "05.30"), and `%02d` pads minutes, so
        // every field has a fixed width.
        return String.format(Locale.CHINA, "%d°%02d'%05.2f\"", degree, minute, second);
    }

    //--------------------------------- 时间 ---------------------------------

    /**
     * yyyy-MM-dd
     */
    public static String getDate(Date date) {
        // A new formatter is made on each call because `SimpleDateFormat` is not thread-safe; the
        // output uses the device time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * 毫秒时间戳（数字或数字字符串）转为 yyyy-MM-dd HH:mm:ss，不是时间戳时原样返回
     */
    public static String transferTime(Object time) {
        if (time == null) {
            return "";
        }
        try {
            // Numbers and numeric strings (surrounding spaces are trimmed) are treated as epoch
            // milliseconds in the device time zone.
            long millis = time instanceof Number ? ((Number) time).longValue() : Long.parseLong(time.toString().trim());
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
        } catch (NumberFormatException e) {
            // Non-numeric input such as "abc" is returned as its `toString()` unchanged.
            return time.toString();
        }
    }

    /**
     * 日期补全到秒：yyyy-MM-dd -> yyyy-MM-dd 00:00:00，已经带时间的原样返回
     */
    public static String transferTimeToSs(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        String trimmed = date.trim();
        // A value with only year, month and day gets " 00:00:00"; one with hours and minutes gets
        // ":00". Single-digit months or days are accepted but not zero-padded.
        if (trimmed.matches("^\\d{4}-\\d{1,2}-\\d{1,2}$")) {
            return trimmed + " 00:00:00";
        }
        if (trimmed.matches("^\\d{4}-\\d{1,2}-\\d{1,2} \\d{1,2}:\\d{1,2}$")) {
            return trimmed + ":00";
        }
        return trimmed;
    }

    //--------------------------------- 图片 ---------------------------------

    /**
     * 按尺寸压缩读取图片（长边不超过 1920）
     */
    public static Bitmap getSmallBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The first pass, with `inJustDecodeBounds`, reads only the image size into `options`
        // without allocating pixels; the second pass decodes the real image with the sample size
        // chosen from it.
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, 1080, 1920);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // The short side is compared with 1080 and the long side with 1920, so portrait and
        // landscape photos are treated the same.
        int width = Math.min(options.outWidth, options.outHeight);
        int height = Math.max(options.outWidth, options.outHeight);
        int inSampleSize = 1;
        // Doubles the factor only while both halved sides stay at or above the target. A 4000x3000
        // photo gets 2 (2000x1500) and stops, because 3000/4 = 750 < 1080; an unreadable file
        // reports -1 sizes and keeps 1.
        while (width / (inSampleSize * 2) >= reqWidth && height / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /**
     * 读取照片 EXIF 中的旋转角度
     */
    public static int readPictureDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotation tags map to angles; mirrored or transposed
            // orientations and read errors give 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * 旋转图片
     */
    public static Bitmap rotateToDegrees(Bitmap bitmap, int degree) {
        // For 0 or any multiple of 360 the same instance is returned, not a copy, so recycling the
        // result also recycles the input.
        if (bitmap == null || degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // A new rotated bitmap is created with filtering; the input is left as it is, and the
        // caller decides when to recycle it.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap rotaingImageView(int degree, Bitmap bitmap) {
        // Same as `rotateToDegrees`, with the arguments in the opposite order.
        return rotateToDegrees(bitmap, degree);
    }

    /**
     * 图片保存为 JPEG 文件
     *
     * @return 是否保存成功
     */
    public static boolean bitmapToString(Bitmap bitmap, String path) {
        if (bitmap == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90 overwrites the file; the result is false if encoding or writing
            // fails.
            boolean ok = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return ok;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 图片文件压缩后转为 Base64 字符串
     */
    public static String bitmapToString(String path) {
        // Downsampling through `getSmallBitmap` limits memory before re-encoding at quality 60;
        // `Base64.DEFAULT` inserts line breaks into the output.
        Bitmap bitmap = getSmallBitmap(path);
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    /**
     * 压缩到 500KB 以内后保存
     */
    public static void imageZoom(Bitmap bitmap, String path) {
        if (bitmap == null) {
            return;
        }
        int quality = 100;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality steps down by 10 (100, 90, ..., 10), with at most 9 re-encodes; if quality 10 is
        // still over 500 KB, that last result is written anyway.
        while (out.size() > 500 * 1024 && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        try (OutputStream fos = new FileOutputStream(path)) {
            // Only the final encoding reaches the file; write failures are logged and not reported
            // to the caller.
            out.writeTo(fos);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 生成二维码图片
     */
    public static Bitmap createQRCode(String content, int size) {
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // A quiet-zone margin of 1 module keeps the code small inside `size`; UTF-8 lets
            // non-ASCII content encode correctly.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // Pixels are stored row by row, so pixel (x, y) sits at index `y * size + x`,
                    // the layout that `setPixels` with stride `size` expects.
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            // Returns null when encoding fails, so callers must check the result before using it.
            return null;
        }
    }

    /**
     * 相册（PIC_PATH）里的图片，新的在前
     */
    public static List<String> getImg() {
        List<String> list = new ArrayList<>();
        File[] files = new File(GlobalData.PIC_PATH).listFiles();
        // `listFiles` returns null for a missing folder or unreadable path; an empty list is
        // returned then.
        if (files == null) {
            return list;
        }
        // Sorting happens before filtering, and filtering keeps relative order, so the newest
        // image comes first in the result.
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            // Extensions are matched case-insensitively, and folders are skipped.
            if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                list.add(file.getAbsolutePath());
            }
        }
        return list;
    }

    /**
     * 系统相册返回的 Uri 转为文件路径
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        // Content Uris are resolved through the media `DATA` column; the cursor is closed by
        // try-with-resources.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the query finds nothing or fails, the Uri path is returned, which for content Uris
        // is not a real file path.
        return uri.getPath();
    }

    //--------------------------------- 水印 ---------------------------------

    private static String text(String s) {
        // Keeps "null" out of watermark lines when a field is missing.
        return s == null ? "" : s;
    }

    private static void addLocation(List<String> lines) {
        try {
            // The stored coordinates are strings; a missing value (null) or a non-numeric one
            // throws, and the catch drops the coordinates line.
            double longitude = Double.parseDouble(SpUtils.getInstance().getString("Longitude"));
            double latitude = Double.parseDouble(SpUtils.getInstance().getString("Latitude"));
            lines.add("经纬度:" + changeLocation(longitude, latitude));
        } catch (Exception ignore) {
            // 没有定位时不加经纬度
        }
    }

    /**
     * 扫描证件的水印：拍摄人、时间、地点
     */
    public static Bitmap addTextWatermark(Context context, Bitmap bitmap) {
        List<String> lines = new ArrayList<>();
        // Lines are added in the order they are passed to `WaterMask.setWaterMask`; the name and
        // address come from saved preferences.
        lines.add("拍摄人:  " + text(SpUtils.getInstance().getString("realName")));
        lines.add("拍摄时间:" + BaseApplication.getCurrentTime());
        lines.add("拍摄地点:" + text(SpUtils.getInstance().getString("address")));
        addLocation(lines);
        lines.add("拍摄于:滇农保app");
        return WaterMask.setWaterMask(context, bitmap, lines, R.mipmap.ic_camera_img);
    }

    /**
     * 同上，paddingBottom 为水印距底部的距离
     */
    public static Bitmap addTextWatermark(Context context, Bitmap bitmap, int paddingBottom) {
        List<String> lines = new ArrayList<>();
        lines.add("拍摄人:  " + text(SpUtils.getInstance().getString("realName")));
        lines.add("拍摄时间:" + BaseApplication.getCurrentTime());
        lines.add("拍摄地点:" + text(SpUtils.getInstance().getString("address")));
        addLocation(lines);
        lines.add("拍摄于:滇农保app");
        // Identical line set to the two-argument version; only `paddingBottom` is passed on as
        // well.
        return WaterMask.setWaterMask(context, bitmap, lines, R.mipmap.ic_camera_img, paddingBottom);
    }

    /**
     * 内部人员拍照水印：拍摄人、工号、机构、时间、地点、经纬度
     */
    public static Bitmap addTextWatermark2(Context context, String address, Bitmap bitmap, boolean hasTime,
                                           String userName, String location, String organName, String piccNumber) {
        List<String> lines = new ArrayList<>();
        lines.add("拍摄人:  " + text(userName));
        // Employee number and organisation lines are added only when non-empty, so the line count
        // varies between 3 and 7.
        if (!TextUtils.isEmpty(piccNumber)) {
            lines.add("工号:    " + piccNumber);
        }
        if (!TextUtils.isEmpty(organName)) {
            lines.add("机构:    " + organName);
        }
        if (hasTime) {
            lines.add("拍摄时间:" + BaseApplication.getCurrentTime());
        }
        lines.add("拍摄地点:" + text(address));
        if (!TextUtils.isEmpty(location)) {
            // Unlike `addLocation`, this takes an already formatted coordinates string from the
            // caller.
            lines.add("经纬度:" + location);
        }
        lines.add("拍摄于:滇农保app");
        return WaterMask.setWaterMask(context, bitmap, lines, R.mipmap.ic_camera_img);
    }

    /**
     * 查勘拍照水印：标的、出险时间、出险地点、机构
     */
    public static Bitmap addTextWatermark3(Context context, String bidName, String address, Bitmap bitmap, boolean hasTime,
                                           String time, String area, String organName, String piccNumber) {
        List<String> lines = new ArrayList<>();
        // This survey variant ends with the coordinates line and has no "taken with app" line.
        lines.add("保险标的:" + text(bidName));
        lines.add("出险时间:" + text(time));
        lines.add("出险地点:" + text(area));
        lines.add("查勘人:  " + text(SpUtils.getInstance().getString("realName")));
        if (!TextUtils.isEmpty(piccNumber)) {
            lines.add("工号:    " + piccNumber);
        }
        if (!TextUtils.isEmpty(organName)) {
            lines.add("机构:    " + organName);
        }
        if (hasTime) {
            lines.add("拍摄时间:" + BaseApplication.getCurrentTime());
        }
        lines.add("拍摄地点:" + text(address));
        addLocation(lines);
        return WaterMask.setWaterMask(context, bitmap, lines, R.mipmap.ic_camera_img);
    }

    /**
     * 查勘拍照水印（带报案信息）：报案号、标的、出险数量、查勘员
     */
    public static Bitmap addTextWatermark4(Context context, String bidName, String address, Bitmap bitmap, boolean hasTime,
                                           String time, String area, WaterMaskBean bean) {
        List<String> lines = new ArrayList<>();
        if (bean != null) {
            lines.add("报案号:  " + text(bean.reportNo));
            // The report's own subject name wins; `bidName` is used only when it is empty.
            lines.add("保险标的:" + text(TextUtils.isEmpty(bean.insuranceName) ? bidName : bean.insuranceName));
            lines.add("出险数量:" + text(bean.riskNum));
            lines.add("查勘员:  " + text(bean.surveyPeople));
        } else {
            // Without a bean, only the subject line stands before the common lines.
            lines.add("保险标的:" + text(bidName));
        }
        lines.add("出险时间:" + text(time));
        lines.add("出险地点:" + text(area));
        if (hasTime) {
            lines.add("拍摄时间:" + BaseApplication.getCurrentTime());
        }
        lines.add("拍摄地点:" + text(address));
        addLocation(lines);
        return WaterMask.setWaterMask(context, bitmap, lines, R.mipmap.ic_camera_img);
    }

    /**
     * 农户（采集员）拍照水印
     */
    public static Bitmap addWatermarkFarmer(Context context, String address, Bitmap bitmap, boolean hasTime,
                                            String userName, String location, String organName, String piccNumber) {
        List<String> lines = new ArrayList<>();
        // `organName` and `piccNumber` do not appear in this variant's lines.
        lines.add("采集人:  " + text(userName));
        if (hasTime) {
            lines.add("拍摄时间:" + BaseApplication.getCurrentTime());
        }
        lines.add("拍摄地点:" + text(address));
        if (!TextUtils.isEmpty(location)) {
            lines.add("经纬度:" + location);
        }
        lines.add("拍摄于:滇农保app");
        return WaterMask.setWaterMask(context, bitmap, lines, R.mipmap.ic_camera_img);
    }

    /**
     * AI 测猪结果水印：猪长、猪重、日龄
     */
    public static Bitmap addTextWaterPig(Context context, Bitmap bitmap, String length, String weight, String age) {
        List<String> lines = new ArrayList<>();
        lines.add("猪长:" + text(length) + "cm");
        lines.add("猪重:" + text(weight) + "kg");
        lines.add("日龄:" + text(age) + "天");
        // The measurement time is always included; this variant has no `hasTime` switch.
        lines.add("测量时间:" + BaseApplication.getCurrentTime());
        lines.add("测量地点:" + text(SpUtils.getInstance().getString("address")));
        return WaterMask.setWaterMask(context, bitmap, lines, R.mipmap.ic_camera_img);
    }

    //--------------------------------- 拍照 / 选图 / 证件识别 ---------------------------------

    private static Intent cameraIntent(Context context, Object target, int model) {
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra("takePhotoModel", model);
        // The caller's simple class name is the tag it must match on when the result arrives; two
        // screens with the same simple name receive each other's results.
        intent.putExtra("evenbusCode", target.getClass().getSimpleName());
        return intent;
    }

    /**
     * 打开相机，结果以 MessageBean(调用者类名, 路径) 通过 EventBus 返回
     *
     * @param model 1 拍一张后返回，2 连续拍照
     */
    public static void takePicture(Activity activity, int model) {
        activity.startActivity(cameraIntent(activity, activity, model));
    }

    public static void takePicture(Fragment fragment, int model) {
        // `requireContext()` throws if the fragment is not attached, so this must be called while
        // it is attached.
        fragment.startActivity(cameraIntent(fragment.requireContext(), fragment, model));
    }

    /**
     * 打开相机，waterMask 为 "noWaterMask" 时不加水印；它跟在回传的 MessageBean 的调用者类名之后，
     * 调用者据此把照片记为未打水印
     */
    public static void takePicture(Activity activity, int model, String waterMask) {
        Intent intent = cameraIntent(activity, activity, model);
        // Any value other than "noWaterMask", including null, turns watermarking on.
        intent.putExtra("takePhotoHasWaterMask", !NO_WATER_MASK.equals(waterMask));
        // The tag becomes class name plus marker, for example "FooActivity" + "noWaterMask" =
        // "FooActivitynoWaterMask"; a null marker appends the text "null".
        intent.putExtra("evenbusCode", activity.getClass().getSimpleName() + waterMask);
        activity.startActivity(intent);
    }

    public static void takePicture(Fragment fragment, int model, String waterMask) {
        Intent intent = cameraIntent(fragment.requireContext(), fragment, model);
        intent.putExtra("takePhotoHasWaterMask", !NO_WATER_MASK.equals(waterMask));
        intent.putExtra("evenbusCode", fragment.getClass().getSimpleName() + waterMask);
        fragment.startActivity(intent);
    }

    /**
     * 打开相机，使用指定的水印内容
     */
    public static void takePicture(Activity activity, int model, List<String> waterMask) {
        Intent intent = cameraIntent(activity, activity, model);
        // Copied into an `ArrayList` because the extra requires that type; passing null throws
        // here.
        intent.putStringArrayListExtra("takePhotoWaterMask", new ArrayList<>(waterMask));
        activity.startActivity(intent);
    }

    public static void takePicture(Fragment fragment, int model, List<String> waterMask) {
        Intent intent = cameraIntent(fragment.requireContext(), fragment, model);
        intent.putStringArrayListExtra("takePhotoWaterMask", new ArrayList<>(waterMask));
        fragment.startActivity(intent);
    }

    private static Intent albumIntent(Context context, Object target, int model) {
        Intent intent = new Intent(context, CameraListActivity.class);
        intent.putExtra("takePhotoModel", model);
        // Uses the same "evenbusCode" tag scheme as the camera, so one subscriber can handle both
        // photo sources.
        intent.putExtra("evenbusCode", target.getClass().getSimpleName());
        return intent;
    }

    /**
     * 从 App 相册选图，结果以 MessageBean(调用者类名, 路径) 通过 EventBus 返回
     *
     * @param model 1 选一张，2 选多张
     */
    public static void choosePicture(Activity activity, int model) {
        activity.startActivity(albumIntent(activity, activity, model));
    }

    public static void choosePicture(Fragment fragment, int model) {
        fragment.startActivity(albumIntent(fragment.requireContext(), fragment, model));
    }

    /**
     * 身份证识别，结果在 onActivityResult(REQUEST_SCAN_IDCARD) 的 EXTRA_KEY_RESULT / EXTRA_KEY_RESULT_IMAGE 中
     */
    public static void scanIdCard(Activity activity) {
        // The Intent targets an activity inside this app by class name; the result comes back to
        // the caller's `onActivityResult`.
        activity.startActivityForResult(new Intent().setClassName(activity, SCAN_IDCARD_ACTIVITY), REQUEST_SCAN_IDCARD);
    }

    public static void scanIdCard(Fragment fragment) {
        fragment.startActivityForResult(new Intent().setClassName(fragment.requireContext(), SCAN_IDCARD_ACTIVITY), REQUEST_SCAN_IDCARD);
    }

    /**
     * 银行卡识别，结果在 onActivityResult(REQUEST_SCAN_BANKCARD) 的 EXTRA_KEY_RESULT 中
     */
    public static void scanBankCard(Activity activity) {
        activity.startActivityForResult(new Intent().setClassName(activity, SCAN_BANKCARD_ACTIVITY), REQUEST_SCAN_BANKCARD);
    }

    public static void scanBankCard(Fragment fragment) {
        fragment.startActivityForResult(new Intent().setClassName(fragment.requireContext(), SCAN_BANKCARD_ACTIVITY), REQUEST_SCAN_BANKCARD);
    }

    /**
     * 用录屏授权截取当前屏幕，保存到 PIC_PATH，
     * 然后以 MessageBean(页面类名 + requestCode, 路径) 通过 EventBus（sticky）通知页面
     */
    public static void screenShoot(Activity activity, int requestCode, Intent data) {
        MediaProjectionManager manager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        if (manager == null) {
            return;
        }
        // `data` must be the result Intent from the user's screen-capture consent;
        // `Activity.RESULT_OK` is passed without checking the real result code.
        MediaProjection projection = manager.getMediaProjection(Activity.RESULT_OK, data);
        if (projection == null) {
            return;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // A buffer of 2 images lets a new frame arrive while the previous one is still being read.
        ImageReader reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);
        Handler handler = new Handler(Looper.getMainLooper());
        // The virtual display mirrors the screen at full resolution into the reader's surface;
        // callbacks run on the main looper.
        VirtualDisplay display = projection.createVirtualDisplay("screenShoot", width, height, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.getSurface(), null, handler);
        // The tag is class name plus request code, for example "FooActivity" + 5 = "FooActivity5".
        String code = activity.getClass().getSimpleName() + requestCode;
        reader.setOnImageAvailableListener(imageReader -> {
            Image image = imageReader.acquireLatestImage();
            if (image == null) {
                return;
            }
            // Removing the listener after the first image makes this a single capture, even if
            // more frames follow.
            imageReader.setOnImageAvailableListener(null, null);
            Image.Plane plane = image.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();
            // Rows may be longer than width * pixelStride. With width 1080, pixelStride 4 and
            // rowStride 4352, padding is 32 bytes, or 8 pixels, so a 1088-wide bitmap receives the
            // buffer and is cropped back to 1080.
            int rowPadding = plane.getRowStride() - plane.getPixelStride() * width;
            Bitmap full = Bitmap.createBitmap(width + rowPadding / plane.getPixelStride(), height, Bitmap.Config.ARGB_8888);
            full.copyPixelsFromBuffer(buffer);
            image.close();
            Bitmap bitmap = Bitmap.createBitmap(full, 0, 0, width, height);
            // Releases the display, stops the projection and closes the reader, so the capture
            // session ends after one frame.
            display.release();
            projection.stop();
            imageReader.close();
            File file = new File(GlobalData.PIC_PATH, System.currentTimeMillis() + ".jpg");
            if (bitmapToString(bitmap, file.getAbsolutePath())) {
                // Sent as a sticky event, so a page that registers after the save still receives
                // it; nothing is posted if saving fails.
                EventBus.getDefault().postSticky(new MessageBean<>(code, file.getAbsolutePath()));
            }
        }, handler);
    }

    //--------------------------------- 文件 ---------------------------------

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * 删除文件或整个目录
     */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    // Depth-first: children are deleted before their folder, because deleting a
                    // non-empty folder fails.
                    deleteFile(child);
                }
            }
        }
        file.delete();
    }

    /**
     * 清空目录（保留目录本身）
     */
    public static void clearCache(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File child : files) {
                // The folder itself is kept; only its contents are removed.
                deleteFile(child);
            }
        }
    }

    /**
     * 复制文件，成功返回 0，失败返回 -1
     */
    public static int CopySdcardFile(String fromFile, String toFile) {
        try (InputStream in = new FileInputStream(fromFile)) {
            // `writeFile` does not close the stream it reads; this method closes it through
            // try-with-resources.
            writeFile(in, new File(toFile));
            return 0;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 把输入流写入文件
     */
    public static void writeFile(InputStream in, File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8 KB chunks until end of stream; the caller keeps ownership of `in`.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
        }
    }

    /**
     * 读取 assets 里的文本文件
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try (Reader reader = new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8)) {
            char[] buffer = new char[4096];
            int len;
            while ((len = reader.read(buffer)) != -1) {
                sb.append(buffer, 0, len);
            }
        } catch (IOException e) {
            // On failure the text read so far is returned; for a missing asset that is "".
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * 删除本地的图片文件（数据提交后清理备份照片）
     */
    public static void deletePicture(List<ImgBean> list) {
        if (list == null) {
            return;
        }
        for (ImgBean bean : list) {
            // Only existing paths are deleted, and delete failures are ignored; entries with a
            // null path are skipped.
            if (bean != null && isFileExists(bean.getImgUrl())) {
                new File(bean.getImgUrl()).delete();
            }
        }
    }

    public static void deletePictureHouseHold(List<HouseHoldImg> list) {
        if (list == null) {
            return;
        }
        for (HouseHoldImg img : list) {
            if (img != null && isFileExists(img.getImageUrl())) {
                new File(img.getImageUrl()).delete();
            }
        }
    }

    //--------------------------------- 本地缓存 ---------------------------------

    private static File cacheFile(Context context, String name) {
        // Lives under the app's files folder, not the system cache folder, so the platform does
        // not clear it when space is low.
        File dir = new File(context.getFilesDir(), "cache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name);
    }

    private static String readText(File file) {
        if (!file.exists()) {
            // Null means either a missing file or a read error; callers treat both as "no data".
            return null;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            StringBuilder sb = new StringBuilder();
            char[] buffer = new char[4096];
            int len;
            while ((len = reader.read(buffer)) != -1) {
                sb.append(buffer, 0, len);
            }
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void writeText(File file, String text) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Replaces the whole file; errors are only logged, so a failed write leaves nothing or a
        // partial file.
        try (Writer writer = new java.io.OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(text);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取缓存的地区树（"ck" 全部地区，"worker" 采集员所在地区），没有时返回空列表
     */
    public static List<ResponseAreaInfo> getData(Context context, String name) {
        String json = readText(cacheFile(context, name));
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            List<ResponseAreaInfo> list = new Gson().fromJson(json, new TypeToken<List<ResponseAreaInfo>>() {
            }.getType());
            // Missing, empty or unparsable data all give a new mutable empty list, never null.
            return list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * 缓存地区树
     */
    public static void setData(Context context, List<ResponseAreaInfo> list, String name) {
        writeText(cacheFile(context, name), new Gson().toJson(list));
    }

    /**
     * 缓存的全部地区
     */
    public static List<ResponseAreaInfo> getArea() {
        return getData(BaseApplication.getContext(), "ck");
    }

    /**
     * 缓存的标的列表（13 种植险，14 养殖险），没有时返回空列表
     */
    public static List<ResponseBid> getBid(int type) {
        // The file name is "bid" plus the type, for example "bid13" or "bid14".
        String json = readText(cacheFile(BaseApplication.getContext(), "bid" + type));
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            List<ResponseBid> list = new Gson().fromJson(json, new TypeToken<List<ResponseBid>>() {
            }.getType());
            return list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public static void setBid(List<ResponseBid> list, int type) {
        writeText(cacheFile(BaseApplication.getContext(), "bid" + type), new Gson().toJson(list));
    }

    private static File blockFile(String blockPath) {
        // Stored in the app's external files folder under "block", so it is removed with the app.
        return new File(BaseApplication.getContext().getExternalFilesDir("block"), blockPath);
    }

    /**
     * 读取地块文件，没有时返回空列表
     */
    public static List<AreaBean> getBlock(String blockPath) {
        if (TextUtils.isEmpty(blockPath)) {
            return new ArrayList<>();
        }
        String json = readText(blockFile(blockPath));
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            List<AreaBean> list = new Gson().fromJson(json, new TypeToken<List<AreaBean>>() {
            }.getType());
            return list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * 保存地块文件（文件名为 blockPath）
     */
    public static void setBlock(List<AreaBean> list, String blockPath) {
        // A null list is written as the JSON text "null", which `getBlock` then reads back as an
        // empty list.
        writeText(blockFile(blockPath), new Gson().toJson(list));
    }

    public static void deleteBlock(String blockPath) {
        if (!TextUtils.isEmpty(blockPath)) {
            blockFile(blockPath).delete();
        }
    }

    private static File surveyFile(String surveyPath) {
        File dir = new File(BaseApplication.getContext().getFilesDir(), "survey");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, surveyPath);
    }

    /**
     * 读取本地保存的查勘记录，没有或读取失败时返回 null
     */
    public static Survey getSurveyRecord(String surveyPath) {
        if (TextUtils.isEmpty(surveyPath)) {
            return null;
        }
        File file = surveyFile(surveyPath);
        if (!file.exists()) {
            return null;
        }
        // Java deserialization: if the `Survey` class has changed incompatibly since the draft was
        // saved, the read fails and null is returned.
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (Survey) in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 保存查勘记录草稿（文件名为 surveyPath，覆盖旧的）
     */
    public static void setSurveyRecord(Survey survey, String surveyPath) {
        // Overwrites any previous draft with this name; `Survey` and all its fields must be
        // `Serializable`, or the write fails and is only logged.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(surveyFile(surveyPath)))) {
            out.writeObject(survey);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void deleteSurveyRecord(String surveyPath) {
        if (!TextUtils.isEmpty(surveyPath)) {
            surveyFile(surveyPath).delete();
        }
    }

    //--------------------------------- 地区选择器 ---------------------------------

    /**
     * 地区选择器：从 list.get(0) 的下级开始，最多 4 级（市、县、乡、村）
     * 选择结果的名称用逗号连接，位置为每一级的下标，如 "2,5,1"；没有地区时返回 null
     */
    public static OptionsPickerView initAreaView(Context context, List<ResponseAreaInfo> list, MyTestView.AreaNameListener listener) {
        // Uses all 4 levels, starting below the first root in `list`.
        return initPicker(context, list, listener, 4);
    }

    /**
     * 地区选择器，从省到乡镇（省、市、县、乡 4 列），位置串如 "0,2,5,1"
     */
    public static OptionsPickerView initAreaViewToTown(Context context, List<ResponseAreaInfo> list, MyTestView.AreaNameListener listener) {
        // 调用方忽略第 1 段（省恒为 list.get(0)），从第 2 段起逐级取下级
        ResponseAreaInfo top = new ResponseAreaInfo();
        // The synthetic root makes `list` itself the first picker column.
        top.setChildren(list);
        return initPicker(context, Collections.singletonList(top), listener, 4);
    }

    private static OptionsPickerView initPicker(Context context, List<ResponseAreaInfo> list, MyTestView.AreaNameListener listener, int levels) {
        List<String> options1 = new ArrayList<>();
        List<List<String>> options2 = new ArrayList<>();
        List<List<List<String>>> options3 = new ArrayList<>();
        List<List<List<List<String>>>> options4 = new ArrayList<>();
        // The picker starts at the children of the first root; a null, empty or childless list
        // gives null, so callers must check the result.
        List<ResponseAreaInfo> level1 = list == null || list.isEmpty() ? Collections.emptyList() : children(list.get(0));
        if (level1.isEmpty()) {
            return null;
        }
        for (ResponseAreaInfo a1 : level1) {
            options1.add(a1.getName());
            List<String> names2 = new ArrayList<>();
            List<List<String>> names3 = new ArrayList<>();
            List<List<List<String>>> names4 = new ArrayList<>();
            // Every level-2 entry gets a matching level-3 and level-4 sublist, even an empty one,
            // so the nested lists stay aligned with the picker's indices.
            for (ResponseAreaInfo a2 : children(a1)) {
                names2.add(a2.getName());
                List<String> n3 = new ArrayList<>();
                List<List<String>> n4 = new ArrayList<>();
                if (levels >= 3) {
                    for (ResponseAreaInfo a3 : children(a2)) {
                        n3.add(a3.getName());
                        List<String> n4Names = new ArrayList<>();
                        if (levels >= 4) {
                            for (ResponseAreaInfo a4 : children(a3)) {
                                n4Names.add(a4.getName());
                            }
                        }
                        // An empty fourth-level list is added even for a leaf, keeping
                        // `options4[i][j][k]` aligned with `options3[i][j][k]`.
                        n4.add(n4Names);
                    }
                }
                names3.add(n3);
                names4.add(n4);
            }
            options2.add(names2);
            options3.add(names3);
            options4.add(names4);
        }
        MyTestView myTestView = new MyTestView();
        myTestView.setAreaNameListener(listener);
        // The four nested lists and the listener go to `MyTestView`, which builds the picker view
        // that is returned.
        return myTestView.initOptionPicker(context, options1, options2, options3, options4);
    }

    private static List<ResponseAreaInfo> children(ResponseAreaInfo info) {
        // Null-safe child lookup, so missing child lists just end a branch early.
        return info == null || info.getChildren() == null ? Collections.emptyList() : info.getChildren();
    }
}
