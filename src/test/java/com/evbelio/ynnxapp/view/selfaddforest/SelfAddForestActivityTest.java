package com.evbelio.ynnxapp.view.selfaddforest;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.ShadowLocationClient;
import com.evbelio.ynnxapp.view.selfforestdetails.SelfForestDetailsActivity;
import com.evbelio.ynnxapp.view.selfinsurancelist.SelfInsuranceListActivity;
import com.evbelio.ynnxapp.view.selfinsuranhistory.SelfInsuranceHistoryActivity;
import com.evbelio.ynnxapp.widget.CommonView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

/** F5: the farmer self-insures a forest bid and opens it from my policies. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLocationClient.class, qualifiers = "h1200dp")
public class SelfAddForestActivityTest extends AppTestSupport {

    private static void set(Activity a, int id, String text) {
        ((CommonView) a.findViewById(id)).setContent(text);
    }

    private static String text(Activity a, int id) {
        View v = a.findViewById(id);
        return v instanceof CommonView ? ((CommonView) v).getText() : ((TextView) v).getText().toString();
    }

    /** The forest form, reached as the farmer does: kinds list 森林 → the insured person entered. */
    private Activity forestForm() {
        login(FARMER, FARMER_PASSWORD);
        SelfInsuranceListActivity kinds = open(SelfInsuranceListActivity.class);
        click(kinds, R.id.tv_forest);
        Activity person = follow(kinds);
        ShadowLocationClient.deliver("普洱市", "思茅区", "普洱市思茅区思茅镇南屏村");
        click(person, R.id.btn_next);
        Activity form = follow(person);
        set(form, R.id.common_bidName, "思茅松");
        set(form, R.id.common_lqzh, "LQ-001");
        set(form, R.id.common_age, "5");
        set(form, R.id.common_number, "1000");
        set(form, R.id.common_be, "800");
        set(form, R.id.common_bxfl, "5");
        return form;
    }

    @Test
    public void forestBidIsInsuredAndOpensFromMyPolicies() throws IOException {
        Activity form = forestForm();
        // the forest premium scales the number by 0.0015: 1000 × 0.0015 × 5 × 800 × 0.01
        assertEquals("60.00", text(form, R.id.common_count));
        click(form, R.id.common_ageUnit);
        pick("月");

        click(form, R.id.content_upload);
        Activity photos = follow(form);
        shoot(photos, R.id.recyclerView1);
        shoot(photos, R.id.recyclerView2);
        click(photos, R.id.btn_save);
        click(form, R.id.content_sign);
        Activity sign = follow(form);
        long t = SystemClock.uptimeMillis();
        View pad = sign.findViewById(R.id.signView);
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 80, 0));
        click(sign, R.id.btnCommit);
        Activity confirm = follow(sign);
        assertEquals("60.00", text(confirm, R.id.tv_count));
        click(confirm, R.id.tv_ok);
        click(form, R.id.btn_next);
        assertEquals("投保保单填写成功", toast());

        SelfInsuranceHistoryActivity history = open(SelfInsuranceHistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        assertEquals("思茅松", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_bidName)).getText().toString());
        rows.getChildAt(1).performClick();
        Activity details = follow(history);
        assertEquals(SelfForestDetailsActivity.class, details.getClass());
        assertEquals("LQ-001", text(details, R.id.common_lqzh));
        assertEquals("月", text(details, R.id.common_ageUnit));
    }

    @Test
    public void treeAgeIsRequired() {
        Activity form = forestForm();
        set(form, R.id.common_age, "");
        click(form, R.id.btn_next);
        assertEquals("树龄不能为空", toast());
    }
}
