/*
 * Robolectric tests of survey work from the claims hub: local drafts, linking a report number, a
 * loss household and its payee, livestock and one-stop survey submission, and reports sent from
 * the mini program. Screens are driven through fragment indexes, where hub pages 0, 1 and 2 hold
 * unaccepted reports, accepted reports and drafts, and the tests follow the activities each tap
 * starts. Results are checked in activity and ViewModel fields, in the survey DAO and, for
 * submissions, in the JSON the server returns. The static page, list and row helpers are also used
 * by ClaimsPlantingSurveyTest.
 */
package com.evbelio.ynnxapp.view.claimslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.Ui;
import com.evbelio.ynnxapp.view.claimslist.animalssurveydetails.AnimalsSurveyDetailsFragment;
import com.evbelio.ynnxapp.view.claimslist.animalsurveyrecord.AnimalSurveyRecordActivity;
import com.evbelio.ynnxapp.view.claimslist.damageuser.DamageUserActivity;
import com.evbelio.ynnxapp.view.claimslist.payee.PayeeActivity;
import com.evbelio.ynnxapp.view.claimslist.querybank.QueryBankActivity;
import com.evbelio.ynnxapp.view.claimslist.querybankline.QueryBankLineActivity;
import com.evbelio.ynnxapp.widget.CommonView;
import com.evbelio.ynnxapp.view.claimslist.relatereportno.RelateReportNoActivity;

import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.view.claimslist.animalsurveyrecorddetails.AnimalSurveyRecordDetailsActivity;
import com.evbelio.ynnxapp.view.claimslist.surveyrecordlist.SurveyRecordListActivity;

import com.evbelio.ynnxapp.view.claimslist.survey.ClaimsActivity;
import com.evbelio.ynnxapp.view.claimslist.survey.QuickClaimDialogFragment;
import com.evbelio.ynnxapp.view.claimslist.survey.PictureFragment;
import com.evbelio.ynnxapp.view.claimslist.survey.SurveyFragment;
import com.evbelio.ynnxapp.view.claimslist.survey.SurveyRecordViewModel;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Survey work from the claims hub: drafts, link a report number, loss household, payee. */
@RunWith(RobolectricTestRunner.class)
public class ClaimsSurveyTest extends AppTestSupport {

    /**
     * Number of the seeded pig report, expected at row 1 of the unaccepted list. The relate tests
     * link it, and the survey tests accept it.
     */
    static final String PIG_REPORT = "R32012026530800000010";

    /** The claims hub as staff reach it: home 在线理赔 → 理赔. */
    private ClaimsListActivity claimsList() {
        return claimsList(STAFF, STAFF_PASSWORD);
    }

    /**
     * Takes any login, so the one-stop test can use a user other than STAFF.
     */
    private ClaimsListActivity claimsList(String user, String password) {
        Activity main = login(user, password);
        click(main, R.id.img_claims);
        Activity online = follow(main);
        click(online, R.id.img_claims);
        return (ClaimsListActivity) follow(online);
    }

    /**
     * Returns the root view of the fragment at this index in the activity's fragment manager.
     * Callers rely on that order matching the screen's pages or tabs.
     */
    static View page(FragmentActivity a, int page) {
        return a.getSupportFragmentManager().getFragments().get(page).getView();
    }

    /**
     * Measures and lays out the list at 1080 by 4000 so its rows are attached. Without that,
     * findViewByPosition has no row to return.
     */
    static RecyclerView list(View parent, int id) {
        RecyclerView rv = parent.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    static View row(View parent, int id, int position) {
        // Gives null when the position has no laid-out row.
        return list(parent, id).getLayoutManager().findViewByPosition(position);
    }

    /** 缓存 → 养殖: a livestock survey without a report. */
    private AnimalSurveyRecordActivity newAnimalSurvey(ClaimsListActivity hub) {
        // btnAnimal on the drafts page starts an AnimalSurveyRecordActivity with no report.
        page(hub, 2).findViewById(R.id.btnAnimal).performClick();
        idle();
        return (AnimalSurveyRecordActivity) follow(hub);
    }

    @Test
    public void draftKeptResumedAndDeleted() {
        ClaimsListActivity hub = claimsList();
        AnimalSurveyRecordActivity survey = newAnimalSurvey(hub);
        // A local save writes the survey to the DAO and lists it on page 2, labelled 养殖险.
        click(survey, R.id.btnSaveLocal);
        assertEquals("本地保存成功", toast());

        View draft = row(page(hub, 2), R.id.recyclerView, 0);
        assertEquals("养殖险", text(draft, R.id.tvBidType));
        draft.findViewById(R.id.content).performClick();
        idle();
        AnimalSurveyRecordActivity resumed = (AnimalSurveyRecordActivity) follow(hub);
        // Reopening the draft must give the same stored survey id, not a new record.
        assertEquals(survey.survey.getId(), resumed.survey.getId());

        // The row's delete asks for confirmation. After 确定, the DAO holds no survey.
        draft.findViewById(R.id.tv_delete).performClick();
        idle();
        Ui.tap("确定");
        assertEquals(0, BaseApplication.getDaoSession().getDb_SurveyDao().count());
    }

    /** ReportDetailsFragment "关联/新增报案" → 关联. */
    private RelateReportNoActivity relateScreen(AnimalSurveyRecordActivity survey) {
        // Fragment 0 of the survey is the report details. btnConnect offers linking or a new
        // report, and 关联 is picked.
        Fragment report = survey.getSupportFragmentManager().getFragments().get(0);
        report.getView().findViewById(R.id.btnConnect).performClick();
        idle();
        Ui.tap("关联");
        return (RelateReportNoActivity) follow(survey);
    }

    /** The screen's own 关联 button under the number field (the rows have their own). */
    private static void connect(RelateReportNoActivity relate) {
        // The screen's own button is the last child of the number field's parent. findViewById on
        // the whole screen could reach a row's btnConnect instead, so the button is taken by
        // position.
        android.view.ViewGroup root = (android.view.ViewGroup) relate.findViewById(R.id.edReportNo).getParent();
        root.getChildAt(root.getChildCount() - 1).findViewById(R.id.btnConnect).performClick();
        idle();
    }

    @Test
    public void reportNumberLinkedToSurvey() {
        ClaimsListActivity hub = claimsList();
        AnimalSurveyRecordActivity survey = newAnimalSurvey(hub);
        RelateReportNoActivity relate = relateScreen(survey);
        type(relate, R.id.edReportNo, PIG_REPORT);
        connect(relate);
        assertEquals("关联成功", toast());
        assertTrue(relate.isFinishing());
        assertNotNull(survey.policyDetails);
        // Linking fills the open survey's policy details, checked through their report number.
        assertEquals(PIG_REPORT, survey.policyDetails.getHBAppMoveRegistInfo().getRegistNo());
    }

    @Test
    public void relateChecksNumberAndTemplate() {
        login(STAFF, STAFF_PASSWORD);
        RelateReportNoActivity relate = open(RelateReportNoActivity.class);
        // With no number entered, linking is refused.
        connect(relate);
        assertEquals("请输入需要关联的报案号", toast());

        relate = open(RelateReportNoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RelateReportNoActivity.class).putExtra("bidType", "13"));
        type(relate, R.id.edReportNo, PIG_REPORT);
        connect(relate);
        assertEquals("您查勘的模板与报案出险的险种不同", toast());
    }

    /** 查勘记录 tab → 添加分户, entered by hand as the survey has no case details yet. */
    private DamageUserActivity addHousehold(AnimalSurveyRecordActivity survey) {
        // Fragment 2 is the records tab. With no case details, a confirmation comes first, and 确定
        // opens the household form for entry by hand.
        AnimalsSurveyDetailsFragment details = (AnimalsSurveyDetailsFragment) survey.getSupportFragmentManager().getFragments().get(2);
        details.getView().findViewById(R.id.btnAddHousehold).performClick();
        idle();
        Ui.tap("确定");
        return (DamageUserActivity) follow(survey);
    }

    /** The payee's bank (QueryBankActivity), location and branch (QueryBankLineActivity), then 保存. */
    private static void bankAndSave(PayeeActivity payee) {
        // The bank name is chosen first, then its location and branch. The branch list is refused
        // until name and location are set, as the household test checks.
        click(payee, R.id.commonBankName);
        QueryBankActivity bank = (QueryBankActivity) follow(payee);
        Ui.tap("中国农业银行");
        assertTrue(bank.isFinishing());
        click(payee, R.id.commonBankLocation);
        Ui.tap("普洱市");
        click(payee, R.id.commonBranchBankName);
        QueryBankLineActivity line = (QueryBankLineActivity) follow(payee);
        Ui.tap("中国农业银行普洱思茅支行");
        assertTrue(line.isFinishing());
        // Saving closes the payee form and writes the bank details back to the household.
        click(payee, R.id.btnSave);
        assertTrue(payee.isFinishing());
    }

    @Test
    public void lossHouseholdAddedAndItsPayeeRecorded() {
        ClaimsListActivity hub = claimsList();
        AnimalSurveyRecordActivity survey = newAnimalSurvey(hub);
        DamageUserActivity user = addHousehold(survey);
        set(user, R.id.commonPayeeName, "李四");
        set(user, R.id.commonPayeeIdCard, "530802198001011234");
        // Name and ID card are the fields this save checks; the next test shows each one refused
        // when missing.
        click(user, R.id.btnSave);
        assertTrue(user.isFinishing());
        AnimalsSurveyDetailsFragment details = (AnimalsSurveyDetailsFragment) survey.getSupportFragmentManager().getFragments().get(2);
        // The save updates the fragment's household list directly, so the open survey shows one
        // household.
        assertEquals(1, details.list.size());
        assertEquals("李四", details.list.get(0).getInsuredName());
        View household = row(details.getView(), R.id.recyclerView, 0);

        // The household's payee with bank, location and branch
        household.findViewById(R.id.ivEdit).performClick();
        idle();
        PayeeActivity payee = (PayeeActivity) follow(survey);
        assertEquals("李四", ((CommonView) payee.findViewById(R.id.commonPayeeName)).getText());
        set(payee, R.id.commonPayeePhone, "13900000003");
        set(payee, R.id.commonBankNo, "6228480000000000001");
        click(payee, R.id.commonBranchBankName);
        // Tapping the branch before bank name and location are set gives this prompt.
        assertEquals("请完善银行名称和银行归属地", toast());
        bankAndSave(payee);
        // The household now holds the line number and region code from the bank choices and the
        // phone typed into the payee form.
        assertEquals("103747000011", details.list.get(0).getLineNumber());
        assertEquals("5308", details.list.get(0).getRegionCode());
        assertEquals("13900000003", details.list.get(0).getPhoneNumber());
    }

    @Test
    public void householdAndPayeeFormChecks() {
        ClaimsListActivity hub = claimsList();
        AnimalSurveyRecordActivity survey = newAnimalSurvey(hub);
        DamageUserActivity user = addHousehold(survey);
        // The household form refuses a save without a name, then one without an ID card. The third
        // save succeeds, and the household row appears.
        click(user, R.id.btnSave);
        assertEquals("请输入领款人姓名", toast());
        set(user, R.id.commonPayeeName, "李四");
        click(user, R.id.btnSave);
        assertEquals("请输入证件号码", toast());
        set(user, R.id.commonPayeeIdCard, "530802198001011234");
        click(user, R.id.btnSave);

        View household = row(((AnimalsSurveyDetailsFragment) survey.getSupportFragmentManager().getFragments().get(2)).getView(),
                R.id.recyclerView, 0);
        household.findViewById(R.id.ivEdit).performClick();
        idle();
        PayeeActivity payee = (PayeeActivity) follow(survey);
        // Marking the payee as someone other than the household holder makes a reason required.
        // Once a reason is chosen, the phone number is asked for next.
        click(payee, R.id.commonPayeeIsSelf);
        Ui.tap("不是分户人");
        click(payee, R.id.btnSave);
        assertEquals("请选择领款人非分户人原因", toast());
        click(payee, R.id.commonPayeeCause);
        Ui.tap("委托他人代领");
        click(payee, R.id.btnSave);
        assertEquals("请输入手机号码", toast());
    }

    /** 未接 → 接收 the seeded pig report, then 已接 → its livestock survey. */
    private AnimalSurveyRecordActivity acceptedPigSurvey(ClaimsListActivity hub) {
        // The seeded pig report is row 1 of page 0. After the accept, it is row 0 of page 1, whose
        // tap opens the livestock survey.
        View report = row(page(hub, 0), R.id.recyclerView, 1);
        assertEquals("报案号:" + PIG_REPORT, text(report, R.id.tvReportNo));
        report.findViewById(R.id.btnAccept).performClick();
        idle();
        row(page(hub, 1), R.id.recyclerView, 0).performClick();
        idle();
        return (AnimalSurveyRecordActivity) follow(hub);
    }

    /** Taps a cell of a photo grid, 拍照, and the started camera hands back a new photo under its event code. */
    private static void shootInto(View grid, int cell) {
        // The grid is looked up inside itself by its own id so list() can lay it out. The cell's
        // image opens a chooser where 拍照 starts the camera.
        list(grid, grid.getId()).getChildAt(cell).findViewById(R.id.img).performClick();
        idle();
        Ui.tap("拍照");
        // Robolectric records the camera intent without running it. Its evenbusCode extra is read,
        // and posting a MessageBean with that code and a new 720 by 960 file delivers the photo to
        // the waiting grid.
        Intent camera = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        java.io.File f = photo(new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(),
                System.nanoTime() + ".jpg"), 720, 960, null);
        EventBus.getDefault().post(new MessageBean<>(camera.getStringExtra("evenbusCode"), f.getPath()));
        idle();
    }

    /** The photo tab: ID cards and bank card, scene, ear tag and group, one of the disposal. */
    private static void shootSurveyPictures(AnimalSurveyRecordActivity survey) {
        View pictures = survey.getSupportFragmentManager().getFragments().get(3).getView();
        // Cells 0 to 2 of the first two grids and cell 0 of the third are shot, seven photos in
        // all.
        for (int i = 0; i < 3; i++) {
            shootInto(pictures.findViewById(R.id.recyclerView1), i);
            shootInto(pictures.findViewById(R.id.recyclerView2), i);
        }
        shootInto(pictures.findViewById(R.id.recyclerView3), 0);
    }

    /** The loss list's 添加 on the household row: ear no. → the policy's bid of that ear no. → loss saved. */
    private static void addLoss(View page, String ear) {
        // btAdd on the first household opens a popup. tv_ok looks up the ear number and must find
        // exactly one bid, pick() chooses it, and btSave stores the loss.
        row(page, R.id.recyclerView, 0).findViewById(R.id.btAdd).performClick();
        idle();
        ((TextView) popup().findViewById(R.id.edEar)).setText(ear);
        clickInPopup(R.id.tv_ok);
        assertEquals(1, ((RecyclerView) popup().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        pick(ear);
        clickInPopup(R.id.btSave);
    }

    @Test
    public void livestockSurveySubmittedAndItsRecordReviewed() {
        ClaimsListActivity hub = claimsList();
        AnimalSurveyRecordActivity survey = acceptedPigSurvey(hub);
        AnimalsSurveyDetailsFragment details = (AnimalsSurveyDetailsFragment) survey.getSupportFragmentManager().getFragments().get(2);
        addLoss(details.getView(), "153080000000001");
        // The loss amount of 1500 is filled without being typed.
        assertEquals("1500", details.list.get(0).getList().get(0).getLossAmount());

        shootSurveyPictures(survey);
        click(survey, R.id.btnCommit);
        assertEquals("查勘记录添加成功", toast());
        assertTrue(survey.isFinishing());

        // Pulled down, 已接 shows the report surveyed (status 4); it opens the record list, the row its details
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) page(hub, 1).findViewById(R.id.refreshLayout)).autoRefresh();
        idle();
        row(page(hub, 1), R.id.recyclerView, 0).performClick();
        idle();
        SurveyRecordListActivity records = (SurveyRecordListActivity) follow(hub);
        View record = row(records.findViewById(android.R.id.content), R.id.recyclerView, 0);
        // The record list shows the staff login's operator code. The details show the surveyor,
        // the household and its ear number.
        assertEquals("53080001", text(record, R.id.tvOperatorCode));
        record.performClick();
        idle();
        AnimalSurveyRecordDetailsActivity shown = (AnimalSurveyRecordDetailsActivity) follow(records);
        assertEquals("张三", ((CommonView) shown.findViewById(R.id.common_surveyPerson)).getText());
        View farmer = row(shown.findViewById(android.R.id.content), R.id.recyclerView, 0);
        assertEquals("李四", text(farmer, R.id.tvName));
        assertEquals("153080000000001", text(farmer, R.id.tvSbm));
        assertEquals(7, ((RecyclerView) shown.findViewById(R.id.recyclerView_bid)).getAdapter().getItemCount());
    }

    /** A submitted survey closes without leaving a local draft behind (finishing pauses the screen). */
    @Test
    public void submittedSurveyLeavesNoDraft() {
        ClaimsListActivity hub = claimsList();
        AnimalSurveyRecordActivity survey = acceptedPigSurvey(hub);
        addLoss(survey.getSupportFragmentManager().getFragments().get(2).getView(), "153080000000001");
        shootSurveyPictures(survey);
        click(survey, R.id.btnCommit);
        assertEquals("查勘记录添加成功", toast());
        // The pause that finishing would bring is called directly, and the DAO must then hold no
        // survey.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(survey);
        assertEquals(0, BaseApplication.getDaoSession().getDb_SurveyDao().count());
    }

    /** A new loss whose ear no. is changed to one already in the household's list is refused, not saved twice. */
    @Test
    public void lossWithAnEarNumberAlreadyListedIsRefused() {
        AnimalSurveyRecordActivity survey = acceptedPigSurvey(claimsList());
        AnimalsSurveyDetailsFragment details = (AnimalsSurveyDetailsFragment) survey.getSupportFragmentManager().getFragments().get(2);
        addLoss(details.getView(), "153080000000001");

        // A second loss is looked up by a new ear number. Its ear field is then changed to the
        // first loss's number before saving, so the save is refused and the household keeps one
        // loss.
        row(details.getView(), R.id.recyclerView, 0).findViewById(R.id.btAdd).performClick();
        idle();
        ((TextView) popup().findViewById(R.id.edEar)).setText("153080000000002");
        clickInPopup(R.id.tv_ok);
        pick("153080000000002");
        ((CommonView) popup().findViewById(R.id.commonEar)).setContent("153080000000001");
        clickInPopup(R.id.btSave);
        assertEquals("当前的耳标号已存在,请检查后重新录入", toast());
        assertEquals(1, details.list.get(0).getList().size());
    }

    /** 一站式查勘 by a staff user who may choose it (piccNumberRole 2): two animals found by ear no., reviewer, cause, agreement photo and payee asked for, then posted. */
    @Test
    public void livestockQuickClaimIsSubmitted() throws Exception {
        // Logs in as the user described above instead of STAFF.
        ClaimsListActivity hub = claimsList("13800000005", "Claim@2024");
        AnimalSurveyRecordActivity draft = newAnimalSurvey(hub);
        // A survey without a report cannot be committed. Its cause field refuses to open before an
        // accident type is set, and the draft is then closed.
        click(draft, R.id.btnCommit);
        assertEquals("请先转正式报案", toast());
        AnimalsSurveyDetailsFragment details = (AnimalsSurveyDetailsFragment) draft.getSupportFragmentManager().getFragments().get(2);
        details.commonCause.performClick();
        assertEquals("事故类型不为空", toast());
        draft.finish();

        AnimalSurveyRecordActivity survey = acceptedPigSurvey(hub);
        // From here, each commit is refused for the next missing item, in this order: losses,
        // reviewer (once one-stop is chosen), cause, agreement photo and payee. The steps follow
        // the order of these checks.
        click(survey, R.id.btnCommit);
        assertEquals("请添加损失标的", toast());
        details = (AnimalsSurveyDetailsFragment) survey.getSupportFragmentManager().getFragments().get(2);
        addLoss(details.getView(), "153080000000001");
        addLoss(details.getView(), "153080000000002");
        // Two looked-up losses sit on the one household, the second being the last one added.
        assertEquals(2, details.list.get(0).getList().size());
        assertEquals("153080000000002", details.list.get(0).getList().get(1).getEarNumber());

        details.commonSurveyType.performClick();
        Ui.tap("一站式查勘");
        click(survey, R.id.btnCommit);
        assertEquals("请选择审核专员", toast());
        details.commonDealPerson.performClick();
        Ui.tap("钱七");
        click(survey, R.id.btnCommit);
        assertEquals("请补全查勘记录中的出险原因", toast());
        details.commonType.performClick();
        Ui.tap("疫病");
        details.commonCause.performClick();
        Ui.tap("猪丹毒");
        click(survey, R.id.btnCommit);
        assertEquals("请上传简易赔案协议书照片", toast());
        // The agreement photo goes into cell 0 of the details tab's own recyclerView2, not a photo
        // tab grid.
        shootInto(details.getView().findViewById(R.id.recyclerView2), 0);
        click(survey, R.id.btnCommit);
        assertEquals("请添加领款人信息", toast());
        row(details.getView(), R.id.recyclerView, 0).findViewById(R.id.ivEdit).performClick();
        idle();
        PayeeActivity payee = (PayeeActivity) follow(survey);
        set(payee, R.id.commonPayeePhone, "13900000003");
        set(payee, R.id.commonBankNo, "6228480000000000001");
        bankAndSave(payee);

        shootSurveyPictures(survey);
        click(survey, R.id.btnCommit);
        assertEquals("查勘记录添加成功", toast());
        assertTrue(survey.isFinishing());
        // The stored record is read back from getSurveyRecords for the report. It must hold both
        // ear numbers and the chosen cause with its code.
        try (java.io.InputStream in = new java.net.URL(server.url() + "app/settlement/getSurveyRecords?registNo=" + PIG_REPORT).openStream()) {
            String stored = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            assertTrue(stored.contains("\"earNumber\":\"153080000000001\"") && stored.contains("\"earNumber\":\"153080000000002\""));
            assertTrue(stored.contains("\"damageCode\":\"0313\",\"damageName\":\"猪丹毒\""));
        }
    }

    /** The CommonView of a survey-tab field, found by its title. */
    private static CommonView field(View root, String title) {
        // Climbs from the view showing the title to the enclosing CommonView. The loop has no
        // other stop, so a title outside any CommonView ends in an exception.
        View v = withText(root, title);
        while (!(v instanceof CommonView)) {
            v = (View) v.getParent();
        }
        return (CommonView) v;
    }

    /** 已接 → the accepted mini-program report: ClaimsActivity past its loading screen. */
    private static ClaimsActivity miniReport(ClaimsListActivity hub) {
        row(page(hub, 1), R.id.recyclerView, 0).performClick();
        idle();
        ClaimsActivity claims = (ClaimsActivity) follow(hub);
        // ClaimsActivity shows a loading screen first. The second idle lets that pass so the tabs
        // are in place.
        idle();
        return claims;
    }

    /** The view of a page (SurveyRecordFragment's tabs) of the nav host, found by its fragment class. */
    private static View pageOf(FragmentActivity a, Class<?> page) {
        // Searches the fragments breadth first, taking from the head of the deque and adding
        // children at its tail, since the pages sit under child fragment managers. Fails the test
        // if no fragment matches.
        java.util.Deque<Fragment> todo = new java.util.ArrayDeque<>(a.getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment f = todo.pop();
            if (page.isInstance(f)) {
                return f.getView();
            }
            todo.addAll(f.getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    @Test
    public void miniProgramReportCheckedReturnedThenPreviewedAndSubmitted() throws Exception {
        ClaimsListActivity hub = claimsList();
        // Row 3 of page 0 is the seeded mini-program report.
        View report = row(page(hub, 0), R.id.recyclerView, 3);
        assertEquals("报案号:R32012026530800000012", text(report, R.id.tvReportNo));
        report.findViewById(R.id.btnAccept).performClick();
        idle();
        ClaimsActivity claims = miniReport(hub);
        // what the farmer sent from the mini program: the household and the photos
        SurveyRecordViewModel vm = new androidx.lifecycle.ViewModelProvider(claims).get(SurveyRecordViewModel.class);
        assertEquals("李四", vm.list.get(0).getInsuredName());
        assertEquals("mini_scene.jpg", vm.list2.get(0).getImgCode());
        View content = claims.findViewById(android.R.id.content);
        View commit = withText(content, "提交");
        commit.performClick();
        idle();
        // The first commit asks for the actual stock. Tab 2 holds that field, titled 实际死亡数量.
        assertEquals("请输入实际存栏数量", toast());
        ((com.google.android.material.tabs.TabLayout) claims.findViewById(R.id.tabLayout)).getTabAt(2).select();
        idle();
        CommonView stock = field(content, "实际死亡数量");
        stock.getEditText().setText("11");
        commit.performClick();
        idle();
        // 11 exceeds the insured quantity and is refused. 10 passes, and the next check asks for a
        // reviewer.
        assertEquals("存栏数量不能大于投保数量", toast());
        stock.getEditText().setText("10");
        commit.performClick();
        idle();
        assertEquals("请选择审核专员", toast());

        // 打回重填: returned to the farmer; the report opened again from 已接 (the stand-in keeps what was sent)
        click(claims, R.id.ll_right);
        Ui.tap("确定");
        assertEquals("打回成功", toast());
        assertTrue(claims.isFinishing());

        claims = miniReport(hub);
        vm = new androidx.lifecycle.ViewModelProvider(claims).get(SurveyRecordViewModel.class);
        content = claims.findViewById(android.R.id.content);
        commit = withText(content, "提交");
        ((com.google.android.material.tabs.TabLayout) claims.findViewById(R.id.tabLayout)).getTabAt(2).select();
        idle();
        // After reopening, the stock, reviewer, type and cause are set again. The cause choice
        // must reach the ViewModel's cause value.
        field(content, "实际死亡数量").getEditText().setText("10");
        field(content, "处理人").performClick();
        Ui.tap("钱七");
        View survey = pageOf(claims, SurveyFragment.class);
        field(survey, "出险类型").performClick();
        Ui.tap("疫病");
        field(survey, "出险原因").performClick();
        Ui.tap("猪丹毒");
        assertEquals("猪丹毒", vm.cause.getValue());

        // the household the farmer reported: its loss and its payee
        addLoss(survey, "153080000000001");
        row(survey, R.id.recyclerView, 0).findViewById(R.id.ivEdit).performClick();
        idle();
        PayeeActivity payee = (PayeeActivity) follow(claims);
        set(payee, R.id.commonPayeePhone, "13900000003");
        set(payee, R.id.commonBankNo, "6228480000000000001");
        bankAndSave(payee);
        // The bank number saved in the payee form lands on the ViewModel's household.
        assertEquals("6228480000000000001", vm.list.get(0).getAccount());

        // the photos the farmer did not send: bank card, ear tag, group photo
        ((com.google.android.material.tabs.TabLayout) claims.findViewById(R.id.tabLayout)).getTabAt(3).select();
        idle();
        View pictures = pageOf(claims, PictureFragment.class);
        // Only the cells the farmer left empty are shot: cell 2 of the first grid and cells 1 and
        // 2 of the second.
        shootInto(pictures.findViewById(R.id.recyclerView1), 2);
        shootInto(pictures.findViewById(R.id.recyclerView2), 1);
        shootInto(pictures.findViewById(R.id.recyclerView2), 2);

        // 提交 → the agreement preview the back office renders, then 推送农户签字确认 → posted
        commit.performClick();
        idle();
        // The preview is a dialog fragment in the activity's fragment manager. If there were more
        // than one, the last match is kept.
        QuickClaimDialogFragment dialog = null;
        for (Fragment f : claims.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuickClaimDialogFragment) {
                dialog = (QuickClaimDialogFragment) f;
            }
        }
        assertNotNull(dialog);
        // The path argument ends in the name under which the sent data is stored. It is fetched
        // from oss/get to check the report number, total loss and cause.
        String path = dialog.getArguments().getString("path");
        String name = path.substring(path.lastIndexOf('/') + 1);
        try (java.io.InputStream in = new java.net.URL(server.url() + "oss/get/" + name).openStream()) {
            String sent = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            assertTrue(sent.contains("\"registNo\":\"R32012026530800000012\""));
            assertTrue(sent.contains("\"sumLossAmount\":\"1500.0\""));
            assertTrue(sent.contains("\"damageCode\":\"0313\",\"damageName\":\"猪丹毒\""));
        }
        // btnOk on the preview posts the survey, which shows the success toast and closes the
        // screen.
        dialog.getView().findViewById(R.id.btnOk).performClick();
        idle();
        assertEquals("查勘记录添加成功", toast());
        assertTrue(claims.isFinishing());
    }

    /** A mini report sent for two households: its shared photos are listed once, a nameless one as a 查勘照片. */
    @Test
    public void miniProgramReportOfTwoHouseholdsListsItsPhotosOnce() {
        ClaimsListActivity hub = claimsList();
        // Row 4 of page 0 is the mini report sent for two households.
        View report = row(page(hub, 0), R.id.recyclerView, 4);
        assertEquals("报案号:R32012026530800000013", text(report, R.id.tvReportNo));
        report.findViewById(R.id.btnAccept).performClick();
        idle();
        SurveyRecordViewModel vm = new androidx.lifecycle.ViewModelProvider(miniReport(hub)).get(SurveyRecordViewModel.class);
        // Both households are listed, but each shared photo must appear once in its list, and the
        // nameless photo is listed in list2 under 查勘照片.
        assertEquals(2, vm.list.size());
        assertEquals(1, vm.list1.stream().filter(i -> "mini_claim_doc.jpg".equals(i.getImgCode())).count());
        assertEquals(1, vm.list3.stream().filter(i -> "mini_disposal.jpg".equals(i.getImgCode())).count());
        assertEquals(1, vm.list2.stream().filter(i -> "mini_unnamed.jpg".equals(i.getImgCode()) && "查勘照片".equals(i.getImgName())).count());
    }
}
