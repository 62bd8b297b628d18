/*
 * Shows two list fragments in a tabbed pager and sends search-bar text to both, so each filters
 * its own list. Tabs and pages pair by index: titles[i] labels fragments.get(i), and
 * setupWithViewPager keeps the selected tab and the visible page in step. An EventBus message
 * whose msg is this class's simple name plus "switch" moves the pager to the page index carried in
 * data. Tapping the add layout opens CollectContactActivity, and the title bar's back action
 * finishes the activity.
 */
package com.evbelio.ynnxapp.view.collectbidlist;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.adapter.ViewPagerAdapter;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.mvp.BindEventBus;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.view.collectbidlist.alreadyinsurance.AlreadyInsuranceFragment;
import com.evbelio.ynnxapp.view.collectbidlist.localinsurance.LocalInsuranceFragment;
import com.evbelio.ynnxapp.view.collectcontact.CollectContactActivity;
import com.evbelio.ynnxapp.widget.TitleQuery;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class CollectBidListActivity extends MVPBaseActivity<CollectBidListContract.View, CollectBidListPresenter>
        implements CollectBidListContract.View, TitleQuery.OnClickCallback {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.titleQuery)
    TitleQuery titleQuery;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * The order here must match the order fragments are added in initView: index 0 is the
     * already-submitted fragment and index 1 is the local one.
     */
    private String[] titles = {"已提交标的", "暂存标的"};
    private List<Fragment> fragments = new ArrayList<>();
    private AlreadyInsuranceFragment alreadyInsuranceFragment;
    private LocalInsuranceFragment localInsuranceFragment;
    /**
     * Holds the index of the page last selected; it stays 0, matching the first page, until the
     * user moves to another page.
     */
    private int currentType;

    @Override
    public int getLayoutId() {
        return R.layout.aty_collectinsurancelist;
    }

    @Override
    public void initView() {
        tv_title.setText("标的列表");
        for (String title : titles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }

        // Both fragments are kept in fields as well as in the list so that onTextChange can call
        // them directly.
        alreadyInsuranceFragment = AlreadyInsuranceFragment.newInstance("");
        localInsuranceFragment = LocalInsuranceFragment.newInstance("");
        fragments.add(alreadyInsuranceFragment);
        fragments.add(localInsuranceFragment);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(adapter);
        tabLayout.setTabIndicatorFullWidth(false);
        // Links tab taps and page swipes in both directions, using the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentType = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        titleQuery.setCallback(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Delivered on the main thread, which setCurrentItem needs because it changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean bean) {
        String msg = bean.msg;
        // For example, msg "CollectBidListActivityswitch" with data 1 selects the second page. If
        // data is not an Integer or is null, the cast or unboxing throws, the error is printed,
        // and the page does not change.
        if (msg.equals(getClass().getSimpleName() + "switch")) {
            try {
                int tab = (int) bean.data;
                viewPager.setCurrentItem(tab);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.layout_add})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.layout_add) {
            startActivity(CollectContactActivity.class);
        }
    }

    @Override
    public void onclickBack() {
        finish();
    }

    @Override
    public void onSearch(String content) {

    }

    /**
     * Every text change goes to both fragments, so the tab that is not showing is filtered as
     * well. The null checks cover a call that arrives before initView has created the fragments.
     */
    @Override
    public void onTextChange(String text) {
        if (alreadyInsuranceFragment != null) alreadyInsuranceFragment.queryName(text);
        if (localInsuranceFragment != null) localInsuranceFragment.queryName(text);
    }

    /**
     * Lets other code clear the search box. Any exception from the widget is printed and not
     * rethrown.
     */
    public void resetQuery() {
        try {
            titleQuery.resetQuery();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
