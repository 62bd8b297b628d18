/*
 * Robolectric tests cover the crop survey flow: the task list opened from the planting tile, task
 * creation and its checks, adding a record with a drawn plot and a photo, and record details with
 * the plot map. recordList opens the record list of the first task; addRecordWithPlotAndPhoto
 * calls it again after saving to see the new record. The map page is driven by calling its
 * OnJsClick.onclickSave callback directly with JSON strings. The checking tests read one toast per
 * save attempt, in the order the form checks its fields.
 */
package com.evbelio.ynnxapp.view.claimsonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.ShadowLocationClient;
import com.evbelio.ynnxapp.bean.ResponseLp;
import com.evbelio.ynnxapp.view.claimsonline.addsurveyrecord.AddSurveyRecordActivity;
import com.evbelio.ynnxapp.view.claimsonline.addsurveytask.AddSurveyTaskActivity;
import com.evbelio.ynnxapp.view.claimsonline.plantingsurveyrecordlist.PlantingSurveyRecordListActivity;
import com.evbelio.ynnxapp.view.claimsonline.plantingsurveytasklist.PlantingSurveyTaskListActivity;
import com.evbelio.ynnxapp.view.claimsonline.surveymap.SurveyMapActivity;
import com.evbelio.ynnxapp.view.claimsonline.surveyrecorddetails.SurveyRecordDetailsActivity;
import com.evbelio.ynnxapp.widget.OptionsPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Planting survey tasks from 在线理赔 → 种植. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLocationClient.class)
public class PlantingSurveyTest extends SurveyTestSupport {

    private PlantingSurveyTaskListActivity taskList() {
        return (PlantingSurveyTaskListActivity) claimsTile(R.id.img_planting);
    }

    private PlantingSurveyRecordListActivity recordList() {
        PlantingSurveyTaskListActivity tasks = taskList();
        // Every record test works under task row 0, the one browseTasksAndOpenOne checks by name.
        row(tasks.findViewById(R.id.recyclerView), 0).performClick();
        return (PlantingSurveyRecordListActivity) follow(tasks);
    }

    @Test
    public void browseTasksAndOpenOne() {
        PlantingSurveyTaskListActivity tasks = taskList();
        RecyclerView list = tasks.findViewById(R.id.recyclerView);
        assertEquals("南屏村水稻洪涝查勘", ((TextView) row(list, 0).findViewById(R.id.tv_taskName)).getText().toString());
        row(list, 0).performClick();
        PlantingSurveyRecordListActivity records = (PlantingSurveyRecordListActivity) follow(tasks);
        // The record list is titled with the name of the task it was opened from.
        assertEquals("南屏村水稻洪涝查勘", ((TextView) records.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void createTask() throws Exception {
        PlantingSurveyTaskListActivity tasks = taskList();
        click(tasks, R.id.ll_right);
        AddSurveyTaskActivity add = (AddSurveyTaskActivity) follow(tasks);
        set(add, R.id.common_taskName, "曼中田村水稻冰雹查勘");
        set(add, R.id.common_reportNo, "R310120265308000000009");
        set(add, R.id.common_name, "李四");
        set(add, R.id.common_phone, "13800000002");
        set(add, R.id.common_cause, "冰雹");
        set(add, R.id.common_process, "冰雹打伤水稻");
        OptionsPickerView area = field(add, "pvOptions");
        // The area picker is committed with three levels here, where the livestock task form uses
        // four.
        area.setCurrentData("普洱市", "思茅区", "思茅镇");
        area.returnData();
        set(add, R.id.common_time, "2026-02-01");
        click(add, R.id.common_surveyPerson);
        // In the survey-person popup, the first checkbox is ticked and then confirmed.
        popup().findViewById(R.id.checkbox).performClick();
        popup().findViewById(R.id.btn_ok).performClick();
        set(add, R.id.common_Number, "3");
        click(add, R.id.btn_save);
        assertEquals("保存任务成功", toast());
        // The save starts the task list again, and the new task is at row 0.
        PlantingSurveyTaskListActivity again = (PlantingSurveyTaskListActivity) follow(add);
        assertEquals("曼中田村水稻冰雹查勘",
                ((TextView) row(again.findViewById(R.id.recyclerView), 0).findViewById(R.id.tv_taskName)).getText().toString());
    }

    @Test
    public void taskFormChecksNameAndPhone() {
        // The form is opened directly, with no task list behind it.
        AddSurveyTaskActivity add = open(AddSurveyTaskActivity.class);
        click(add, R.id.btn_save);
        assertEquals("任务名称不为空", toast());
        set(add, R.id.common_taskName, "查勘");
        set(add, R.id.common_reportNo, "R1");
        set(add, R.id.common_name, "李四");
        set(add, R.id.common_phone, "1380000");
        click(add, R.id.btn_save);
        // A seven-digit phone number fails the phone check.
        assertEquals("报案人电话有误", toast());
    }

    @Test
    public void addRecordWithPlotAndPhoto() throws Exception {
        PlantingSurveyRecordListActivity records = recordList();
        click(records, R.id.ll_right);
        AddSurveyRecordActivity add = (AddSurveyRecordActivity) follow(records);
        // A location fix is supplied before the plot is drawn; recordFormChecksPlaceAndPlot shows
        // that drawing is refused without one.
        fix(100.977, 22.777, "云南省普洱市思茅区思茅镇南屏村");
        click(add, R.id.common_surveyAreaName);
        choose(0);
        set(add, R.id.common_surveyAreaDetails, "南屏村东");
        // 绘制地块：地图页（indexck.html）画好后回调 onclickSave
        click(add, R.id.common_surveyDk);
        SurveyMapActivity map = (SurveyMapActivity) follow(add);
        // One plot of area 2.5 with a centre and one closed ring, plus one matching damage entry;
        // the summary asserted below reports one plot and 2.5 of damaged area.
        String plot = "[{\"id\":\"1\",\"area\":\"2.5\",\"center\":[100.977,22.777],"
                + "\"poins\":[[[100.976,22.776],[100.978,22.776],[100.978,22.778],[100.976,22.776]]]}]";
        String damage = "[{\"id\":\"1\",\"name\":\"李四\",\"nonghuId\":\"1002\",\"blockId\":\"9201\",\"area\":\"2.5\","
                + "\"totalAmount\":\"4000\",\"totalMeas\":\"5\","
                + "\"poins\":[[[100.976,22.776],[100.978,22.776],[100.978,22.778],[100.976,22.776]]]}]";
        // The bridge object is an inner class, so it is created from the map instance and called
        // as the page would call it.
        map.new OnJsClick().onclickSave(plot, damage);
        idle();
        // Saving the plot finishes the map page and returns to the record form.
        assertTrue(map.isFinishing());
        assertEquals("查勘1个地块，受损面积共2.5亩", text(add, R.id.common_surveyDk));
        // 拍照：相机页保存水印照片后回到记录页
        row(add.findViewById(R.id.recyclerView_bid), 0).findViewById(R.id.img).performClick();
        shoot(add);
        // Shooting the first photo slot saves a watermarked picture, which the toast confirms.
        assertEquals("水印图片已保存", toast());
        click(add, R.id.btn_save);
        assertEquals("新增定损记录成功", toast());
        // 回到记录列表，新记录在列
        Shadows.shadowOf(add).getNextStartedActivity();
        PlantingSurveyRecordListActivity again = recordList();
        RecyclerView list = again.findViewById(R.id.recyclerView);
        // Two records: the one that already exists plus the new one.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void recordFormChecksPlaceAndPlot() {
        PlantingSurveyRecordListActivity records = recordList();
        click(records, R.id.ll_right);
        AddSurveyRecordActivity add = (AddSurveyRecordActivity) follow(records);
        click(add, R.id.btn_save);
        // With an empty form, the checks fire in order: place, then place details, then plot.
        assertEquals("请选择查勘地点", toast());
        click(add, R.id.common_surveyAreaName);
        choose(0);
        click(add, R.id.btn_save);
        assertEquals("请输入具体查勘地点", toast());
        set(add, R.id.common_surveyAreaDetails, "南屏村东");
        click(add, R.id.btn_save);
        assertEquals("请绘制查勘地块", toast());
        // 未取得位置时不能绘制
        click(add, R.id.common_surveyDk);
        // No fix was supplied in this test, so the plot tap is refused and no map is started.
        assertEquals("请开启数据流量和GPS等待位置获取", toast());
        assertNull(Shadows.shadowOf(add).getNextStartedActivity());
    }

    @Test
    public void viewRecordAndItsPlots() {
        PlantingSurveyRecordListActivity records = recordList();
        row(records.findViewById(R.id.recyclerView), 0).performClick();
        SurveyRecordDetailsActivity details = (SurveyRecordDetailsActivity) follow(records);
        // The place shown joins the town with the detail text.
        assertEquals("思茅镇南屏村东", text(details, R.id.common_surveyAreaName));
        assertEquals("查勘1个地块，受损面积共2.5亩", text(details, R.id.common_surveyDk));
        // Tapping the plot summary on the details page opens the map in view mode.
        click(details, R.id.common_surveyDk);
        SurveyMapActivity map = (SurveyMapActivity) follow(details);
        assertEquals("地图查看", ((TextView) map.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void recordWithoutPlotCentreCannotShowMap() {
        com.evbelio.ynnxapp.bean.ResponseSurveyRecordBean.ListBean bean =
                new com.evbelio.ynnxapp.bean.ResponseSurveyRecordBean.ListBean();
        // The position JSON has an area but no centre, and the image list is empty, so the record
        // carries nothing to centre a map on.
        bean.setPositionInfo("[{\"id\":\"1\",\"area\":\"2\"}]");
        bean.setBusImages(new java.util.ArrayList<>());
        Bundle b = new Bundle();
        b.putSerializable("ListBean", bean);
        // The record is passed as a Serializable extra under "ListBean", with an explicit
        // component name for the details activity.
        SurveyRecordDetailsActivity details = open(SurveyRecordDetailsActivity.class,
                new Intent().putExtras(b).setClassName("com.evbelio.ynnxapp", SurveyRecordDetailsActivity.class.getName()));
        click(details, R.id.common_surveyDk);
        // Without a centre the plot tap only warns, and the details page stays open.
        assertEquals("该地块数据有误", toast());
        assertFalse(details.isFinishing());
    }
}
