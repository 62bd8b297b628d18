/*
 * Shows the self-service claims screen and lists the claim contacts for the device's current area.
 * initData asks the presenter for a location fix, and the result arrives later through one of two
 * callbacks. On success, the global contact list is filtered against the first two location
 * values, and one row per match is inflated into the content layout. Each row's phone icon asks
 * for confirmation and then opens the dialer with that contact's number. A failure only shows a
 * toast.
 */
package com.evbelio.ynnxapp.view.selfclaims;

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
import com.evbelio.ynnxapp.view.selfqueryinfo.SelfQueryInfoActivity;
import com.evbelio.ynnxapp.view.selfreport.SelfReportActivity;

import java.util.ArrayList;
import java.util.List;

public class SelfClaimsActivity extends MVPBaseActivity<SelfClaimsContract.View, SelfClaimsPresenter> implements SelfClaimsContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_areaName)
    TextView tv_areaName;
    @BindView(R.id.content)
    LinearLayout content;
    /**
     * Holds the contacts shown in the rows; it is rebuilt from scratch on each successful location
     * callback.
     */
    private List<InsuranceContactsDetails> list = new ArrayList<>();

    @Override
    public void initView() {
        tvTitle.setText("自助理赔");
    }

    @Override
    public void initData() {
        // The lookup is asynchronous, so no rows exist until the presenter calls
        // getLocationSuccess or getLocationFail.
        mPresenter.getLocation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_selfclaims;
    }

    @OnClick({R.id.ll_back, R.id.layout_queryAll,R.id.tv_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_collect:
                startActivity(SelfReportActivity.class);
                break;
            case R.id.layout_queryAll:
                Bundle bundle=new Bundle();
                // The query screen is opened with the int 3 under the key "index".
                bundle.putInt("index",3);
                startActivity(SelfQueryInfoActivity.class,bundle);
                break;
        }
    }

    @Override
    public void getLocationSuccess(String province, String city, String address) {
        // Clearing first, together with removeAllViews below, stops a repeated callback from
        // showing duplicate rows.
        list.clear();
        // Keep only the claim contacts whose area matches the current location
        for(InsuranceContacts nearby : GlobalData.INSURANCE_CONTACTS)
        {
            // The presenter fills these two parameters with the city and the district, so the
            // match is against those values. A contact whose area equals both is still added only
            // once.
            if(nearby.areaName.equals(province)||nearby.areaName.equals(city))
            {
                // Every match is stored with type 2, which the row code below maps to the claims
                // icon.
                InsuranceContactsDetails details = new InsuranceContactsDetails(nearby.areaName,2,nearby.lp_name,nearby.lp_contacts);
                list.add(details);
            }
        }
        tv_areaName.setText(address);
        content.removeAllViews();
        for(InsuranceContactsDetails details : list)
        {
            // Each row gets a fresh view inflated without a parent, and content.addView attaches
            // it at the end of the loop body.
            View view = View.inflate(this,R.layout.item_nearby,null);
            TextView tv_area = view.findViewById(R.id.tv_area);
            tv_area.setText(details.areaName);
            TextView tv_name = view.findViewById(R.id.tv_name);
            tv_name.setText(details.name);
            TextView tv_phone = view.findViewById(R.id.tv_phone);
            tv_phone.setText(details.contact);
            ImageView img_type = view.findViewById(R.id.img_type);
            // Type 1 selects the insurance icon and any other type selects the claims icon. The
            // rows built here always carry 2.
            img_type.setImageResource(details.type == 1 ?R.mipmap.img_selfinsurance:R.mipmap.img_selfclaims);
            ImageView img_phone = view.findViewById(R.id.img_phone);
            img_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures this iteration's details, so each icon dials its own
                    // row's number even though all rows share this code.
                    DialogUtils.showDialog("是否拨打\"" + details.name + "\"的电话", SelfClaimsActivity.this, new DialogUtils.OnClick() {
                        @Override
                        public void onClickOk() {
                            // ACTION_DIAL only opens the dialer with the number filled in. The
                            // user still places the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + details.contact);
                            intent.setData(data);
                            startActivity(intent);
                        }
                    });
                }
            });
            content.addView(view);
        }
    }

    @Override
    public void getLocationFail(String msg) {
        // The message comes from the presenter, and the rows from any earlier success stay as they
        // were.
        ToastUtils.show(msg);
    }
}
