/*
 * Tests the nearby-contacts screens. After a location fix, the insurance screen shows the located
 * place and one row per contact, and the phone icon with its confirm popup starts a dial intent
 * for that contact's number. A failed fix shows an error toast. The claims query screen opens on
 * page index 3 and, once switched to page 0, lists contacts for both matched areas.
 */
package com.evbelio.ynnxapp.view.selfinsurance;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.ShadowLocationClient;
import com.evbelio.ynnxapp.view.selfclaims.SelfClaimsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The farmer finds the insurance and claims contacts near the located place and calls one. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLocationClient.class)
public class SelfInsuranceActivityTest extends AppTestSupport {

    @Test
    public void farmerCallsTheNearbyInsuranceContact() {
        Activity main = login(FARMER, FARMER_PASSWORD);
        click(main, R.id.layout_selfInsurance);
        Activity insurance = follow(main);
        ShadowLocationClient.deliver("普洱市", "思茅区", "普洱市思茅区思茅镇");

        assertEquals("普洱市思茅区思茅镇", ((TextView) insurance.findViewById(R.id.tv_areaName)).getText().toString());
        LinearLayout rows = insurance.findViewById(R.id.content);
        // This fix yields two rows, and row 1 is the district's service contact.
        assertEquals(2, rows.getChildCount());
        View district = rows.getChildAt(1);
        assertEquals("思茅区承保服务", ((TextView) district.findViewById(R.id.tv_name)).getText().toString());
        district.findViewById(R.id.img_phone).performClick();
        // Dialing waits for OK in the confirm popup.
        popup().findViewById(R.id.tv_ok).performClick();

        Intent dial = Shadows.shadowOf(insurance).getNextStartedActivity();
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0879-0000003", dial.getDataString());
    }

    @Test
    public void failedFixShowsItsMessage() {
        open(SelfInsuranceActivity.class);
        ShadowLocationClient.fail(12);
        assertEquals("获取附近区域失败", toast());
    }

    @Test
    public void claimsQueryOpensAtTheClaimsTabAndListsNearbyContacts() {
        SelfClaimsActivity claims = open(SelfClaimsActivity.class);
        click(claims, R.id.layout_queryAll);
        Activity query = follow(claims);
        ShadowLocationClient.deliver("普洱市", "思茅区", "普洱市思茅区思茅镇");

        ViewPager pager = query.findViewById(R.id.viewPager);
        // The query screen opens at page index 3; page 0 holds the nearby list.
        assertEquals(3, pager.getCurrentItem());
        pager.setCurrentItem(0);
        idle();
        RecyclerView nearby = query.findViewById(R.id.recyclerView);
        // both areas match, each with its insurance and its claims contact
        assertEquals(4, nearby.getAdapter().getItemCount());
    }
}
