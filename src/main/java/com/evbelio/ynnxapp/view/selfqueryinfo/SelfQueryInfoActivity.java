/*
 * Builds the contact query screen. initView reads the starting tab from the intent and creates the
 * four tab fragments in titles order. It hands them to a ViewPagerAdapter and links the TabLayout
 * to the pager before selecting the starting page. titles and the fragment list must stay in the
 * same order, because tab labels and pages are matched by position.
 */
package com.evbelio.ynnxapp.view.selfqueryinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.adapter.ViewPagerAdapter;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.view.selfqueryinfo.selfinfoall.SelfInfoAllFragment;
import com.evbelio.ynnxapp.view.selfqueryinfo.selfinfoclaims.SelfInfoClaimsFragment;
import com.evbelio.ynnxapp.view.selfqueryinfo.selfinfoinsurance.SelfInfoInsuranceFragment;
import com.evbelio.ynnxapp.view.selfqueryinfo.selfinfonearby.SelfInfoNearbyFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人查询: the contact lists as tabs, 附近 (0), 全部 (1), 承保 (2) and 理赔 (3). The extra
 * "index" picks the tab shown first; SelfInsuranceActivity passes 2, SelfClaimsActivity 3.
 */
public class SelfQueryInfoActivity extends MVPBaseActivity<SelfQueryInfoContract.View, SelfQueryInfoPresenter> implements SelfQueryInfoContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Each title is also passed to its fragment's newInstance.
     */
    private final String[] titles = {"附近", "全部", "承保", "理赔"};
    private int index = 0;

    @Override
    public int getLayoutId() {
        return R.layout.aty_selfqueryinfo;
    }

    @Override
    public void initView() {
        tvTitle.setText("联系人查询");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing extras or a missing key leave index at 0, the 附近 tab.
            index = bundle.getInt("index", 0);
        }
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(SelfInfoNearbyFragment.newInstance(titles[0]));
        fragments.add(SelfInfoAllFragment.newInstance(titles[1]));
        fragments.add(SelfInfoInsuranceFragment.newInstance(titles[2]));
        fragments.add(SelfInfoClaimsFragment.newInstance(titles[3]));
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), titles, fragments));
        // A limit equal to the page count keeps all four fragments alive, so switching tabs does
        // not recreate them.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setTabIndicatorFullWidth(false);
        tabLayout.setupWithViewPager(viewPager);
        // An index outside the tabs falls back to the first one.
        viewPager.setCurrentItem(index >= 0 && index < fragments.size() ? index : 0);
    }

    @Override
    public void initData() {
    }

    /**
     * Only the back button is handled; it closes the screen.
     */
    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
