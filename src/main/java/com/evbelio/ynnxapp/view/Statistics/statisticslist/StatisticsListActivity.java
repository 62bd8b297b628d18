/*
 * Shows the statistics menu and sends each tapped entry to its own list screen or to a web page.
 * initView sets the title and reveals the mark icon only for users whose saved flag is 1.
 * onViewClicked switches on the tapped view's id to either close this screen or start the chosen
 * activity. The presenter adds no logic, so all behaviour lives in this activity.
 */
package com.evbelio.ynnxapp.view.Statistics.statisticslist;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.view.Statistics.statisticsobjectclaimslist.StatisticsObjectClaimsListActivity;
import com.evbelio.ynnxapp.view.Statistics.statisticsplantinginsurancelist.StatisticsPlantingInsuranceListActivity;
import com.evbelio.ynnxapp.view.Statistics.statisticsregisterlist.StatisticsRegisterListActivity;
import com.evbelio.ynnxapp.view.marklist.MarkListActivity;
import com.evbelio.ynnxapp.view.web.WebActivity;

public class StatisticsListActivity extends MVPBaseActivity<StatisticsListContract.View, StatisticsListPresenter> implements StatisticsListContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_mark)
    ImageView tvMark;

    @Override
    public int getLayoutId() {
        return R.layout.aty_statucslist;
    }

    @Override
    public void initView() {

        tvTitle.setText("统计查询");
        // Any stored value other than exactly 1 leaves the icon as the layout defines it, so only
        // flagged users get this route to the mark list.
        if (SpUtils.getInstance().getInt("isMarkMan") == 1) {
            tvMark.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {

    }


    /**
     * Every id listed here must also have a case in the switch below; an id with no matching case
     * is silently ignored.
     */
    @OnClick({R.id.ll_back, R.id.tv_objectInsuranceRate, R.id.tv_plantingInsuranceList, R.id.tv_objectInsuranceList, R.id.tv_regist, R.id.tv_mark})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_plantingInsuranceList:
                startActivity(StatisticsPlantingInsuranceListActivity.class);
                break;
            case R.id.tv_objectInsuranceList:
                startActivity(StatisticsObjectClaimsListActivity.class);
                break;
            case R.id.tv_objectInsuranceRate:
                // The web screen reads its address under the key "url". The address is a fixed
                // page plus the token saved in SpUtils at the moment of the tap, so a token change
                // is picked up on the next tap.
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://agri.example:9529/breedTaskContrastStat.html?token=" + SpUtils.getInstance().getString("token"));
                startActivity(WebActivity.class, bundle);

                break;
            case R.id.tv_regist:
                startActivity(StatisticsRegisterListActivity.class);
                break;

            case R.id.tv_mark:
                startActivity(MarkListActivity.class);
                break;
        }
    }
}
