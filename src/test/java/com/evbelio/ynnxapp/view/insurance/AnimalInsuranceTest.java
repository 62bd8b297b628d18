package com.evbelio.ynnxapp.view.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.Ui;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.databinding.FragmentAnimalinputsingleBinding;
import com.evbelio.ynnxapp.widget.CommonSelectView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** I2 individual and I3 group livestock applications, from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class AnimalInsuranceTest extends AppTestSupport {

    /** 在线承保 → 在线投的标 (bids) or 自保单 → 未确认清单 (lists) → "+" → the kind of application chosen. */
    private Activity newApplication(int tile, String kind) {
        Activity main = login(STAFF, STAFF_PASSWORD);
        click(main, R.id.img_insurance);
        Activity online = follow(main);
        click(online, tile);
        Activity cache = follow(online);
        click(cache, R.id.btnAdd);
        pick(kind);
        Activity form = follow(cache);
        idle();
        return form;
    }

    /** A finger stroke across the signature pad. */
    static void sign(View pad) {
        pad.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 600, 300);
        long t = android.os.SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 200, 150, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 400, 100, 0));
    }

    /** The destination the nav host shows. */
    static Fragment shown(Activity a, int host) {
        Fragment h = ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(host);
        return h.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The camera saves a shot and hands its path back to the screen that opened it. */
    static void shoot(String caller, String name) throws IOException {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        Ui.tap("拍摄");
        EventBus.getDefault().post(new MessageBean<>(caller, photo.getAbsolutePath()));
        idle();
    }

    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static void tapImage(RecyclerView grid, int position) {
        row(grid, position).findViewById(R.id.img).performClick();
        idle();
    }

    /** Holder by ID lookup, product, ID photos, one typed ear tag with photo, age and marker. */
    private static void fillSingle(Fragment f) throws IOException {
        FragmentAnimalinputsingleBinding b = field(f, "binding");
        b.commonCarType.performClick();
        Ui.tap("身份证");
        b.commonCardNumber.getEditText().setText("530802198003033454");
        idle();
        Ui.tap("确定");
        b.commonIsPoor.performClick();
        Ui.tap("否");
        b.commonProduct.performClick();
        Ui.tap("能繁母猪养殖保险");
        tapImage(b.recyclerView, 0);
        shoot("AnimalInputSingleFragment", "front.jpg");
        tapImage(b.recyclerView, 1);
        shoot("AnimalInputSingleFragment", "back.jpg");
        View ear = row(b.recyclerView1, 0);
        ((CommonSelectView) ear.findViewById(R.id.edEar)).getEditText().setText("156001234567801");
        ((CommonSelectView) ear.findViewById(R.id.edAge)).getEditText().setText("12");
        ear.findViewById(R.id.tvAgeUnit).performClick();
        Ui.tap("月");
        tapImage(row(b.recyclerView1, 0).findViewById(R.id.recyclerView), 0);
        shoot("AnimalInputSingleFragment", "ear.jpg");
        b.commonPeople.performClick();
        Ui.tap("张三(13800000001)");
    }

    @Test
    public void individualApplicationIsSubmittedAsBids() throws Exception {
        Activity single = newApplication(R.id.imgObject, "个体投保");
        fillSingle(shown(single, R.id.insurance_fragment_host));
        InsuranceViewModel vm = new androidx.lifecycle.ViewModelProvider((FragmentActivity) single).get(InsuranceViewModel.class);
        assertTrue(vm.user.userImages.get(1).getUrl().endsWith("back.jpg"));
        click(single, R.id.btnNext);
        Fragment result = shown(single, R.id.insurance_fragment_host);
        assertEquals(ListResultFragment.class, result.getClass());
        assertEquals("提交标的成功", ((TextView) result.requireView().findViewById(R.id.tvQdh)).getText().toString());
        assertEquals(0, BaseApplication.getDaoSession().getDb_QdDao().count());
    }

    @Test
    public void individualListIsSignedInDialogAndGenerated() throws Exception {
        Activity single = newApplication(R.id.img_selfInsurance, "个体投保");
        fillSingle(shown(single, R.id.insurance_fragment_host));
        click(single, R.id.btnNext);
        Fragment dialog = ((FragmentActivity) single).getSupportFragmentManager().findFragmentByTag("");
        assertTrue(dialog instanceof ConfirmDialogFragment);
        View content = dialog.requireView();
        content.findViewById(R.id.btnOk).performClick();
        assertEquals("请签名", toast());
        sign(content.findViewById(R.id.signView));
        content.findViewById(R.id.btnOk).performClick();
        idle();
        Fragment result = shown(single, R.id.insurance_fragment_host);
        assertEquals(ListResultFragment.class, result.getClass());
        assertTrue(((TextView) result.requireView().findViewById(R.id.tvQdh)).getText().toString().startsWith("清单号：QD"));
    }
}
