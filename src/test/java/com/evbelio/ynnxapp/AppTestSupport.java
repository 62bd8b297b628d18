package com.evbelio.ynnxapp;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.view.login.LoginActivity;
import com.evbelio.ynnxapp.widget.CommonView;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import stub.server.StubServer;
import static org.junit.Assert.assertEquals;
import android.graphics.Bitmap;
import androidx.recyclerview.widget.RecyclerView;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.view.camera.CameraActivity;
import org.greenrobot.eventbus.EventBus;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Base of the job tests: a fresh back-end stand-in on a loopback port that the app is pointed at
 * (system property ynnx.server), the permissions granted, and Rx made synchronous: io and main
 * thread work runs at once, timers run on {@link #clock}.
 */
public abstract class AppTestSupport {

    public static final String STAFF = "13800000001";
    public static final String STAFF_PASSWORD = "Staff@2024";
    public static final String FARMER = "13800000002";
    public static final String FARMER_PASSWORD = "Farmer@2024";

    protected final TestScheduler clock = new TestScheduler();
    protected StubServer server;

    @Before
    public void startApp() throws Exception {
        enableClicks();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // one storage for all tests, as on a phone: the app's folders (GlobalData) keep the first test's
        ShadowEnvironment.setExternalStorageDirectory(java.nio.file.Paths.get(GlobalData.BASE_PATH).getParent());
        server = StubServer.start();
        System.setProperty("ynnx.server", server.url());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN);
        // a screen that isn't declared in the manifest fails to start, as on a phone, which has
        // its own dialer, Bluetooth switch and package installer screens
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        systemScreen("com.android.dialer", "DialtactsActivity", Intent.ACTION_DIAL, "tel");
        systemScreen("com.android.settings", "bluetooth.RequestPermissionActivity", BluetoothAdapter.ACTION_REQUEST_ENABLE, null);
        systemScreen("com.android.packageinstaller", "InstallStart", Intent.ACTION_VIEW, "content", "application/vnd.android.package-archive");
    }

    private static void systemScreen(String app, String activity, String action, String scheme, String... types) throws Exception {
        ComponentName screen = new ComponentName(app, app + "." + activity);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) {
            filter.addDataScheme(scheme);
        }
        for (String type : types) {
            filter.addDataType(type);
        }
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(screen);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(screen, filter);
    }

    @After
    public void stopApp() {
        // a window left open (a popup, a screen) must not lay out again after the app is gone
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (View window : new java.util.ArrayList<>(windows.getWindowViews())) {
            // closing one window can close the popups shown over it
            if (windows.getWindowViews().contains(window)) {
                windows.removeView(window, true);
            }
        }
        server.stop();
        System.clearProperty("ynnx.server");
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * ButterKnife's click listeners ignore clicks until a runnable it posted to the main looper has run;
     * a test that ends before that leaves them off for the next tests of the same sandbox.
     */
    public static void enableClicks() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    protected static <T extends Activity> T open(Class<T> activity) {
        return Robolectric.buildActivity(activity).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** Opens the screen the activity started last, as Android would. */
    protected static Activity follow(Activity from) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no screen was started from " + from.getClass().getSimpleName());
        }
        try {
            Class<? extends Activity> c = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(c, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Fills a form row (CommonView) as the user types into it. */
    protected static void set(Activity a, int id, String text) {
        ((CommonView) a.findViewById(id)).setContent(text);
    }

    /** The text a form row (CommonView) or a TextView of the screen shows. */
    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The text a form row (CommonView) or a TextView under root shows. */
    protected static String text(View root, int id) {
        View v = root.findViewById(id);
        return v instanceof CommonView ? ((CommonView) v).getText() : ((TextView) v).getText().toString();
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
        idle();
    }

    /**
     * Taps the shutter of a CameraX screen once its use cases are built, and waits until its
     * loading dialog closes; the camera here has no image to give, so the capture fails.
     */
    protected static void shutter(Activity camera) {
        try {
            for (int i = 0; i < 50 && field(camera, "imageCapture") == null; i++) {
                Thread.sleep(100);
                idle();
            }
            click(camera, R.id.img_takePhoto);
            for (int i = 0; i < 50 && ShadowDialog.getLatestDialog().isShowing(); i++) {
                Thread.sleep(100);
                idle();
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in on the login screen as a user would and returns the screen it opens. */
    protected Activity login(String phone, String password) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.ed_user, phone);
        type(login, R.id.ed_pass, password);
        click(login, R.id.btn_login);
        return follow(login);
    }

    /**
     * Robolectric gives each test a new Application but keeps static fields within a sandbox:
     * ButterKnife lets one click through until the main looper runs its re-enable message (a test
     * that ended before that would leave later clicks dead), SpUtils keeps the preferences and
     * BaseApplication the database and view model of the first test's Application. Point them at
     * this test's fresh ones.
     */
    @Before
    public void resetStatics() throws Exception {
        staticField(DebouncingOnClickListener.class, "enabled").setBoolean(null, true);
        staticField(SpUtils.class, "mSharedPreferences").set(null, RuntimeEnvironment.getApplication()
                .getSharedPreferences("POLICY", Context.MODE_PRIVATE));
        staticField(BaseApplication.class, "daoSession").set(null, null);
        staticField(BaseApplication.class, "applicationViewModel").set(null, null);
        ShadowLocationClient.reset();
    }

    private static Field staticField(Class<?> c, String name) throws NoSuchFieldException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** Selects a tab of the bottom bar (alphaIndicator) of MainActivity / MainFarmerActivity: 0 home, 1 mine. */
    protected static void tab(Activity main, int index) {
        ((android.view.ViewGroup) main.findViewById(R.id.alphaIndicator)).getChildAt(index).performClick();
        idle();
    }

    /** The first visible view under root that shows the text or has it as hint; for views without an id. */
    protected static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof android.widget.TextView) {
            android.widget.TextView t = (android.widget.TextView) root;
            if (text.contentEquals(t.getText()) || t.getHint() != null && text.contentEquals(t.getHint())) {
                return root;
            }
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs the card scanner (OCR stand-in) that the screen started for a result: the two fields of
     * the card are typed in as the scanner would read them, and its result goes back to the screen.
     */
    protected static void scanCard(Activity from, String first, String second) {
        org.robolectric.shadows.ShadowActivity.IntentForResult started = Shadows.shadowOf(from).getNextStartedActivityForResult();
        if (started == null) {
            throw new AssertionError("no scanner was started from " + from.getClass().getSimpleName());
        }
        Activity scanner;
        try {
            scanner = Robolectric.buildActivity(Class.forName(started.intent.getComponent().getClassName())
                    .asSubclass(Activity.class), started.intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        type(scanner, android.R.id.text1, first);
        type(scanner, android.R.id.text2, second);
        click(scanner, android.R.id.button1);
        Shadows.shadowOf(from).receiveResult(started.intent, Shadows.shadowOf(scanner).getResultCode(),
                Shadows.shadowOf(scanner).getResultIntent());
        idle();
    }

    /** Taps the row showing this text in the popup list shown last (ChoosePop1 and its kind). */
    protected static void pick(String text) {
        android.widget.PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View row = popup == null ? null : rowOf(popup.getContentView(), text);
        if (row == null) {
            throw new AssertionError("no popup row shows " + text);
        }
        row.performClick();
        idle();
    }

    private static View rowOf(View v, String text) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().trim().equals(text)) {
            while (v.getParent() instanceof View && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                v = (View) v.getParent();
            }
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = rowOf(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The content of the popup window shown last (dialogs and pickers of DialogUtils, ChoosePop). */
    protected static View popup() {
        idle();
        android.widget.PopupWindow window = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (window == null || !window.isShowing()) {
            throw new AssertionError("no popup is shown");
        }
        return window.getContentView();
    }

    /** Lays a list out tall enough that every row is attached. */
    protected static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    /** The row view at an adapter position (header rows count). */
    protected static View row(RecyclerView list, int position) {
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position);
        }
        return holder.itemView;
    }

    /**
     * Taps the photo grid's add cell, picks 拍摄 and hands the started camera a photo, which it
     * returns as CameraActivity does when a shot is saved (CameraX can't capture here).
     */
    protected static void shoot(Activity screen, int grid) throws IOException {
        RecyclerView cells = screen.findViewById(grid);
        cells.getChildAt(cells.getChildCount() - 1).performClick();
        RecyclerView choices = popup().findViewById(R.id.recyclerView);
        choices.getChildAt(0).performClick();
        Intent camera = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        File photo = File.createTempFile("shot", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        EventBus.getDefault().post(new MessageBean<>(camera.getStringExtra("evenbusCode"), photo.getPath()));
        idle();
    }

    /**
     * The device saves a shot to a new file in the app's photo folder and the camera screen
     * reports it saved; the app's own code watermarks and posts it.
     */
    protected static void saveShot(CameraActivity camera) throws IOException {
        File dir = new File(GlobalData.PIC_PATH);
        dir.mkdirs();
        File shot = new File(dir, System.nanoTime() + ".jpg");
        Bitmap image = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(shot)) {
            image.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        camera.mPresenter.savePicture(shot);
        idle();
    }

    /** The value of a private field of the object (a view's binding, picker or popup). */
    @SuppressWarnings("unchecked")
    protected static <T> T field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in as staff and opens 智能工具 (MoreActivity) from the home page's img_tools. */
    /** From the staff home screen to 在线承保 and one of its tiles. */
    protected Activity insuranceTile(int tile) {
        Activity main = login(STAFF, STAFF_PASSWORD);
        click(main, R.id.img_insurance);
        Activity online = follow(main);
        click(online, tile);
        return follow(online);
    }

    protected Activity tools() {
        Activity main = login(STAFF, STAFF_PASSWORD);
        click(main, R.id.img_tools);
        return follow(main);
    }

    /** Taps the tile of the 智能工具 grid with this name. */
    protected static void tapTool(Activity more, String name) {
        android.widget.GridView grid = more.findViewById(R.id.gridView);
        for (int i = 0; i < grid.getCount(); i++) {
            if (name.equals(((com.evbelio.ynnxapp.bean.IconBean) grid.getItemAtPosition(i)).getName())) {
                grid.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no tile " + name);
    }

    /** Clicks a view of the popup shown last (dialogs and popups of the app are PopupWindows). */
    protected static void clickInPopup(int id) {
        android.widget.PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null) {
            throw new AssertionError("no popup is shown");
        }
        popup.getContentView().findViewById(id).performClick();
        idle();
    }

    /**
     * A photo as the camera writes it: a JPEG of w x h pixels, white, with a black block for each
     * {x, y, width, height}; comment (may be null) goes into the JPEG comment segment.
     */
    protected static java.io.File photo(java.io.File file, int w, int h, String comment, int[]... blocks) {
        try {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(java.awt.Color.WHITE);
            g.fillRect(0, 0, w, h);
            g.setColor(java.awt.Color.BLACK);
            for (int[] b : blocks) {
                g.fillRect(b[0], b[1], b[2], b[3]);
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "jpg", out);
            byte[] jpeg = out.toByteArray();
            file.getParentFile().mkdirs();
            try (java.io.FileOutputStream f = new java.io.FileOutputStream(file)) {
                f.write(jpeg, 0, 2);
                if (comment != null) {
                    byte[] text = comment.getBytes(java.nio.charset.StandardCharsets.UTF_8);
                    f.write(new byte[]{(byte) 0xFF, (byte) 0xFE, (byte) ((text.length + 2) >> 8), (byte) (text.length + 2)});
                    f.write(text);
                }
                f.write(jpeg, 2, jpeg.length - 2);
            }
            return file;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Removes the app's photo folders (GlobalData.BASE_PATH), which outlive a test. */
    protected static void clearAppFiles() {
        deleteTree(new java.io.File(com.evbelio.ynnxapp.util.GlobalData.BASE_PATH));
    }

    private static void deleteTree(java.io.File f) {
        java.io.File[] children = f.listFiles();
        if (children != null) {
            for (java.io.File c : children) {
                deleteTree(c);
            }
        }
        f.delete();
    }

    /**
     * Clicks the last-shown visible view whose text is {@code text} in any window of the app
     * (dialogs and popup windows included), as a user taps a button there.
     */
    protected static void clickText(String text) {
        View found = null;
        for (View root : windowRoots()) {
            View v = findText(root, text);
            if (v != null) {
                found = v;
            }
        }
        if (found == null) {
            throw new AssertionError("no view shows \"" + text + "\"");
        }
        found.performClick();
        idle();
    }

    /** The root views of all windows the app shows now, oldest first. */
    @SuppressWarnings("unchecked")
    protected static java.util.List<View> windowRoots() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new java.util.ArrayList<>((java.util.List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View v = findText(group.getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
