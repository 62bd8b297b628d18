/*
 * Follows the HID ear-tag reader from the group application's collection tab. Picking the reader
 * opens a device list, and tapping the discovered reader connects it. About a second later the
 * camera page takes over. A tag the reader types in is then added to the household's ear-code list
 * along with its device type.
 */
package com.evbelio.ynnxapp.view.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.EarTagReaders;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.model.Db_EarCode;
import com.evbelio.ynnxapp.view.insurance.AnimalInsuranceActivity;
import com.evbelio.ynnxapp.view.insurance.CameraFragment;
import com.evbelio.ynnxapp.view.insurance.InsuranceViewModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The HID ear-tag reader: 团体投保 → 标的采集 → 蓝牙 → "PICC耳标识别" → device list → camera page. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothCircleFragmentTest extends AppTestSupport {

    /** From the home screen: 在线承保 → 在线投的标 → "+" → 团体投保 → 新增, on the 标的采集 tab. */
    private Activity groupBidTab() {
        Activity cache = insuranceTile(R.id.imgObject);
        click(cache, R.id.btnAdd);
        pick("团体投保");
        Activity group = follow(cache);
        idle();
        ((View) withText(group.getWindow().getDecorView(), "新增").getParent()).performClick();
        idle();
        ((androidx.viewpager.widget.ViewPager) group.findViewById(R.id.viewPager)).setCurrentItem(2);
        idle();
        return group;
    }

    private static Fragment front(Activity a) {
        // The page on show is the primary navigation fragment inside the host fragment, so each
        // call sees the flow's current screen.
        return ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.insurance_fragment_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void hidReaderIsConnectedAndItsEarNumberAddedToTheList() {
        EarTagReaders.phoneBluetoothOn();
        EarTagReaders.Hid reader = new EarTagReaders.Hid("HID-KB-0001", "11:22:33:44:55:66");
        Activity group = groupBidTab();
        click(group, R.id.layoutBluetooth);
        pick("PICC耳标识别");
        assertTrue(front(group) instanceof BluetoothCircleFragment);

        // The reader answers discovery only now, once the device list is showing.
        reader.answerDiscovery();
        idle();
        RecyclerView devices = front(group).getView().findViewById(R.id.recyclerView);
        // Layout is forced so that the first row's view holder exists.
        devices.measure(0, 0);
        devices.layout(0, 0, 1080, 1920);
        TextView name = devices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName);
        assertEquals("HID-KB-0001", name.getText().toString());
        devices.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertTrue(reader.connected());

        // The switch to the camera page waits on the test clock, so the clock is moved one second
        // on.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        idle();
        assertTrue(front(group) instanceof CameraFragment);

        reader.read(group, "156001234567");
        // 800 ms on the test clock lets the typed number be taken before the checks run.
        clock.advanceTimeBy(800, TimeUnit.MILLISECONDS);
        idle();
        assertEquals("耳标号已添加", toast());
        // Read from the insurance fragment's view model, which keeps the collected household's ear
        // codes.
        List<Db_EarCode> ears = new ViewModelProvider(((AnimalInsuranceActivity) group).getFragment("InsuranceFragment"))
                .get(InsuranceViewModel.class).user.earCodeList;
        assertEquals("156001234567", ears.get(0).getEarCode());
        assertEquals(2, ears.get(0).getDeviceType());
    }
}
