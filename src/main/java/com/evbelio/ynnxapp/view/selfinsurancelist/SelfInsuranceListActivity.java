/*
 * Lets the user pick one of three insurance categories and then opens the farmer-info entry screen
 * with that choice, or go back. The back row and the three category views all route to one click
 * handler. That handler tells the categories apart by view id and passes the chosen category to
 * the next screen as an int extra.
 */
package com.evbelio.ynnxapp.view.selfinsurancelist;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.view.selfaddfarmerinfo.SelfAddFarmerInfoActivity;

public class SelfInsuranceListActivity extends MVPBaseActivity<SelfInsuranceListContract.View, SelfInsuranceListPresenter> implements SelfInsuranceListContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void initView() {
        tvTitle.setText("自助投保");
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.ll_back, R.id.tv_plainting, R.id.tv_object, R.id.tv_forest})
    public void onViewClicked(View view) {
        // One fresh Bundle is made per click; the back case leaves it unused, and each category
        // case puts exactly one value into it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_plainting://种植
                // The key "type" carries 1 for planting, 2 for breeding and 3 for forest; the same
                // key and these values go to the same target screen in all three cases.
                bundle.putInt("type",1);
                startActivity(SelfAddFarmerInfoActivity.class,bundle);
                break;
            case R.id.tv_object:// 养殖
                bundle.putInt("type",2);
                startActivity(SelfAddFarmerInfoActivity.class,bundle);
                break;
            case R.id.tv_forest:// 森林
                bundle.putInt("type",3);
                startActivity(SelfAddFarmerInfoActivity.class,bundle);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_selfinsurancelist;
    }
}
