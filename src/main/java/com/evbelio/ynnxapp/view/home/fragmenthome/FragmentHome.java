/*
 * Home screen fragment that shows the stored user's name and a role label, hides entry tiles for
 * one kind of account, and opens other activities when its tiles are tapped. Everything it shows
 * is read from SpUtils preferences, not from the presenter, which adds nothing of its own. Views
 * and the click handler are wired by FragmentHome_ViewBinding. initView and the statistics tap use
 * the same account test: an empty "piccNumber" together with "isMarkMan" equal to 1.
 */
package com.evbelio.ynnxapp.view.home.fragmenthome;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.mvp.MVPBaseFragment;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.view.Statistics.statisticslist.StatisticsListActivity;
import com.evbelio.ynnxapp.view.claimsonline.ClaimsOnlineActivity;
import com.evbelio.ynnxapp.view.insuranceonline.InsuranceOnlineActivity;
import com.evbelio.ynnxapp.view.marklist.MarkListActivity;
import com.evbelio.ynnxapp.view.more.MoreActivity;

public class FragmentHome extends MVPBaseFragment<FragmentHomeContract.View, FragmentHomePresenter> implements FragmentHomeContract.View, AdapterView.OnItemClickListener {

    @BindView(R.id.img_insurance)
    ImageView imgInsurance;
    @BindView(R.id.img_claims)
    ImageView imgClaims;
    @BindView(R.id.img_tools)
    ImageView imgTools;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvRole)
    TextView tvRole;
    @BindView(R.id.tvVersion)
    TextView tvVersion;

    /**
     * The value is stored under the "data" argument key. Using this factory instead of the
     * constructor keeps the argument when Android re-creates the fragment, because fragment
     * arguments are restored with it.
     */
    public static FragmentHome newInstance(String data) {
        FragmentHome fragmentHome = new FragmentHome();
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        fragmentHome.setArguments(bundle);
        return fragmentHome;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        getArguments();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home_new;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * TextUtils.isEmpty counts both null and "" as empty, so a missing "piccNumber" key passes the
     * test the same way as an empty one. For such accounts with isMarkMan 1, the tiles are hidden
     * with GONE, so they also take no layout space. Other accounts keep the visibility set in the
     * layout.
     */
    @Override
    public void initView() {
        if (TextUtils.isEmpty(SpUtils.getInstance().getString("piccNumber")) && SpUtils.getInstance().getInt("isMarkMan") == 1) {
            imgInsurance.setVisibility(View.GONE);
            imgClaims.setVisibility(View.GONE);
            imgInsurance.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        tvName.setText(SpUtils.getInstance().getString("realName"));
        String roleName = "";
        // A String switch throws NullPointerException on null, so "roleId" must hold a non-null
        // value here. Codes "1" to "9" and "A" to "C" each pick a label, and "C" gets the same
        // label as "1". Any other code falls to default and leaves roleName "", so tvRole is shown
        // blank. For example, a stored "7" selects the case "7" label.
        switch (SpUtils.getInstance().getString("roleId")) {
            case "1":
                roleName = "采集员";
                break;
            case "2":
                roleName = "协保员";
                break;
            case "3":
                roleName = "出单员";
                break;
            case "4":
                roleName = "市核保员";
                break;
            case "5":
                roleName = "省核保员";
                break;
            case "6":
                roleName = "协赔员";
                break;
            case "7":
                roleName = "理赔员";
                break;
            case "8":
                roleName = "市核赔员";
                break;
            case "9":
                roleName = "省核赔员";
                break;
            case "A":
                roleName = "省高级审核员";
                break;
            case "B":
                roleName = "管理员";
                break;
            case "C":
                roleName = "采集员";
                break;

            default:
        }
        tvRole.setText(roleName);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @OnClick({R.id.img_insurance, R.id.img_claims, R.id.img_tools
            , R.id.ivRole, R.id.img_statices})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_insurance:
                startActivity(InsuranceOnlineActivity.class);
                break;
            case R.id.img_claims:
                startActivity(ClaimsOnlineActivity.class);
                break;
            case R.id.img_tools:
                startActivity(MoreActivity.class);
                break;
            case R.id.img_statices:
                // This is the same account test as in initView. Accounts that pass it open
                // MarkListActivity, and every other account opens StatisticsListActivity.
                if (TextUtils.isEmpty(SpUtils.getInstance().getString("piccNumber")) && SpUtils.getInstance().getInt("isMarkMan") == 1) {
                    startActivity(MarkListActivity.class);
                } else {
                    startActivity(StatisticsListActivity.class);
                }
                break;

        }
    }
}
