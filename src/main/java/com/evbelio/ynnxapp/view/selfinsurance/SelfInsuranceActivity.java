/*
 * Shows a self-insurance screen that lists contacts near the user's location. initData asks the
 * presenter for a location fix. The presenter then calls back either getLocationSuccess or
 * getLocationFail. getLocationSuccess filters the global contact list by city or district, shows
 * the address and rebuilds the row views. getLocationFail shows a toast. Header clicks close the
 * screen or open the list and query screens.
 */
package com.evbelio.ynnxapp.view.selfinsurance;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.InsuranceContacts;
import com.evbelio.ynnxapp.bean.InsuranceContactsDetails;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.DialogUtils;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.view.selfinsurancelist.SelfInsuranceListActivity;
import com.evbelio.ynnxapp.view.selfqueryinfo.SelfQueryInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class SelfInsuranceActivity extends MVPBaseActivity<SelfInsuranceContract.View, SelfInsurancePresenter> implements SelfInsuranceContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.tv_areaName)
    TextView tv_areaName;

    /**
     * Rebuilt on each location success; it holds only the contacts matched to the current city or
     * district.
     */
    private List<InsuranceContactsDetails> list = new ArrayList<>();

    @Override
    public void initView() {
        tvTitle.setText("自助投保");
    }

    @Override
    public void initData() {
        // Results arrive asynchronously through getLocationSuccess or getLocationFail, not as a
        // return value.
        mPresenter.getLocation();
    }

    @OnClick({R.id.ll_back, R.id.tv_collect, R.id.layout_queryAll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_collect:
                startActivity(SelfInsuranceListActivity.class);
                break;
            case R.id.layout_queryAll:
                Bundle bundle = new Bundle();
                bundle.putInt("index", 2);
                startActivity(SelfQueryInfoActivity.class, bundle);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_selfinsurance;
    }

    @Override
    public void getLocationSuccess(String city, String district, String address) {
        // Clearing first keeps repeated fixes from stacking matches. A contact matches only if its
        // area name equals the city or the district exactly. For city "A" and district "B",
        // entries named "A" and "B" are kept and all others are dropped.
        list.clear();
        for (InsuranceContacts insuranceContacts : GlobalData.INSURANCE_CONTACTS) {
            if (insuranceContacts.areaName.equals(city) || insuranceContacts.areaName.equals(district)) {
                // Every match is given type 1, so each row built below shows the self-insurance
                // icon rather than the claims icon.
                list.add(new InsuranceContactsDetails(insuranceContacts.areaName, 1, insuranceContacts.cb_name, insuranceContacts.cb_contacts));
            }
        }
        tv_areaName.setText(address);

        // Old rows are removed before inflating, so the container always mirrors list. With no
        // matches it ends up empty while the address is still shown.
        content.removeAllViews();
        for (InsuranceContactsDetails details : list) {
            View inflate = View.inflate(SelfInsuranceActivity.this, R.layout.item_nearby, null);
            ((TextView) inflate.findViewById(R.id.tv_area)).setText(details.areaName);
            ((TextView) inflate.findViewById(R.id.tv_name)).setText(details.name);
            ((TextView) inflate.findViewById(R.id.tv_phone)).setText(details.contact);
            ((ImageView) inflate.findViewById(R.id.img_type)).setImageResource(details.type == 1 ? R.mipmap.img_selfinsurance : R.mipmap.img_selfclaims);
            // The enhanced-for variable is captured per row, so each phone icon dials its own
            // contact. ACTION_DIAL only opens the dialer with the number filled in, and only after
            // the user confirms the dialog.
            inflate.findViewById(R.id.img_phone).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.showDialog("是否拨打\"" + details.name + "\"的电话", SelfInsuranceActivity.this, new DialogUtils.OnClick() {
                        @Override
                        public void onClickOk() {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + details.contact));
                            startActivity(intent);
                        }
                    });
                }
            });
            content.addView(inflate);
        }
    }

    @Override
    public void getLocationFail(String info) {
        ToastUtils.show(info);
    }
}
