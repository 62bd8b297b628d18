/*
 * Menu screen for online underwriting. Each tapped image opens a list activity, and the back row
 * finishes the screen. The self-insurance entry is hidden, and refused on click, unless SpUtils
 * holds a non-empty "piccNumber". initData reads that value once and the click handler reuses it.
 */
package com.evbelio.ynnxapp.view.insuranceonline;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.view.bidcache.BidCacheActivity;
import com.evbelio.ynnxapp.view.collectanimalbidlist.CollectAnimalBidListActivity;
import com.evbelio.ynnxapp.view.collectbidlist.CollectBidListActivity;
import com.evbelio.ynnxapp.view.insurance.insurancelist.InsuranceListActivity;

public class InsuranceOnlineActivity extends MVPBaseActivity<InsuranceOnlineContract.View, InsuranceOnlinePresenter> implements InsuranceOnlineContract.View{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_selfInsurance)
    ImageView img_selfInsurance;

    private String piccNumber = "";

    @Override
    public void initView() {
        tvTitle.setText("在线承保");

    }

    @Override
    public void initData() {
        piccNumber = SpUtils.getInstance().getString("piccNumber");
        SpUtils.getInstance().getString("organCode");
        // An empty or missing number hides the self-insurance image.
        if(TextUtils.isEmpty(piccNumber)) {
            img_selfInsurance.setVisibility(View.GONE);
        }
    }

    /**
     * One handler for every bound view, chosen by view id.
     */
    @OnClick({R.id.ll_back, R.id.img_planting, R.id.img_object, R.id.imgObject, R.id.img_forest, R.id.img_selfInsurance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;

            case R.id.img_planting: //种植业
                startActivity(CollectBidListActivity.class);
                break;
            case R.id.img_object: //养殖业
                startActivity(CollectAnimalBidListActivity.class);
                break;
            case R.id.imgObject: //在线投的标
                startActivity(BidCacheActivity.class);
                break;
            // The forest entry only shows a toast.
            case R.id.img_forest:
                ToastUtils.show("功能正在开发中！");
                break;
            case R.id.img_selfInsurance: //自保单列表
                // Checks piccNumber again, so without a stored number a click shows a toast
                // instead of opening the list.
                if(!TextUtils.isEmpty(piccNumber)) {
                    startActivity(InsuranceListActivity.class);
                } else {
                    ToastUtils.show("请联系管理员配置账号权限");
                }
                break;


        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_insuranceonline;
    }

}
