/*
 * Robolectric tests of the planting survey on an accepted rice report. A plot drawn on the survey
 * map fills the report text, the survey is committed, and its record is reopened from the record
 * list with the same text and a plot summary. The report is accepted from the claims hub's first
 * page and opened from the second. ShadowLocationClient supplies the location set by fix().
 * Without a fix, the plot button shows a GPS prompt and commit asks for a plot.
 */
package com.evbelio.ynnxapp.view.claimslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.ShadowLocationClient;
import com.evbelio.ynnxapp.view.claimslist.normalsurveyrecoed.NormalSurveyRecordActivity;
import com.evbelio.ynnxapp.view.claimslist.plantingsurveydetails.PlantingSurveyDetailsActivity;
import com.evbelio.ynnxapp.view.claimslist.surveyrecordlist.SurveyRecordListActivity;
import com.evbelio.ynnxapp.view.claimsonline.SurveyTestSupport;
import com.evbelio.ynnxapp.view.claimsonline.surveymap.SurveyMapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Planting survey of a report (map plots, report text) and its record reviewed. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLocationClient.class)
public class ClaimsPlantingSurveyTest extends SurveyTestSupport {

    /**
     * Number of the seeded rice report, expected at row 2 of the unaccepted list.
     */
    static final String RICE_REPORT = "R31012026530800000011";

    /** 未接 → 接收 the seeded rice report, then 已接 → its planting survey. */
    private NormalSurveyRecordActivity acceptedRiceSurvey() {
        ClaimsListActivity hub = (ClaimsListActivity) claimsTile(R.id.img_claims);
        // Row 2 of page 0 is where the seeded data puts this report. The number check fails the
        // test if the seeded order changes.
        View report = ClaimsSurveyTest.row(ClaimsSurveyTest.page(hub, 0), R.id.recyclerView, 2);
        assertEquals("报案号:" + RICE_REPORT, text(report, R.id.tvReportNo));
        report.findViewById(R.id.btnAccept).performClick();
        idle();
        // After the accept, the report is the first row of page 1, and tapping it starts the
        // planting survey.
        ClaimsSurveyTest.row(ClaimsSurveyTest.page(hub, 1), R.id.recyclerView, 0).performClick();
        idle();
        return (NormalSurveyRecordActivity) follow(hub);
    }

    @Test
    public void plantingSurveySubmittedAndItsRecordReviewed() {
        NormalSurveyRecordActivity survey = acceptedRiceSurvey();
        // The location fix must be set before the plot button is tapped. Otherwise a GPS prompt is
        // shown instead of the map, as the second test checks.
        fix(100.977, 22.777, "云南省普洱市思茅区思茅镇");
        // Fragment 2 of the survey holds the plot button and the report text field.
        View details = ClaimsSurveyTest.page(survey, 2);
        details.findViewById(R.id.common_surveyDk).performClick();
        idle();
        SurveyMapActivity map = (SurveyMapActivity) follow(survey);
        // 地图页（indexck.html）画好地块后回调 onclickSave
        String plot = "[{\"id\":\"1\",\"area\":\"2.5\",\"center\":[100.977,22.777],"
                + "\"poins\":[[[100.976,22.776],[100.978,22.776],[100.978,22.778],[100.976,22.776]]]}]";
        // OnJsClick is an inner class, so it is built on the map instance. onclickSave gets one
        // plot in JSON and an empty array, after which the map screen must be finishing.
        map.new OnJsClick().onclickSave(plot, "[]");
        idle();
        assertTrue(map.isFinishing());
        String reportText = ((android.widget.TextView) details.findViewById(R.id.edReport)).getText().toString();
        // The report text is filled from the drawn plot and must mention rice damage. It is kept
        // to compare with the stored record later.
        assertTrue(reportText, reportText.contains("水稻受损"));
        click(survey, R.id.btnCommit);
        assertEquals("查勘记录添加成功", toast());
        assertTrue(survey.isFinishing());

        // ll_right on the committed survey opens its record list, whose first row is the record
        // just committed.
        click(survey, R.id.ll_right);
        SurveyRecordListActivity records = (SurveyRecordListActivity) follow(survey);
        ClaimsSurveyTest.row(records.findViewById(android.R.id.content), R.id.recyclerView, 0).performClick();
        idle();
        PlantingSurveyDetailsActivity shown = (PlantingSurveyDetailsActivity) follow(records);
        assertEquals(reportText, ((android.widget.TextView) shown.findViewById(R.id.tvReport)).getText().toString());
        assertEquals("查勘1个地块，受损面积共0.0亩", ((com.evbelio.ynnxapp.widget.CommonView) shown.findViewById(R.id.common_surveyDk)).getText());
        // Tapping the plot summary in the stored record opens the survey map again.
        click(shown, R.id.common_surveyDk);
        assertEquals(SurveyMapActivity.class, follow(shown).getClass());
    }

    @Test
    public void plantingSurveyNeedsLocationAndPlots() {
        NormalSurveyRecordActivity survey = acceptedRiceSurvey();
        ClaimsSurveyTest.page(survey, 2).findViewById(R.id.common_surveyDk).performClick();
        idle();
        // With no fix stored, the plot button gives the GPS prompt. Committing with no plot drawn
        // is refused with its own prompt.
        assertEquals("请开启数据流量和GPS等待位置获取", toast());
        click(survey, R.id.btnCommit);
        assertEquals("请绘制查勘地块", toast());
    }
}
