package com.evbelio.ynnxapp.view.selfaddobject;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.SelfServiceTestSupport;
import com.evbelio.ynnxapp.ShadowLocationClient;
import com.evbelio.ynnxapp.view.selfinsuranhistory.SelfInsuranceHistoryActivity;
import com.evbelio.ynnxapp.view.selfobjectdetails.SelfObjectDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

/** The farmer self-insures a livestock bid (one bid per ear tag) and opens it from my policies. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLocationClient.class, qualifiers = "h1200dp")
public class SelfAddObjectActivityTest extends SelfServiceTestSupport {

    /** The ear tag typed into row i of the tag list. */
    private static void tag(Activity a, int i, String code) {
        RecyclerView tags = a.findViewById(R.id.recyclerView);
        ((TextView) tags.getChildAt(i).findViewById(R.id.ed_value)).setText(code);
    }

    /** The livestock form, reached as the farmer does: kinds list 养殖 → the insured person entered. */
    private Activity livestockForm() {
        Activity form = selfInsuranceForm(R.id.tv_object);
        set(form, R.id.common_bidName, "能繁母猪");
        set(form, R.id.common_age, "2");
        set(form, R.id.common_ageUnit, "年");
        set(form, R.id.common_number, "2");
        set(form, R.id.common_unit, "头");
        set(form, R.id.common_be, "1500");
        set(form, R.id.common_bxfl, "6");
        return form;
    }

    @Test
    public void livestockBidIsInsuredPerEarTagAndOpensFromMyPolicies() throws IOException {
        Activity form = livestockForm();
        assertEquals("180.00", text(form, R.id.common_count));
        tag(form, 0, "EAR001");
        click(form, R.id.tv_addSbm);
        tag(form, 1, " EAR002 ");

        uploadPhotos(form);
        Activity confirm = sign(form);
        assertEquals("180.00", text(confirm, R.id.tv_count));
        click(confirm, R.id.tv_ok);
        click(form, R.id.btn_next);
        assertEquals("投保保单填写成功", toast());

        // the seeded person's planting policy, then the person just entered with one bid per tag
        SelfInsuranceHistoryActivity history = open(SelfInsuranceHistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        assertEquals("能繁母猪", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_bidName)).getText().toString());
        rows.getChildAt(1).performClick();
        Activity details = follow(history);
        assertEquals(SelfObjectDetailsActivity.class, details.getClass());
        assertEquals("2", text(details, R.id.common_age));
        RecyclerView tags = details.findViewById(R.id.recyclerView);
        assertEquals(2, tags.getChildCount());
        assertEquals("EAR002", ((TextView) tags.getChildAt(1).findViewById(R.id.ed_value)).getText().toString());
    }

    @Test
    public void livestockChecksStopTheSubmitWithTheirMessage() {
        Activity form = livestockForm();
        set(form, R.id.common_age, "");
        click(form, R.id.btn_next);
        assertEquals("畜龄不能为空", toast());

        set(form, R.id.common_age, "2");
        set(form, R.id.common_bxfl, ".");
        click(form, R.id.btn_next);
        assertEquals("请填写正确的保险费率", toast());

        // deleting the only tag row blanks it: no tag is left to insure
        set(form, R.id.common_bxfl, "6");
        tag(form, 0, "EAR001");
        ((RecyclerView) form.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.tv_delete).performClick();
        idle();
        click(form, R.id.btn_next);
        assertEquals("请输入识别码", toast());
    }
}
