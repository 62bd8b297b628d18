/*
 * Tests the forest kind of self-insurance on SelfServiceTestSupport. forestForm reaches the form
 * from the kinds list and fills bid, stand certificate, age, number, amount and rate. The tests
 * check the premium, the photo and signature steps, the submit, and that the record opens from the
 * policy history with its saved certificate and age unit. Tree age is shown to be required.
 */
package com.evbelio.ynnxapp.view.selfaddforest;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.SelfServiceTestSupport;
import com.evbelio.ynnxapp.ShadowLocationClient;
import com.evbelio.ynnxapp.view.selfforestdetails.SelfForestDetailsActivity;
import com.evbelio.ynnxapp.view.selfinsuranhistory.SelfInsuranceHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

/** The farmer self-insures a forest bid and opens it from my policies. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLocationClient.class, qualifiers = "h1200dp")
public class SelfAddForestActivityTest extends SelfServiceTestSupport {

    /** The forest form, reached as the farmer does: kinds list 森林 → the insured person entered. */
    private Activity forestForm() {
        Activity form = selfInsuranceForm(R.id.tv_forest);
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
        // The age unit is switched to month only after the premium check; the details screen must
        // later show that unit, so the choice travels with the bid.
        click(form, R.id.common_ageUnit);
        pick("月");

        uploadPhotos(form);
        Activity confirm = sign(form);
        assertEquals("60.00", text(confirm, R.id.tv_count));
        click(confirm, R.id.tv_ok);
        click(form, R.id.btn_next);
        assertEquals("投保保单填写成功", toast());

        SelfInsuranceHistoryActivity history = open(SelfInsuranceHistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        // Row 1 is the new forest bid; row 0 holds the policy already in the seed data.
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
