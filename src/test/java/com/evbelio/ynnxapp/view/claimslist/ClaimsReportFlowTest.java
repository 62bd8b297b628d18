/*
 * Robolectric tests of filing a livestock report, accepting it and linking a policy, as staff
 * reach them in the claims hub. reportForm fills ReportActivity, and saving it shows a popup
 * naming the new report. After that, the hub's page 0 lists the report first as unaccepted, and
 * accepting it moves it to page 1, whose row opens AnimalSurveyRecordActivity. Other tests check
 * the form's policy kind and time order rules, and link a policy to a report without one through
 * RelatePolicyActivity. The last test checks the policy search's input rules.
 */
package com.evbelio.ynnxapp.view.claimslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.Ui;
import com.evbelio.ynnxapp.view.claimslist.animalsurveyrecord.AnimalSurveyRecordActivity;
import com.evbelio.ynnxapp.view.claimslist.relatepolicy.RelatePolicyActivity;
import com.evbelio.ynnxapp.view.claimslist.report.ReportActivity;
import com.evbelio.ynnxapp.widget.CommonView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

/** File a report, find it unaccepted and accept it, open it from the accepted list; attach a policy. */
@RunWith(RobolectricTestRunner.class)
public class ClaimsReportFlowTest extends AppTestSupport {

    /**
     * A seeded policy that the form accepts as a farming policy and the ID card search finds
     * first.
     */
    private static final String PIG_POLICY = "PI62202453080000000001";

    /** The claims hub as staff reach it: home 在线理赔 → 理赔. */
    private ClaimsListActivity claimsList() {
        // img_claims is tapped twice: on the home screen it opens online claims, and on that
        // screen it opens the hub.
        Activity main = login(STAFF, STAFF_PASSWORD);
        click(main, R.id.img_claims);
        Activity online = follow(main);
        click(online, R.id.img_claims);
        return (ClaimsListActivity) follow(online);
    }

    /**
     * Gets the list on a hub page and forces a 1080 by 4000 measure and layout. Rows must be laid
     * out for findViewByPosition to return them. page is the index in the fragment manager's list,
     * which these tests use as 0 for unaccepted and 1 for accepted.
     */
    private static RecyclerView list(FragmentActivity a, int page) {
        View v = a.getSupportFragmentManager().getFragments().get(page).getView();
        RecyclerView rv = v.findViewById(R.id.recyclerView);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    /** Taps a time field and sets 2026-01-02 at this hour on the date and time pickers it opens. */
    private static void pickTime(Activity a, int field, int hour) {
        click(a, field);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2026, 0, 2);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** ReportActivity as ReportDetailsFragment's "新增报案" opens it on a livestock survey. */
    private static ReportActivity reportForm(String policyNo, int riskHour, int reportHour) {
        ReportActivity r = open(ReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("bidType", "14"));
        ((CommonView) r.findViewById(R.id.commonPolicyNo)).setContent(policyNo);
        ((CommonView) r.findViewById(R.id.commonName)).setContent("李四");
        ((CommonView) r.findViewById(R.id.commonPhone)).setContent("13900000001");
        ((CommonView) r.findViewById(R.id.commonAreaName)).getEditText().performClick();
        // The area field opens a chooser, and its 确定 takes the area it offers.
        Ui.tap("确定");
        ((CommonView) r.findViewById(R.id.commonAreaNameDetails)).setContent("南屏镇");
        pickTime(r, R.id.commonRiskTime, riskHour);
        pickTime(r, R.id.commonReportTime, reportHour);
        // The loss type comes from a list, and every form here picks 疫病.
        click(r, R.id.commonType);
        Ui.tap("疫病");
        ((CommonView) r.findViewById(R.id.commonDamageNumber)).setContent("1");
        ((CommonView) r.findViewById(R.id.commonDamageAmount)).setContent("1500");
        return r;
    }

    @Test
    public void reportFiledFoundAcceptedAndOpened() {
        // The hub is opened before the report is saved. The test relies on its lists showing the
        // new report without a manual refresh.
        ClaimsListActivity hub = claimsList();

        ReportActivity report = reportForm(PIG_POLICY, 8, 10);
        click(report, R.id.btn_save);
        // The save result is shown in a popup window, not a toast. Its title carries the policy
        // number and the new report number.
        PopupWindow done = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        String message = ((TextView) done.getContentView().findViewById(R.id.tv_title)).getText().toString();
        assertTrue(message, message.contains("保单号：" + PIG_POLICY));
        done.getContentView().findViewById(R.id.tv_ok).performClick();
        idle();
        assertTrue(report.isFinishing());

        // 未接: the new report is listed first, unaccepted; "接收" accepts it
        RecyclerView notReceived = list(hub, 0);
        View row = notReceived.getLayoutManager().findViewByPosition(0);
        assertEquals("案件未接收", text(row, R.id.tvStatus));
        // The report number is read from the row by stripping the 报案号: label, then checked against
        // the popup message.
        String reportNo = text(row, R.id.tvReportNo).substring("报案号:".length());
        assertTrue(message.contains(reportNo));
        row.findViewById(R.id.btnAccept).performClick();
        idle();
        assertEquals("接收任务成功", toast());

        // 已接: refreshed by the accept; the row opens the livestock survey of this report
        RecyclerView received = list(hub, 1);
        View accepted = received.getLayoutManager().findViewByPosition(0);
        assertEquals("报案号:" + reportNo, text(accepted, R.id.tvReportNo));
        accepted.performClick();
        idle();
        Activity survey = follow(hub);
        assertEquals(AnimalSurveyRecordActivity.class, survey.getClass());
        // The survey must carry the report number read from the list and the accepted report's
        // policy details.
        assertEquals(reportNo, ((AnimalSurveyRecordActivity) survey).reportNo);
        assertEquals("03", ((AnimalSurveyRecordActivity) survey).policyDetails.getHBAppMoveRegistInfo().getDamageCode());
        // 转保 on its policy tab opens the policy search
        click(survey, R.id.btnChange);
        assertEquals(RelatePolicyActivity.class, follow(survey).getClass());
    }

    /** A report filed for a survey begun without one opens its record list (查勘记录) from the survey. */
    @Test
    public void reportFiledForSurveyShowsItsRecordList() {
        ClaimsListActivity hub = claimsList();
        // Page 2's btnAnimal begins a survey with no report, so its record list button is hidden
        // until a report is filed for it.
        hub.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.btnAnimal).performClick();
        idle();
        AnimalSurveyRecordActivity survey = (AnimalSurveyRecordActivity) follow(hub);
        assertEquals(View.GONE, survey.findViewById(R.id.ll_right).getVisibility());
        // Saving a new report while that survey is open makes its record list button visible.
        click(reportForm(PIG_POLICY, 8, 10), R.id.btn_save);
        assertEquals(View.VISIBLE, survey.findViewById(R.id.ll_right).getVisibility());
    }

    @Test
    public void reportChecksPolicyKindAndTimes() {
        // Only the login is needed, since the form is opened directly.
        login(STAFF, STAFF_PASSWORD);
        ReportActivity report = reportForm("PH82202453080000000002", 8, 10);
        click(report, R.id.btn_save);
        // A policy that is not a farming policy is refused on save.
        assertEquals("该保单不是养殖险", toast());

        // A loss at 10 and a report at 8 on the same day is refused, and the success popup is not
        // showing.
        report = reportForm(PIG_POLICY, 10, 8);
        click(report, R.id.btn_save);
        assertEquals("报案时间不能早于出险时间", toast());
        assertFalse(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void policyAttachedToReportWithoutOne() {
        ClaimsListActivity hub = claimsList();
        // In the seeded data, the first unaccepted row is a report with no policy. Its status
        // reads 未关联保单 and it offers the link button.
        View row = list(hub, 0).getLayoutManager().findViewByPosition(0);
        assertEquals("未关联保单", text(row, R.id.tvStatus));
        row.findViewById(R.id.btnConnectPolicy).performClick();
        idle();
        RelatePolicyActivity relate = (RelatePolicyActivity) follow(hub);
        // The search is by ID card. The result list is laid out by hand as in list(), so that row
        // 0 exists.
        type(relate, R.id.ed_idCard, "530802198001011234");
        click(relate, R.id.tv_query);
        RecyclerView found = relate.findViewById(R.id.recyclerView);
        found.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        found.layout(0, 0, 1080, 4000);
        View policy = found.getLayoutManager().findViewByPosition(0);
        assertEquals(PIG_POLICY, text(policy, R.id.tvPolicyNo));
        // Tapping the row's content selects the policy. tvConnect then links it and shows a popup
        // with the new policy number, the new report number and the original report number.
        policy.findViewById(R.id.content).performClick();
        idle();
        click(relate, R.id.tvConnect);
        PopupWindow done = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        String message = ((TextView) done.getContentView().findViewById(R.id.tv_title)).getText().toString();
        assertTrue(message, message.contains("新保单号：" + PIG_POLICY));
        assertTrue(message, message.contains("原报案号：L53080020240601001"));
        done.getContentView().findViewById(R.id.tv_ok).performClick();
        idle();
        assertTrue(relate.isFinishing());

        // 未接 refreshed: the report now has its policy and a new report number, and can be accepted
        row = list(hub, 0).getLayoutManager().findViewByPosition(0);
        assertEquals("案件未接收", text(row, R.id.tvStatus));
        String reportNo = text(row, R.id.tvReportNo).substring("报案号:".length());
        assertNotEquals("L53080020240601001", reportNo);
        assertTrue(message, message.contains("新报案号：" + reportNo));
        assertEquals("李四", text(row, R.id.tvInsuranceName));
    }

    @Test
    public void policySearchChecksItsCriteria() {
        login(STAFF, STAFF_PASSWORD);
        RelatePolicyActivity relate = open(RelatePolicyActivity.class);
        click(relate, R.id.tv_query);
        // Searching with no criteria is refused.
        assertEquals("请输入查询条件", toast());
        type(relate, R.id.edPolicyNo, "PI6220245308");
        click(relate, R.id.tv_query);
        // A policy number that is not 22 characters long is refused; this one has 12.
        assertEquals("您输入的保单号不是22位", toast());
        click(relate, R.id.tvConnect);
        // Linking with no policy checked is refused.
        assertEquals("请勾选需要报案的保单", toast());
    }
}
