/*
 * Robolectric tests of the list screen reached through the 自保单 tile. listTab opens it and switches
 * the pager to a tab: 1 holds the awaiting-proposal page and 2 the policy page. rows finds the
 * list inside the page fragment of a given class. tapRow lays that list out so its rows exist
 * before clicking. The tests check the intent a waiting list starts, the pay screen of a policy,
 * and the query dialog's checks on its input.
 */
package com.evbelio.ynnxapp.view.insurance.insurancelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.view.newinsurance.NewInsuranceActivity;
import com.evbelio.ynnxapp.view.newinsurance.PayMoneyQRFragment;
import com.evbelio.ynnxapp.view.newinsurance.PolicyDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The 自保单 list screen from the home screen: the list awaiting a proposal, a policy and its instalment QR code, and the proposal filter. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceListActivityTest extends AppTestSupport {

    /** From the home screen: 在线承保 → 自保单 → the list screen on the given tab. */
    private Activity listTab(int tab) {
        Activity list = insuranceTile(R.id.img_selfInsurance);
        ((ViewPager) list.findViewById(R.id.viewPager)).setCurrentItem(tab);
        idle();
        return list;
    }

    /**
     * Pages share the recyclerView id, so the list is found through the page's fragment class. The
     * first matching fragment wins, and an AssertionError names the class when none is attached.
     */
    private static RecyclerView rows(Activity a, Class<? extends Fragment> shown) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (shown.isInstance(f)) {
                return f.requireView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no " + shown.getSimpleName());
    }

    private static void tapRow(RecyclerView rv, int position) {
        // Without measure and layout, findViewHolderForAdapterPosition has no bound rows and
        // returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    @Test
    public void listAwaitingProposalOpensNewProposal() {
        Activity list = listTab(1);
        RecyclerView rv = rows(list, com.evbelio.ynnxapp.view.insurance.tbd.TbdFragment.class);
        tapRow(rv, 0);
        // Only the intent is inspected: the row must open NewInsuranceActivity with its list
        // number and id as extras.
        android.content.Intent next = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(NewInsuranceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("QD00007001", next.getStringExtra("qdh"));
        assertEquals("7001", next.getStringExtra("id"));
    }

    @Test
    public void policyOpensAndShowsInstalmentQr() {
        Activity list = listTab(2);
        tapRow(rows(list, com.evbelio.ynnxapp.view.insurance.bd.BdFragment.class), 0);
        Activity details = follow(list);
        assertEquals(PolicyDetailsActivity.class, details.getClass());
        // After the pay option is picked, the QR fragment is the primary destination of the first
        // fragment's nav host, with the prompt text and the amount shown.
        click(details, R.id.btnPay);
        pick("微信");
        Fragment host = ((FragmentActivity) details).getSupportFragmentManager().getFragments().get(0);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof PayMoneyQRFragment);
        assertEquals("请用微信扫描二维码缴费", ((TextView) details.findViewById(R.id.tv1)).getText().toString());
        assertEquals("¥36.0", ((TextView) details.findViewById(R.id.tv_cost)).getText().toString());
    }

    @Test
    public void proposalFilterNeedsCriteriaAndOrderedDatesAndTakesTheWholeEndDay() throws Exception {
        Activity list = listTab(2);
        // An empty query toasts 请输入搜索条件, and a start after the end toasts 起始日期不能大于终止日期. Using one
        // day as both start and end must still find a proposal made at 09:00 that day, so the end
        // date covers the whole day.
        click(list, R.id.ll_right);
        Fragment dialog = ((FragmentActivity) list).getSupportFragmentManager().findFragmentByTag("");
        java.lang.reflect.Field f = dialog.getClass().getDeclaredField("binding");
        f.setAccessible(true);
        com.evbelio.ynnxapp.databinding.QuerydialogBinding query = (com.evbelio.ynnxapp.databinding.QuerydialogBinding) f.get(dialog);
        query.btnQuery.performClick();
        assertEquals("请输入搜索条件", toast());
        query.tvStartDate.setText("2024-03-02");
        query.tvEndDate.setText("2024-03-01");
        query.btnQuery.performClick();
        assertEquals("起始日期不能大于终止日期", toast());
        // the seeded proposal was made at 2024-02-01 09:00:00
        query.tvStartDate.setText("2024-02-01");
        query.tvEndDate.setText("2024-02-01");
        query.btnQuery.performClick();
        idle();
        RecyclerView rv = rows(list, com.evbelio.ynnxapp.view.insurance.bd.BdFragment.class);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals("TB530800000001", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_qdh)).getText().toString());
    }
}
