/*
 * Shows the farmer's home tab: a fragment whose layout holds the user's name and four tappable
 * entries, each of which starts its own activity. newInstance stores the title in the arguments,
 * and initBundle copies it into title, which keeps its empty default when the bundle or key is
 * missing. initView runs the base setup and then fills tvName from SpUtils. The screen makes no
 * presenter calls, and its presenter adds nothing to the base.
 */
package com.evbelio.ynnxapp.view.homefarmer.fragmenthomefarmer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.mvp.MVPBaseFragment;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.selfclaims.SelfClaimsActivity;
import com.evbelio.ynnxapp.view.selfinsuranhistory.SelfInsuranceHistoryActivity;
import com.evbelio.ynnxapp.view.selfinsurance.SelfInsuranceActivity;
import com.evbelio.ynnxapp.view.selfreporthistory.SelfReportHistoryActivity;

/**
 * Home tab of the farmer (roleId "1"): entries to self-insurance (自助投保), self-claims (自助理赔),
 * my policies (我的保单) and my claim reports (我的报案).
 */
public class FragmentHomeFarmer extends MVPBaseFragment<FragmentHomeFarmerContract.View, FragmentHomeFarmerPresenter> implements FragmentHomeFarmerContract.View {

    @BindView(R.id.tvName)
    TextView tvName;

    /**
     * Empty until initBundle copies the "title" argument into it.
     */
    private String title = "";

    /**
     * Stores title under the key "title", the same key initBundle reads, so build the fragment
     * through this method for the title to arrive.
     */
    public static FragmentHomeFarmer newInstance(String title) {
        FragmentHomeFarmer fragment = new FragmentHomeFarmer();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        // With a null bundle, title keeps its empty default.
        if (bundle != null) {
            title = bundle.getString("title", "");
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_homefarmer;
    }

    @Override
    protected void initView() {
        super.initView();
        // The real name when the profile has one, otherwise the masked login name.
        String realName = SpUtils.getInstance().getString("realName");
        tvName.setText(!TextUtils.isEmpty(realName) ? realName : Utils.maskIdCard(SpUtils.getInstance().getString("USERNAME")));
    }

    @OnClick({R.id.layout_selfInsurance, R.id.layout_selfClaims, R.id.layout_insuranceHistory, R.id.layout_reportHistory})
    public void onViewClicked(View view) {
        // Only the four ids listed in @OnClick are routed here, and each case starts one activity.
        switch (view.getId()) {
            case R.id.layout_selfInsurance:
                startActivity(SelfInsuranceActivity.class);
                break;
            case R.id.layout_selfClaims:
                startActivity(SelfClaimsActivity.class);
                break;
            case R.id.layout_insuranceHistory:
                startActivity(SelfInsuranceHistoryActivity.class);
                break;
            case R.id.layout_reportHistory:
                startActivity(SelfReportHistoryActivity.class);
                break;
        }
    }
}
