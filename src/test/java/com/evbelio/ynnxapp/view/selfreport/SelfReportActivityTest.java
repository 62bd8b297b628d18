/*
 * Tests reporting a claim. fillLoss feeds a location fix and types the loss, and pickFirstCause
 * chooses row 0 of the cause popup. The main test reports through photos and save, then finds the
 * report in the history and opens its details with the same cause and area. The other test checks
 * that the save is refused, in order, for a missing cause, missing photos and an empty photo
 * screen.
 */
package com.evbelio.ynnxapp.view.selfreport;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.SelfServiceTestSupport;
import com.evbelio.ynnxapp.ShadowLocationClient;
import com.evbelio.ynnxapp.view.selfreportdetails.SelfReportDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

/** The farmer reports a claim and finds it in my claim reports. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLocationClient.class)
public class SelfReportActivityTest extends SelfServiceTestSupport {

    /** The loss, as the farmer types it; name, ID, phone, date and area come from the profile. */
    private static void fillLoss(Activity report) {
        // The fix comes before typing; the report's area later shows as the parts of this address
        // joined by commas.
        ShadowLocationClient.deliver("普洱市", "思茅区", "普洱市思茅区思茅镇南屏村");
        set(report, R.id.common_bidName, "水稻");
        set(report, R.id.common_number, "2");
        set(report, R.id.common_money, "800");
    }

    /**
     * The cause comes from a popup list, and row 0 is the cause the tests expect back.
     */
    private static void pickFirstCause(Activity report) {
        click(report, R.id.common_cause);
        ((RecyclerView) popup().findViewById(R.id.recyclerView)).getChildAt(0).performClick();
    }

    @Test
    public void claimIsReportedAndFoundInMyReports() throws IOException {
        Activity main = login(FARMER, FARMER_PASSWORD);
        click(main, R.id.layout_selfClaims);
        Activity claims = follow(main);
        click(claims, R.id.tv_collect);
        Activity report = follow(claims);
        fillLoss(report);
        pickFirstCause(report);
        assertEquals("暴雨", text(report, R.id.common_cause));

        uploadPhotos(report);
        click(report, R.id.btn_save);
        assertEquals("上传资料成功", toast());

        click(main, R.id.layout_reportHistory);
        Activity history = follow(main);
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        // There are two reports: the one already in the seed and the new one at row 1, whose area
        // is the fix address split into four parts joined by commas.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("普洱市,思茅区,思茅镇,南屏村", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_area)).getText().toString());
        rows.getChildAt(1).performClick();
        Activity details = follow(history);
        assertEquals(SelfReportDetailsActivity.class, details.getClass());
        assertEquals("暴雨", text(details, R.id.common_cause));
        assertEquals("普洱市,思茅区,思茅镇,南屏村", text(details, R.id.common_areaId));
    }

    @Test
    public void reportChecksStopTheUploadWithTheirMessage() {
        login(FARMER, FARMER_PASSWORD);
        SelfReportActivity report = open(SelfReportActivity.class);
        fillLoss(report);
        // With the loss filled but no cause, the cause check fires first; once a cause is picked,
        // the photo check is next.
        click(report, R.id.btn_save);
        assertEquals("请选择出险原因", toast());

        pickFirstCause(report);
        click(report, R.id.btn_save);
        assertEquals("请上传相关理赔图片资料", toast());

        click(report, R.id.content_upload);
        Activity photos = follow(report);
        click(photos, R.id.btn_save);
        assertEquals("请拍摄/上传理赔资料", toast());
    }
}
