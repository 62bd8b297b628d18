/*
 * Tests entering a planting bid for one farmer. The farmer is either entered new through the
 * contact screen or passed straight to PlantingInputActivity by openForm(). Plots come back from
 * the map page through its JavaScript bridge, OnJsClick, whose methods the test calls as the page
 * would, with ShadowLocationClient standing in for location. The tests cover a full submit that is
 * found again in the list, the form checks that stop a submit, offline plots that block
 * submission, and the history bids offered only for area ids starting 530129.
 */
package com.evbelio.ynnxapp.view.plantinginput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.ShadowLocationClient;
import com.evbelio.ynnxapp.bean.ResponseHouseHold;
import com.evbelio.ynnxapp.view.collectbidlist.CollectBidListActivity;
import com.evbelio.ynnxapp.view.collectbidlist.PlantingTestSupport;
import com.evbelio.ynnxapp.view.collectcontact.CollectContactActivity;
import com.evbelio.ynnxapp.view.selfmap.SelfMapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLocationClient.class)
public class PlantingInputActivityTest extends PlantingTestSupport {

    /** Two plots as the map page hands them back on 保存 (AreaBean JSON). */
    static final String TWO_PLOTS = "[{\"id\":\"A1\",\"name\":\"东坡地\",\"ownName\":\"东坡地\",\"area\":\"2.5\",\"size\":2,"
            + "\"center\":[100.991,22.791],\"poins\":[[[100.99,22.79],[100.992,22.79],[100.992,22.792],[100.99,22.79]]]},"
            + "{\"id\":\"A2\",\"name\":\"西坡地\",\"ownName\":\"西坡地\",\"area\":\"1.2\",\"size\":2,"
            + "\"center\":[100.995,22.791],\"poins\":[[[100.994,22.79],[100.996,22.79],[100.996,22.792],[100.994,22.79]]]}]";

    /** A new farmer entered, two plots drawn, a photo taken, the bid submitted and found again. */
    @Test
    public void newFarmerBidWithTwoPlotsAndPhotoIsSubmitted() throws Exception {
        // openList comes from PlantingTestSupport and shows the bid list, whose add button starts
        // a new farmer.
        CollectBidListActivity list = openList();
        click(list, R.id.layout_add);
        CollectContactActivity contact = (CollectContactActivity) follow(list);
        pickArea(contact, R.id.layout_area);
        // Page 1 of the contact screen is the form for a farmer not yet on file.
        Fragment add = page(contact, 1);
        typeIn(add, R.id.ed_name, "赵六");
        typeIn(add, R.id.ed_idCard, "530802197511114563");
        typeIn(add, R.id.ed_phone, "13900000021");
        click(contact, R.id.tv_next);
        PlantingInputActivity input = (PlantingInputActivity) follow(contact);
        assertEquals("普洱市思茅区思茅镇南屏村", text(input, R.id.common_area));
        assertEquals("烟草", text(input, R.id.common_bidTk));

        // fix sets the shadowed location to the first plot's center before the map opens.
        fix(100.991, 22.791);
        click(input, R.id.common_dk);
        SelfMapActivity map = (SelfMapActivity) follow(input);
        SelfMapActivity.OnJsClick page = map.new OnJsClick();
        // The page's load and location callbacks run first, as the web page would call them,
        // before drawing starts.
        page.initMap();
        page.locationSuccess();
        // 描点画地块: the page reports a closable outline, then asks for the plot's name
        click(map, R.id.layout_add);
        popup().findViewById(R.id.img_draw).performClick();
        idle();
        // drawOk reports a closable outline; only after it does OK bring up the naming popup via
        // drawSuccess.
        page.drawOk();
        idle();
        click(map, R.id.tv_okMap);
        page.drawSuccess();
        idle();
        // The first plot drawn is offered the default name 地块1.
        assertEquals("地块1", ((TextView) popup().findViewById(R.id.ed_content)).getText().toString());
        popup().findViewById(R.id.tv_ok).performClick();
        idle();
        click(map, R.id.tv_saveArea);
        // The two plots sum to 2.5 + 1.2 = 3.7 mu, which both the summary and the insured quantity
        // then show.
        page.onclickSave(TWO_PLOTS);
        idle();
        assertTrue(map.isFinishing());
        assertEquals("已标绘2个地块，共3.7亩", text(input, R.id.common_dk));
        assertEquals("3.7", text(input, R.id.common_number));

        // Tapping the photo cell of the first bid row opens a popup whose row 0 is the capture
        // choice.
        tapRow(input.findViewById(R.id.recyclerView_bid1), 0, R.id.img);
        row(popup().findViewById(R.id.recyclerView), 0).performClick();   // 拍摄
        idle();
        shoot(input);

        click(input, R.id.btn_save);
        assertEquals("新增成功", toast());
        clickText("取消");   // keep the backup photo
        CollectBidListActivity again = (CollectBidListActivity) follow(input);
        // refresh reloads the list so the submitted bid is listed first.
        RecyclerView rows = refresh(again);
        assertEquals("赵六", ((TextView) row(rows, 0).findViewById(R.id.tv_name)).getText().toString());
        tapRow(rows, 0, R.id.content);
        Activity details = follow(again);
        assertEquals("赵六", text(details, R.id.common_name));
        assertEquals("530802197511114563", text(details, R.id.common_idCard));
        assertEquals("已标绘2个地块，共3.7亩", text(details, R.id.common_dk));
        // The single photo taken is the only image on the details screen.
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.recyclerView3)).getAdapter().getItemCount());
    }

    /** The checks 提交 makes, each stopping the bid with its message. */
    @Test
    public void submitIsStoppedByFormChecks() {
        // Every wrong value below is left in place, so each new message shows that its check runs
        // first: name before ID card, and ID card before quantity.
        PlantingInputActivity input = openForm();

        click(input, R.id.btn_save);
        // With no plots drawn the submit stops here at once.
        assertEquals("请绘制地块", toast());

        fix(100.991, 22.791);
        click(input, R.id.common_dk);
        SelfMapActivity map = (SelfMapActivity) follow(input);
        // Calling onclickSave on the bridge is enough to hand the plots back without drawing.
        map.new OnJsClick().onclickSave(TWO_PLOTS);
        idle();

        set(input, R.id.common_number, "");
        click(input, R.id.btn_save);
        assertEquals("请输入保险数量", toast());
        set(input, R.id.common_number, "3.7亩");
        click(input, R.id.btn_save);
        // A unit after the number makes the quantity non-numeric.
        assertEquals("请填写正确的数量", toast());
        set(input, R.id.common_idCard, "530802197511114560");
        click(input, R.id.btn_save);
        assertEquals("请输入正确的身份证号", toast());
        set(input, R.id.common_name, "");
        click(input, R.id.btn_save);
        assertEquals("请输入分户被保险人", toast());
    }

    /** Without the server the plots are drawn offline, and such plots stop the bid until checked online. */
    @Test
    public void offlinePlotsMustBeCheckedBeforeSubmit() {
        PlantingInputActivity input = openForm();
        fix(100.991, 22.791);
        // With the server stopped the map cannot fetch plots online, so the form offers offline
        // drawing.
        server.stop();
        click(input, R.id.common_dk);
        clickText("确定");   // 当前网络不佳,无法在线获取地块信息 是否进入离线操作
        SelfMapActivity map = (SelfMapActivity) follow(input);
        map.new OnJsClick().onclickSave(TWO_PLOTS);
        idle();
        assertEquals("已标绘2个地块，共3.7亩", text(input, R.id.common_dk));
        click(input, R.id.btn_save);
        TextView title = popup().findViewById(R.id.tv_title);
        // Offline plots stay unchecked, and the submit is stopped with this message instead of
        // sending the bid.
        assertEquals("暂存数据中有还未检核的地块\n请进入地图测量页面重新保存", title.getText().toString());
    }

    /** Earlier bids of the farmer are offered only in the 530129 region; picking one fills the bid. */
    @Test
    public void historyBidFillsTheBidIn530129() {
        // An area id starting 530129 is the only case where earlier bids are offered.
        PlantingInputActivity input = openForm("530802198001011235", "530129100201");
        assertEquals("有1条历史承保信息，可选择录入", ((TextView) input.findViewById(R.id.tv_historyBid)).getText().toString());
        click(input, R.id.ll_historyBid);
        row(popup().findViewById(R.id.recyclerView), 0).performClick();
        idle();
        // Choosing the earlier bid fills the insured quantity with its 3.5.
        assertEquals("3.5", text(input, R.id.common_number));

        PlantingInputActivity elsewhere = openForm("530802198001011235", "530802100201");
        // The same farmer in another area gets no history entry at all.
        assertEquals(View.GONE, elsewhere.findViewById(R.id.ll_historyBid).getVisibility());
    }

    private PlantingInputActivity openForm() {
        // Uses an area outside 530129, so no history is offered.
        return openForm("530802197511114563", "530802100201");
    }

    /** The form as CollectContactActivity opens it for a farmer picked there. */
    private PlantingInputActivity openForm(String cardNo, String areaId) {
        // Logs in first so the form has a user to work for.
        login(STAFF, STAFF_PASSWORD);
        ResponseHouseHold farmer = new ResponseHouseHold();
        farmer.setName("赵六");
        farmer.setCardType("1");
        farmer.setCardNo(cardNo);
        farmer.setMobile("13900000021");
        farmer.setAreaId(areaId);
        farmer.setAreaName("普洱市思茅区思茅镇南屏村");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlantingInputActivity.class)
                .putExtra("ResponseHouseHold", farmer).putExtra("bidName", "烟叶");
        return open(PlantingInputActivity.class, intent);
    }
}
