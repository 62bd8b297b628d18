/*
 * Builds the claims hub screen. initView sets the title, creates one fragment per tab title and
 * hands both arrays to ViewPagerAdapter, then ties the TabLayout to the pager so tabs and pages
 * move together. Each fragment loads its own data, which is why initData is empty, and the back
 * row closes the activity.
 */
package com.evbelio.ynnxapp.view.claimslist;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.adapter.ViewPagerAdapter;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.view.claimslist.alreadyreceive.AlreadyReceiveFragment;
import com.evbelio.ynnxapp.view.claimslist.cache.CacheFragment;
import com.evbelio.ynnxapp.view.claimslist.notreceive.NotReceiveFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 理赔案件: hosts the three case lists as tabs, 未接 (NotReceiveFragment), 已接
 * (AlreadyReceiveFragment) and 缓存 (CacheFragment, the local survey drafts).
 */
public class ClaimsListActivity extends MVPBaseActivity<ClaimsListContract.View, ClaimsListPresenter> implements ClaimsListContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Tab labels in page order. The adapter pairs them with the fragments by position, so their
     * count and order must match the list built in initView.
     */
    private final String[] titles = {"未接", "已接", "缓存"};

    @Override
    public int getLayoutId() {
        return R.layout.aty_claimslist;
    }

    @Override
    public void initView() {
        tvTitle.setText("理赔案件");
        List<Fragment> fragments = new ArrayList<>();
        // The order of these adds decides which tab each list appears under: index 0 gets 未接, 1
        // gets 已接 and 2 gets 缓存.
        fragments.add(NotReceiveFragment.newInstance());
        fragments.add(AlreadyReceiveFragment.newInstance());
        fragments.add(CacheFragment.newInstance());
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), titles, fragments));
        // All three pages stay alive, so switching tabs keeps each list and its page position.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Makes the indicator only as wide as the tab text rather than the whole tab.
        tabLayout.setTabIndicatorFullWidth(false);
        // setupWithViewPager takes the tab labels from the pager adapter, so it has to run after
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
