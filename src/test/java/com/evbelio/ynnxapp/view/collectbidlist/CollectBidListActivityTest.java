package com.evbelio.ynnxapp.view.collectbidlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.view.insuranceonline.InsuranceOnlineActivity;
import com.evbelio.ynnxapp.view.plantingdetails.PlantingDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectBidListActivityTest extends AppTestSupport {

    private CollectBidListActivity openList() {
        Activity main = login(STAFF, STAFF_PASSWORD);
        click(main, R.id.img_insurance);
        Activity online = follow(main);
        assertEquals(InsuranceOnlineActivity.class, online.getClass());
        click(online, R.id.img_planting);
        return (CollectBidListActivity) follow(online);
    }

    @Test
    public void explore() {
        CollectBidListActivity list = openList();
        View page = list.findViewById(R.id.viewPager);
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        refresh.autoRefresh();
        idle();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        System.out.println("rows=" + rv.getAdapter().getItemCount());
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        System.out.println("name=" + ((TextView) row.findViewById(R.id.tv_name)).getText());
        row.findViewById(R.id.content).performClick();
        idle();
        Activity details = follow(list);
        System.out.println("details=" + details.getClass());
    }
}
