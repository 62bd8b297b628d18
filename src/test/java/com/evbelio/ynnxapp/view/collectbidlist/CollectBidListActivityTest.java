/*
 * Exercises the planting bid list through PlantingTestSupport. Submitted bids are refreshed from
 * the server, filtered by the search field, opened into details with their photo and map views,
 * and deleted. A farmer is picked to save a local draft, which is listed, resumed and deleted. The
 * farmer-picking screen's input checks are walked one by one, and a household member is linked to
 * a submitted bid. The names helper reads rows back as text, and pickFromHistory drives the
 * history page's search and tick; several tests share both.
 */
package com.evbelio.ynnxapp.view.collectbidlist;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.ShadowLocationClient;
import com.evbelio.ynnxapp.view.album.AlbumActivity;
import com.evbelio.ynnxapp.view.collectcontact.CollectContactActivity;
import com.evbelio.ynnxapp.view.completehousehold.CompleteHouseholdActivity;
import com.evbelio.ynnxapp.view.plantingdetails.PlantingDetailsActivity;
import com.evbelio.ynnxapp.view.plantinginput.PlantingInputActivity;
import com.evbelio.ynnxapp.view.selfmap.SelfMapActivity;
import com.evbelio.ynnxapp.widget.CommonView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Browse/open, delete, pick a farmer, drafts, link a household member. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLocationClient.class)
public class CollectBidListActivityTest extends PlantingTestSupport {

    /** The farmer names the rows of a list show, top down. */
    static List<String> names(RecyclerView list) {
        // Rows with no tv_name view are skipped, so the result can be shorter than the adapter's
        // item count.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView name = row(list, i).findViewById(R.id.tv_name);
            if (name != null) {
                out.add(name.getText().toString());
            }
        }
        return out;
    }

    /** Searches the history page by name and ticks the first farmer found. */
    static void pickFromHistory(FragmentActivity screen, String name) {
        Fragment history = page(screen, 0);
        typeIn(history, R.id.ed_name, name);
        history.requireView().findViewById(R.id.tv_query).performClick();
        idle();
        // The toast pins the match count at one before row 0 is ticked, so the ticked farmer is
        // the one searched for.
        assertEquals("查询出1条记录", toast());
        tapRow(history.requireView().findViewById(R.id.recyclerView), 0, R.id.checkbox);
    }

    @Test
    public void submittedBidsAreSearchedAndOpened() {
        CollectBidListActivity list = openList();
        RecyclerView rows = refresh(list);
        assertEquals(Arrays.asList("张三", "王五", "李四"), names(rows));

        click(list, R.id.iv_query);
        type(list, R.id.ed_query, "张");
        // Typing filters the rows already loaded in the same RecyclerView; no refresh is needed,
        // so rows is reused.
        assertEquals(Arrays.asList("张三"), names(rows));

        tapRow(rows, 0, R.id.content);
        PlantingDetailsActivity details = (PlantingDetailsActivity) follow(list);
        assertEquals("张三", text(details, R.id.common_name));
        assertEquals("已标绘2个地块，共3.5亩", text(details, R.id.common_dk));
        RecyclerView photos = details.findViewById(R.id.recyclerView3);
        assertEquals(1, photos.getAdapter().getItemCount());
        row(photos, 0).performClick();
        idle();
        // The bid carries one photo, and tapping its row opens the album screen.
        assertEquals(AlbumActivity.class, follow(details).getClass());

        ((CommonView) details.findViewById(R.id.common_dk)).getImage().performClick();
        idle();
        SelfMapActivity map = (SelfMapActivity) follow(details);
        assertEquals("地图查看", ((TextView) map.findViewById(R.id.tv_title)).getText().toString());
        // Opened from the details screen, the map only views: it has that title and its add button
        // is INVISIBLE.
        assertEquals(View.INVISIBLE, map.findViewById(R.id.layout_add).getVisibility());

        // 李四's bid has no plots
        type(list, R.id.ed_query, "李");
        tapRow(rows, 0, R.id.content);
        // The filter is typed on the list screen underneath, and the tap is answered with a toast
        // instead of a details screen.
        assertEquals("这条标的数据有误", toast());
    }

    @Test
    public void submittedBidIsDeleted() {
        CollectBidListActivity list = openList();
        RecyclerView rows = refresh(list);
        tapRow(rows, 0, R.id.tv_delete);
        clickText("确定");
        assertEquals("删除标的成功", toast());
        // The deleted top row leaves the adapter at once; the second check refreshes to show the
        // server no longer returns it.
        assertEquals(Arrays.asList("王五", "李四"), names(rows));
        assertEquals(Arrays.asList("王五", "李四"), names(refresh(list)));
    }

    @Test
    public void draftIsSavedResumedAndDeleted() {
        CollectBidListActivity list = openList();
        click(list, R.id.layout_add);
        CollectContactActivity contact = (CollectContactActivity) follow(list);
        pickArea(contact, R.id.layout_area);
        pickFromHistory(contact, "张三");
        // tv_saveLocal keeps a draft on the device instead of submitting; the contact screen is
        // then finished by hand so the list is on top again.
        click(contact, R.id.tv_saveLocal);
        assertEquals("暂存成功", toast());
        contact.finish();

        ((ViewPager) list.findViewById(R.id.viewPager)).setCurrentItem(1);
        idle();
        // Page 1 of the list's ViewPager is the draft list; its fragment is taken as the second
        // one in the FragmentManager.
        RecyclerView drafts = list.getSupportFragmentManager().getFragments().get(1).requireView().findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("张三"), names(drafts));

        tapRow(drafts, 0, R.id.content);
        PlantingInputActivity input = (PlantingInputActivity) follow(list);
        // The resumed draft fills the input form with the farmer chosen from history.
        assertEquals("张三", text(input, R.id.common_name));
        assertEquals("530802198001011235", text(input, R.id.common_idCard));
        input.finish();

        tapRow(drafts, 0, R.id.tv_delete);
        clickText("确定");
        // After the confirmation, no draft rows remain.
        assertEquals(new ArrayList<String>(), names(drafts));
    }

    @Test
    public void farmerPickingChecks() {
        CollectBidListActivity list = openList();
        click(list, R.id.layout_add);
        CollectContactActivity contact = (CollectContactActivity) follow(list);
        Fragment history = page(contact, 0);
        // The checks come in a fixed order: area, then search terms, then a ticked farmer; each
        // later step fixes only what the previous toast named.
        history.requireView().findViewById(R.id.tv_query).performClick();
        idle();
        assertEquals("请先选择区域", toast());
        pickArea(contact, R.id.layout_area);
        history.requireView().findViewById(R.id.tv_query).performClick();
        idle();
        assertEquals("请输入搜索条件", toast());
        click(contact, R.id.tv_next);
        assertEquals("请勾选农户", toast());

        Fragment add = page(contact, 1);
        typeIn(add, R.id.ed_name, "赵六");
        typeIn(add, R.id.ed_idCard, "530802197511114560");
        click(contact, R.id.tv_next);
        // On the new-farmer page, this ID number is refused before anything opens.
        assertEquals("请输入正确的身份证", toast());
    }

    @Test
    public void householdMemberIsLinkedToSubmittedBid() {
        CollectBidListActivity list = openList();
        RecyclerView rows = refresh(list);
        tapRow(rows, 1, R.id.content);
        PlantingDetailsActivity details = (PlantingDetailsActivity) follow(list);
        // Row 1 is a bid whose household edit icon shows; linking a member hides it.
        assertEquals(View.VISIBLE, details.findViewById(R.id.img_editHousehold).getVisibility());

        click(details, R.id.img_editHousehold);
        CompleteHouseholdActivity complete = (CompleteHouseholdActivity) follow(details);
        // Switches to the new-farmer page, where next without an area asks for the town first.
        page(complete, 1);
        click(complete, R.id.tv_next);
        assertEquals("请选择农户所在乡镇", toast());

        pickArea(complete, R.id.layout_area);
        pickFromHistory(complete, "李四");
        click(complete, R.id.tv_next);
        assertEquals("关联分户人成功", toast());
        // The link updates the details screen that is still open: the name changes and the edit
        // icon becomes GONE.
        assertEquals("李四", text(details, R.id.common_name));
        assertEquals(View.GONE, details.findViewById(R.id.img_editHousehold).getVisibility());
    }
}
