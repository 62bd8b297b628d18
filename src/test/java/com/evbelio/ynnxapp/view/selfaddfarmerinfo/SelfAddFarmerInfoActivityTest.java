/*
 * Tests the insured-person form a farmer fills before self-insuring. The first test walks the real
 * path from home through the insurance and kinds screens and feeds a location fix through
 * ShadowLocationClient. It then checks that the next step receives the RequestFarmer with the new
 * name and a non-empty id. The second test opens the form directly and checks that empty fields
 * are refused in form order and start nothing.
 */
package com.evbelio.ynnxapp.view.selfaddfarmerinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.ShadowLocationClient;
import com.evbelio.ynnxapp.bean.RequestFarmer;
import com.evbelio.ynnxapp.view.selfaddplanting.SelfAddPlantingActivity;
import com.evbelio.ynnxapp.widget.CommonView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The farmer enters the insured person before self-insuring a bid. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLocationClient.class)
public class SelfAddFarmerInfoActivityTest extends AppTestSupport {

    @Test
    public void insuredPersonIsSavedAndPlantingEntryOpens() {
        Activity main = login(FARMER, FARMER_PASSWORD);
        click(main, R.id.layout_selfInsurance);
        Activity insurance = follow(main);
        click(insurance, R.id.tv_collect);
        Activity kinds = follow(insurance);
        click(kinds, R.id.tv_plainting);
        Activity person = follow(kinds);
        // The fix is delivered by hand after the screen opens, and the address field takes the
        // full address string from it.
        ShadowLocationClient.deliver("普洱市", "思茅区", "普洱市思茅区思茅镇南屏村");
        // name, ID, bank card, bank and area come from the profile, the address from the fix
        assertEquals("普洱市思茅区思茅镇南屏村", ((CommonView) person.findViewById(R.id.common_address)).getText());
        set(person, R.id.common_name, "王五");

        click(person, R.id.btn_next);

        Activity planting = follow(person);
        assertEquals(SelfAddPlantingActivity.class, planting.getClass());
        // The person reaches the planting screen as a Serializable extra under RequestFarmer; the
        // id check shows one was assigned before the hand-off.
        RequestFarmer saved = (RequestFarmer) planting.getIntent().getSerializableExtra("RequestFarmer");
        assertEquals("王五", saved.getName());
        assertFalse(saved.getId().isEmpty());
    }

    @Test
    public void missingFieldsAreRefusedInFormOrder() {
        login(FARMER, FARMER_PASSWORD);
        SelfAddFarmerInfoActivity person = open(SelfAddFarmerInfoActivity.class);
        set(person, R.id.common_name, "");
        click(person, R.id.btn_next);
        assertEquals("请输入被保险人", toast());

        set(person, R.id.common_name, "王五");
        set(person, R.id.common_bankNum, "");
        click(person, R.id.btn_next);
        assertEquals("请输入银行卡号", toast());
        assertNull(Shadows.shadowOf(person).getNextStartedActivity());
    }
}
