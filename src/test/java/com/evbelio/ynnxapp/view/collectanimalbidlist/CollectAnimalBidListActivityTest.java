/*
 * Drives the livestock bid list the way staff use it. The list is opened from the insurance tiles
 * and pulled to load the server's bids. Rows are then opened into the details form or deleted, and
 * each action is checked by the screen or toast it leads to. In the last test, a bid stored only
 * on the device is saved before the list opens; the list shows it and refuses to delete it.
 */
package com.evbelio.ynnxapp.view.collectanimalbidlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.Ui;
import com.evbelio.ynnxapp.bean.ResponseBid;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.animalinputdetails.AnimalInputDetailsActivity;
import com.evbelio.ynnxapp.widget.CommonView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CollectAnimalBidListActivityTest extends AppTestSupport {

    /** Staff: login → 在线承保 → 养殖业 → the livestock bid list. */
    private CollectAnimalBidListActivity openList() {
        return (CollectAnimalBidListActivity) insuranceTile(R.id.img_object);
    }

    /**
     * Starts the SmartRefreshLayout's refresh from code, then idles so the request and row binding
     * finish before the caller reads rows.
     */
    private static void pull(CollectAnimalBidListActivity list) {
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoRefresh();
        idle();
    }

    @Test
    public void browseAndOpenABid() {
        CollectAnimalBidListActivity list = openList();
        pull(list);
        Ui.tap("李四");
        Activity details = follow(list);
        assertEquals(AnimalInputDetailsActivity.class, details.getClass());
        assertEquals("李四", ((CommonView) details.findViewById(R.id.common_name)).getText());
        assertEquals("156001234567890", ((CommonView) details.findViewById(R.id.common_sbm)).getText());
        assertEquals("能繁母猪养殖保险条款", ((CommonView) details.findViewById(R.id.common_tk)).getText());
    }

    @Test
    public void deleteABid() {
        CollectAnimalBidListActivity list = openList();
        pull(list);
        Ui.tap("删除");
        Ui.tap("确定");
        assertEquals("删除标的成功", toast());
        // The deleted bid must also leave the activity's own responseBids list; the pull that
        // follows checks that the server no longer returns it.
        assertEquals(0, list.responseBids.size());
        pull(list);
        assertNull(Ui.find("李四"));
    }

    @Test
    public void bidNotYetOnServerCannotBeDeleted() {
        ResponseBid pending = new ResponseBid();
        pending.setHname("王五");
        pending.bidType = 14;
        // Stored before openList, so the list already holds the pending bid when it first shows,
        // without any pull; the bean and setBid both use the same type value 14.
        Utils.setBid(Collections.singletonList(pending), 14);
        CollectAnimalBidListActivity list = openList();
        assertNotNull(Ui.find("王五"));
        Ui.tap("删除");
        assertEquals("该标的正在审核中,暂时无法删除", toast());
        // Refusing the delete opens no other screen.
        assertNull(Shadows.shadowOf(list).getNextStartedActivity());
    }
}
