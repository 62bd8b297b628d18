/*
 * Tests the list of locally saved bid records. Records are written straight into the greenDAO
 * tables before the list opens. A tapped record with a household resumes the
 * individual-application screen with its id, and a record without one is refused. A new individual
 * application is stopped first on the holder's ID number.
 */
package com.evbelio.ynnxapp.view.bidcache;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.model.Db_Qd;
import com.evbelio.ynnxapp.bean.model.Db_User;
import com.evbelio.ynnxapp.view.insurance.AnimalInputSingleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class BidCacheActivityTest extends AppTestSupport {

    /** From the home screen: 在线承保 → 在线投的标. */
    private Activity cache() {
        return insuranceTile(R.id.imgObject);
    }

    /** A local record as AnimalInputSingleFragment.onPause stores it; with a household when name is given. */
    private static void saved(String qdId, String name) {
        // The household row, when there is one, is tied to the record only through the shared
        // qdId.
        Db_Qd qd = new Db_Qd();
        qd.setQdId(qdId);
        qd.setWay(0);
        qd.setCreateTime(System.currentTimeMillis());
        qd.setUpdateTime(System.currentTimeMillis());
        BaseApplication.getDaoSession().getDb_QdDao().insert(qd);
        if (name != null) {
            Db_User user = new Db_User();
            user.setQdId(qdId);
            user.setName(name);
            BaseApplication.getDaoSession().getDb_UserDao().insert(user);
        }
    }

    private static void tapRow(Activity a, int position) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // Measuring and laying out create the view holder that the tap needs.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    @Test
    public void savedIndividualApplicationIsListedAndResumed() {
        Activity main = login(STAFF, STAFF_PASSWORD);
        saved("1700000000001", "王五");
        click(main, R.id.img_insurance);
        Activity online = follow(main);
        click(online, R.id.imgObject);
        Activity cache = follow(online);
        tapRow(cache, 0);
        // The started screen is read from the shadow rather than followed, so its class and id
        // extra can be checked.
        Intent next = Shadows.shadowOf(cache).getNextStartedActivity();
        assertEquals(AnimalInputSingleActivity.class.getName(), next.getComponent().getClassName());
        // The id extra is the qdId the record was saved with.
        assertEquals("1700000000001", next.getStringExtra("id"));
    }

    @Test
    public void recordWithoutHouseholdIsRefused() {
        Activity main = login(STAFF, STAFF_PASSWORD);
        saved("1700000000002", null);
        click(main, R.id.img_insurance);
        Activity online = follow(main);
        click(online, R.id.imgObject);
        Activity cache = follow(online);
        tapRow(cache, 0);
        // With no Db_User for the record's qdId, the row is refused with this toast.
        assertEquals("该数据有误,请删除后重新录入", toast());
    }

    @Test
    public void newIndividualApplicationChecksHolderIdFirst() {
        Activity cache = cache();
        click(cache, R.id.btnAdd);
        pick("个体投保");
        Activity single = follow(cache);
        idle();
        click(single, R.id.btnNext);
        // Pressing Next on an empty form fails first on the holder's ID number.
        assertEquals("分户人证件号码不正确", toast());
    }
}
