/*
 * Shows three swipeable tabs, backed by a QdFragment, a TbdFragment and a BdFragment in that
 * order, and passes filter queries to the last two. The top-right query button is hidden on the
 * first tab and shown on the other two. Pressing it opens a QueryDialogFragment prefilled with the
 * visible fragment's current filter fields. A QueryBean arriving on the "setQuery" LiveEventBus
 * channel goes to whichever of pages 1 or 2 is showing: its page is reset to 1 and its search is
 * called with the bean's values.
 */
package com.evbelio.ynnxapp.view.insurance.insurancelist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.adapter.ViewPagerAdapter;
import com.evbelio.ynnxapp.bean.QueryBean;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.view.QueryDialogFragment;
import com.evbelio.ynnxapp.view.insurance.bd.BdFragment;
import com.evbelio.ynnxapp.view.insurance.qd.QdFragment;
import com.evbelio.ynnxapp.view.insurance.tbd.TbdFragment;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 养殖险投保清单
 */
public class InsuranceListActivity extends MVPBaseActivity<InsuranceListContract.View, InsuranceListPresenter> implements InsuranceListContract.View {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Tab titles. Their order must match the fragments list built in initView, because the index
     * checks for 1 and 2 elsewhere depend on it.
     */
    private String[] titles = {"未确认清单", "待投保清单", "保单"};
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * These three are kept as fields so the query handlers can reach the fragment behind the
     * current page directly.
     */
    private QdFragment qdFragment;
    private TbdFragment tbdFragment;
    private BdFragment bdFragment;


    @Override
    public int getLayoutId() {
        return R.layout.aty_insurancelist;
    }

    @Override
    public void initView() {
        tvTitle.setText("养殖险投保");
        // Starts hidden because page 0 is selected first and takes no query. onPageSelected shows
        // it again on pages 1 and 2.
        llRight.setVisibility(View.INVISIBLE);
        tvRight.setText("查询");
        tvRight.setTextSize(12);
        for (String title : titles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        qdFragment = QdFragment.newInstance("");
        tbdFragment = TbdFragment.newInstance("");
        bdFragment = BdFragment.newInstance("");
        // Adding the fragments in title order makes page index 1 the tbdFragment and index 2 the
        // bdFragment.
        fragments.add(qdFragment);
        fragments.add(tbdFragment);
        fragments.add(bdFragment);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(adapter);
        // Links the tab strip to the pager so tapping a tab and swiping stay in step.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                llRight.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData() {
        // The observer is tied to this activity's lifecycle. A query received while page 0 is
        // shown is ignored. For example, while page 2 is shown, bdFragment.page becomes 1 and its
        // search gets the card number, start date, end date and number from the bean.
        LiveEventBus.get("setQuery", QueryBean.class).observe(this, new Observer<QueryBean>() {
            @Override
            public void onChanged(QueryBean queryBean) {
                if (viewPager.getCurrentItem() == 1) {
                    tbdFragment.page = 1;
                    tbdFragment.search(queryBean.getCardNo(), queryBean.getStartDate(), queryBean.getEndDate(), queryBean.getNumber());
                } else if (viewPager.getCurrentItem() == 2) {
                    bdFragment.page = 1;
                    bdFragment.search(queryBean.getCardNo(), queryBean.getStartDate(), queryBean.getEndDate(), queryBean.getNumber());

                }
            }
        });
    }


    @OnClick({R.id.ll_back, R.id.ll_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_right:
                // Prefills the dialog with the filter the visible fragment last used, so the user
                // edits the current query instead of starting blank. On page 0 the button is
                // hidden and neither branch runs.
                if (viewPager.getCurrentItem() == 1) {
                    QueryDialogFragment.newInstance(new QueryBean(tbdFragment.currentCarNo,
                            tbdFragment.currentStartTime,
                            tbdFragment.currentEndTime,
                            tbdFragment.currentNumber))
                            .show(getSupportFragmentManager(), "");
                } else if (viewPager.getCurrentItem() == 2) {
                    QueryDialogFragment.newInstance(new QueryBean(bdFragment.currentCarNo,
                            bdFragment.currentStartTime,
                            bdFragment.currentEndTime,
                            bdFragment.currentNumber))
                            .show(getSupportFragmentManager(), "");
                }
                break;
        }
    }
}
