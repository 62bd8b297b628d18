package com.evbelio.ynnxapp.view.plantinginput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.view.collectbidlist.CollectBidListActivity;
import com.evbelio.ynnxapp.view.collectbidlist.PlantingTestSupport;
import com.evbelio.ynnxapp.view.collectcontact.CollectContactActivity;
import com.evbelio.ynnxapp.view.collectcontact.scanadd.ScanAddFragment;
import com.evbelio.ynnxapp.view.selfmap.SelfMapActivity;
import com.evbelio.ynnxapp.widget.CommonView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlantingTestSupport.ShadowLocationClient.class)
public class PlantingInputActivityTest extends PlantingTestSupport {

    /** Two plots as the map page hands them back on 保存 (AreaBean JSON). */
    static final String TWO_PLOTS = "[{\"id\":\"A1\",\"name\":\"东坡地\",\"ownName\":\"东坡地\",\"area\":\"2.5\",\"size\":2,"
            + "\"center\":[100.991,22.791],\"poins\":[[[100.99,22.79],[100.992,22.79],[100.992,22.792],[100.99,22.79]]]},"
            + "{\"id\":\"A2\",\"name\":\"西坡地\",\"ownName\":\"西坡地\",\"area\":\"1.2\",\"size\":2,"
            + "\"center\":[100.995,22.791],\"poins\":[[[100.994,22.79],[100.996,22.79],[100.996,22.792],[100.994,22.79]]]}]";

    static Fragment page(FragmentActivity a, int index) {
        ViewPager pager = a.findViewById(R.id.viewPager);
        pager.setCurrentItem(index);
        idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (index == 1 ? f instanceof ScanAddFragment : !(f instanceof ScanAddFragment)) {
                return f;
            }
        }
        throw new AssertionError("no page " + index);
    }

    static void typeIn(Fragment f, int id, String text) {
        ((EditText) f.requireView().findViewById(id)).setText(text);
    }

    static String content(Activity a, int id) {
        return ((CommonView) a.findViewById(id)).getText();
    }

    @Test
    public void explore() throws Exception {
        CollectBidListActivity list = openList();
        click(list, R.id.layout_add);
        CollectContactActivity contact = (CollectContactActivity) follow(list);
        pickArea(contact, R.id.layout_area);
        Fragment add = page(contact, 1);
        typeIn(add, R.id.ed_name, "赵六");
        typeIn(add, R.id.ed_idCard, "530802197511114563");
        typeIn(add, R.id.ed_phone, "13900000021");
        click(contact, R.id.tv_next);
        System.out.println("toast=" + toast());
        PlantingInputActivity input = (PlantingInputActivity) follow(contact);
        System.out.println("name=" + content(input, R.id.common_name) + " area=" + content(input, R.id.common_area) + " bid=" + content(input, R.id.common_bidCp) + " tk=" + content(input, R.id.common_bidTk));
        fix(100.991, 22.791);
        click(input, R.id.common_dk);
        System.out.println("toast=" + toast());
        SelfMapActivity map = (SelfMapActivity) follow(input);
        SelfMapActivity.OnJsClick page = map.new OnJsClick();
        page.initMap();
        page.locationSuccess();
        click(map, R.id.tv_saveArea);
        page.onclickSave(TWO_PLOTS);
        idle();
        System.out.println("dk=" + content(input, R.id.common_dk) + " num=" + content(input, R.id.common_number));
        RecyclerView pics = input.findViewById(R.id.recyclerView_bid1);
        tapRow(pics, 0, R.id.img);
        View pop = popup();
        row(pop.findViewById(R.id.recyclerView), 0).performClick();
        idle();
        shoot(input);
        click(input, R.id.btn_save);
        System.out.println("toast=" + toast());
        clickText("取消");
        Activity back = follow(input);
        System.out.println("back=" + back);
        RecyclerView rows = refresh((CollectBidListActivity) back);
        System.out.println("rows=" + rows.getAdapter().getItemCount() + " first=" + ((TextView) row(rows, 0).findViewById(R.id.tv_name)).getText());
    }
}
