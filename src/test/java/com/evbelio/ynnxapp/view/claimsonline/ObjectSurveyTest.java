/*
 * Robolectric tests drive the livestock survey screens: they open the task list from the claims
 * tile, follow each activity the app starts, fill form fields and assert on toasts, row texts and
 * adapter counts. recordForm and submitRecord build on each other: the first opens the in-progress
 * task's loss-record form and lays it out, and the second fills the payee, shoots photos and
 * submits. Tests address rows by position, so they depend on the list order the class comment
 * describes. The one test that sets the static BaseApplication.timestamp depends on serverTimeOff
 * running after every test.
 */
package com.evbelio.ynnxapp.view.claimsonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.ShadowLocationClient;
import com.evbelio.ynnxapp.Ui;
import com.evbelio.ynnxapp.view.claimsonline.addobjectsurveyrecord.AddObjectSurveyRecordActivity;
import com.evbelio.ynnxapp.view.claimsonline.addobjectsurveytask.AddObjectSurveyTaskActivity;
import com.evbelio.ynnxapp.view.claimsonline.objectpolicydetails.ObjectPolicyDetailsActivity;
import com.evbelio.ynnxapp.view.claimsonline.objectrecorddetails.ObjectRecordDetailsActivity;
import com.evbelio.ynnxapp.view.claimsonline.objectsurveytasklist.ObjectSurveyTaskListActivity;
import com.evbelio.ynnxapp.widget.CommonView;
import com.evbelio.ynnxapp.widget.OptionsPickerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** Livestock survey tasks from 在线理赔 → 养殖. Rows: 0 task 9303 (closed), 1 task 9302 (in hand). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLocationClient.class)
public class ObjectSurveyTest extends SurveyTestSupport {

    /**
     * Resets the process-wide static to zero after every test, so the offset set in
     * createTaskFromFoundPolicy cannot leak into tests that run later in the same JVM.
     */
    @After
    public void serverTimeOff() {
        BaseApplication.timestamp = 0;
    }

    private ObjectSurveyTaskListActivity taskList() {
        // The cast fails at once if the livestock tile starts any activity other than the task
        // list.
        return (ObjectSurveyTaskListActivity) claimsTile(R.id.img_object);
    }

    /** The loss-record form of the second survey task, laid out. */
    private AddObjectSurveyRecordActivity recordForm() {
        ObjectSurveyTaskListActivity tasks = taskList();
        // Index 1 is the in-progress task; clicking row 0, the closed one, only shows a toast and
        // starts nothing, as browseTasks checks.
        row(tasks.findViewById(R.id.recyclerView), 1).performClick();
        AddObjectSurveyRecordActivity add = (AddObjectSurveyRecordActivity) follow(tasks);
        // The list is laid out before it is returned, so callers can look up rows and field ids
        // inside it straight away.
        layout(add.findViewById(R.id.recyclerView));
        return add;
    }

    /** Enters the payee's bank account, shoots the first photos slots and submits the loss record. */
    private void submitRecord(AddObjectSurveyRecordActivity add, RecyclerView list, int photos) throws Exception {
        common(list, R.id.common_bankNo).getEditText().setText("6228480000000000000");
        common(list, R.id.common_bankName).getEditText().setText("中国农业银行");
        common(list, R.id.common_bankPerson).getEditText().setText("李四");
        RecyclerView slots = list.findViewById(R.id.recyclerView_bid);
        // For each of the first photos slots: tap the slot image, pick an option, shoot, then lay
        // the list out again so the next slot's row is bound. Slots 0 and 1 pick option 1 and
        // later slots pick option 0; with photos = 5 the picks are 1, 1, 0, 0, 0.
        for (int slot = 0; slot < photos; slot++) {
            row(slots, slot).findViewById(R.id.img).performClick();
            choose(slot < 2 ? 1 : 0);
            shoot(add);
            layout(list);
        }
        list.findViewById(R.id.tv_next).performClick();
        // idle runs the queued work that submitting started, so the success toast exists before
        // toast() reads it.
        idle();
        assertEquals("新增定损记录成功", toast());
    }

    private static CommonView common(android.view.View root, int id) {
        return root.findViewById(id);
    }

    /** The form field whose title reads the label. */
    private static CommonView labelled(android.view.View root, String label) {
        // Looks a field up by its visible title instead of its id, then climbs parents until it
        // reaches the enclosing CommonView; the label must sit inside one, or the climb runs past
        // the root and fails.
        android.view.View v = withText(root, label);
        while (!(v instanceof CommonView)) {
            v = (android.view.View) v.getParent();
        }
        return (CommonView) v;
    }

    @Test
    public void browseTasks() {
        ObjectSurveyTaskListActivity tasks = taskList();
        RecyclerView list = tasks.findViewById(R.id.recyclerView);
        assertEquals("已关闭", ((TextView) row(list, 0).findViewById(R.id.tv_status)).getText().toString());
        assertEquals("处理中", ((TextView) row(list, 1).findViewById(R.id.tv_status)).getText().toString());
        // Clicking the closed task gives a toast and no started activity, which the next two
        // asserts check.
        row(list, 0).performClick();
        assertEquals("任务已关闭", toast());
        assertNull(Shadows.shadowOf(tasks).getNextStartedActivity());
    }

    /**
     * The server-time offset is that date's epoch millis minus SystemClock.elapsedRealtime(), so
     * it is measured from the elapsed clock and not from the wall clock.
     */
    @Test
    public void createTaskFromFoundPolicy() throws Exception {
        // 服务器时间在保单年度内（保单按本年度/上年度筛选）
        BaseApplication.timestamp = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse("2026-03-01").getTime()
                - SystemClock.elapsedRealtime();
        ObjectSurveyTaskListActivity tasks = taskList();
        click(tasks, R.id.ll_right);
        AddObjectSurveyTaskActivity add = (AddObjectSurveyTaskActivity) follow(tasks);
        RecyclerView list = add.findViewById(R.id.recyclerView);
        layout(list);
        // The area picker is read from the private field pvOptions; setCurrentData followed by
        // returnData commits the four-level place as if the user confirmed the picker.
        OptionsPickerView area = field(add, "pvOptions");
        area.setCurrentData("普洱市", "思茅区", "思茅镇", "南屏村");
        area.returnData();
        ((EditText) add.findViewById(R.id.ed_name)).setText("李四");
        ((EditText) add.findViewById(R.id.ed_idCard)).setText("530802199002022344");
        add.findViewById(R.id.tv_query).performClick();
        // Searching loads policy rows, so the test waits for idle and lays the list out again
        // before it touches row 1.
        idle();
        layout(list);
        // 保单详情
        row(list, 1).findViewById(R.id.tv_details).performClick();
        idle();
        // The details link on row 1 opens the policy page, whose policy number must match the
        // searched policy.
        ObjectPolicyDetailsActivity policy = (ObjectPolicyDetailsActivity) follow(add);
        assertEquals("P320120255308000000001", common(policy.getWindow().getDecorView(), R.id.common_policyNo).getText());
        // 勾选保单，填写任务
        row(list, 1).findViewById(R.id.checkbox).performClick();
        idle();
        // Checking the policy rebinds the list and brings in the task fields, so the list is laid
        // out again before those fields are read.
        layout(list);
        common(list, R.id.common_taskName).getEditText().setText("李四能繁母猪死亡");
        ((android.widget.RadioButton) list.findViewById(R.id.radio_yes)).setChecked(true);
        common(list, R.id.common_name).getEditText().setText("李四");
        common(list, R.id.common_phone).getEditText().setText("13800000002");
        common(list, R.id.common_areaNameDetails).getEditText().setText("南屏村一组");
        // Both time fields are found by title through labelled, not by id.
        labelled(list, "出险时间").getEditText().setText("2026-02-28 08:00:00");
        labelled(list, "报案时间").getEditText().setText("2026-02-28 09:00:00");
        common(list, R.id.common_type).getEditText().performClick();
        choose(1);
        common(list, R.id.common_cause).getEditText().performClick();
        // The cause picker is answered by tapping the option text, and the assert then shows the
        // chosen text in the field.
        Ui.tap("疾病");
        assertEquals("疾病", common(list, R.id.common_cause).getText());
        common(list, R.id.common_Number).getEditText().setText("2");
        common(list, R.id.common_officialReportNo).getEditText().setText("R320120265308000000011");
        list.findViewById(R.id.tv_next).performClick();
        idle();
        assertEquals("保存任务成功", toast());
        // After a save the form starts the task list again; the new task is at row 0 and shows the
        // found policy number.
        ObjectSurveyTaskListActivity again = (ObjectSurveyTaskListActivity) follow(add);
        assertEquals("保单号：P320120255308000000001",
                ((TextView) row(again.findViewById(R.id.recyclerView), 0).findViewById(R.id.tv_taskName)).getText().toString());
    }

    @Test
    public void taskFormAndPolicySearchChecks() {
        ObjectSurveyTaskListActivity tasks = taskList();
        click(tasks, R.id.ll_right);
        AddObjectSurveyTaskActivity add = (AddObjectSurveyTaskActivity) follow(tasks);
        RecyclerView list = add.findViewById(R.id.recyclerView);
        layout(list);
        list.findViewById(R.id.tv_next).performClick();
        assertEquals("\u8bf7\u641c\u7d22\u9700\u8981\u62a5\u6848\u7684\u4fdd\u5355", toast());
        // 核心系统查询：先要正确的证件号，保单号须 P 开头 22 位
        list.findViewById(R.id.tvQuerySystem).performClick();
        // The core-system query is refused until a valid ID number is entered; after one is
        // entered, the same click opens a popup.
        assertEquals("请先补全正确的证件号码", toast());
        ((EditText) list.findViewById(R.id.ed_idCard)).setText("530802199002022344");
        list.findViewById(R.id.tvQuerySystem).performClick();
        android.view.View pop = popup();
        ((EditText) pop.findViewById(R.id.edPolicyNo)).setText("P3201");
        pop.findViewById(R.id.tv_ok).performClick();
        // "P3201" is too short for a policy number, so confirming the popup is rejected.
        assertEquals("请输入正确的保单号", toast());
    }

    @Test
    public void yearChosenBeforeSearchKeepsTheForm() {
        ObjectSurveyTaskListActivity tasks = taskList();
        click(tasks, R.id.ll_right);
        AddObjectSurveyTaskActivity add = (AddObjectSurveyTaskActivity) follow(tasks);
        RecyclerView list = add.findViewById(R.id.recyclerView);
        layout(list);
        android.widget.Spinner year = list.findViewById(R.id.spinnerYear);
        // 未查询保单就切到上年度：没有标的可筛
        year.setSelection(1);
        // idle lets the spinner's selection listener run before the state is read.
        idle();
        assertEquals("上年度", year.getSelectedItem().toString());
        // No policy has been searched, so the bid spinner has no entries after the year switch.
        assertEquals(0, ((android.widget.Spinner) list.findViewById(R.id.spinner_bid)).getCount());
    }

    @Test
    public void addTwoLossRecordsAndViewThem() throws Exception {
        AddObjectSurveyRecordActivity add = recordForm();
        RecyclerView list = add.findViewById(R.id.recyclerView);
        // The expected count is written as 2 + 2; the test reads the ear tag from row 2 and fills
        // the amount in row 1.
        assertEquals(2 + 2, list.getAdapter().getItemCount());
        assertEquals("E530800002", common(row(list, 2), R.id.common_ear).getText());
        assertEquals("能繁母猪", common(list, R.id.common_insuranceBid).getText());
        assertEquals("2026-01-20 08:00:00", labelled(list, "出险时间").getText());
        assertEquals("2026-01-20 10:00:00", labelled(list, "报案时间").getText());
        common(row(list, 1), R.id.common_amount).getEditText().setText("1500");
        submitRecord(add, list, 5);
        // A fresh task list is opened to read the status after submitting; the handled task stays
        // at index 1.
        ObjectSurveyTaskListActivity again = taskList();
        assertEquals("已处理",
                ((TextView) row(again.findViewById(R.id.recyclerView), 1).findViewById(R.id.tv_status)).getText().toString());

        // The handled task opens its loss records
        row(again.findViewById(R.id.recyclerView), 1).performClick();
        // Once the task is handled, clicking it opens the record details and not the form.
        ObjectRecordDetailsActivity details = (ObjectRecordDetailsActivity) follow(again);
        RecyclerView animals = details.findViewById(R.id.recyclerView);
        // Two animal rows, the first with ear tag E530800001; the bank number, bid and times must
        // come back as they were entered or shown on the form.
        assertEquals(2, animals.getAdapter().getItemCount());
        assertEquals("E530800001", ((TextView) row(animals, 0).findViewById(R.id.tv_ear)).getText().toString());
        assertEquals("6228480000000000000", ((CommonView) details.findViewById(R.id.common_bankNo)).getText());
        assertEquals("能繁母猪", ((CommonView) details.findViewById(R.id.common_insuranceBid)).getText());
        assertEquals("2026-01-20 08:00:00", labelled(details.getWindow().getDecorView(), "出险时间").getText());
        assertEquals("2026-01-20 10:00:00", labelled(details.getWindow().getDecorView(), "报案时间").getText());
    }

    @Test
    public void extraPhotoShowsOnceInRecordDetails() throws Exception {
        AddObjectSurveyRecordActivity add = recordForm();
        RecyclerView list = add.findViewById(R.id.recyclerView);
        // 5 个固定照片位，再加 1 张其他照片
        submitRecord(add, list, 6);
        ObjectSurveyTaskListActivity again = taskList();
        row(again.findViewById(R.id.recyclerView), 1).performClick();
        ObjectRecordDetailsActivity details = (ObjectRecordDetailsActivity) follow(again);
        idle();
        // Six slots in the details means the extra photo is listed once, not repeated.
        assertEquals(6, ((RecyclerView) details.findViewById(R.id.recyclerView_bid)).getAdapter().getItemCount());
    }

    @Test
    public void lossRecordChecksBankAccount() {
        AddObjectSurveyRecordActivity add = recordForm();
        RecyclerView list = add.findViewById(R.id.recyclerView);
        list.findViewById(R.id.tv_next).performClick();
        // The checks fire in order: an empty account number, then a six-digit one, then a
        // payee-name toast that appears after the field edits without another submit, and last the
        // missing ID-card photo.
        assertEquals("银行卡号不为空", toast());
        common(list, R.id.common_bankNo).getEditText().setText("622848");
        list.findViewById(R.id.tv_next).performClick();
        assertEquals("请输入有效的银行账号", toast());
        common(list, R.id.common_bankNo).getEditText().setText("6228480000000000000");
        common(list, R.id.common_bankName).getEditText().setText("中国农业银行");
        common(list, R.id.common_bankPerson).getEditText().setText("王五");
        assertEquals("请核对户主是否被保险人", toast());
        list.findViewById(R.id.tv_next).performClick();
        assertEquals("请录入身份证正面图片", toast());
    }
}
