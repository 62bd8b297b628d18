/*
 * Shows contact rows for the area the device is in. initData asks the presenter for a location. On
 * success, every GlobalData.INSURANCE_CONTACTS entry whose area matches the city or district
 * becomes two rows in the list the adapter renders. Tapping a row's phone icon opens the system
 * dialer with that contact's number after a DialogUtils prompt. A failed lookup leaves the list as
 * it was.
 */
package com.evbelio.ynnxapp.view.selfqueryinfo.selfinfonearby;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.InsuranceContacts;
import com.evbelio.ynnxapp.bean.InsuranceContactsDetails;
import com.evbelio.ynnxapp.mvp.MVPBaseFragment;
import com.evbelio.ynnxapp.util.DialogUtils;
import com.evbelio.ynnxapp.util.GlobalData;

import java.util.ArrayList;
import java.util.List;

public class SelfInfoNearbyFragment extends MVPBaseFragment<SelfInfoNearbyContract.View, SelfInfoNearbyPresenter> implements SelfInfoNearbyContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    /**
     * The adapter is built over this same list object, so it is cleared and refilled in place
     * rather than reassigned.
     */
    private List<InsuranceContactsDetails> list = new ArrayList<>();

    public static SelfInfoNearbyFragment newInstance(String title) {
        SelfInfoNearbyFragment selfInfoFragment = new SelfInfoNearbyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        selfInfoFragment.setArguments(bundle);
        return selfInfoFragment;
    }

    @Override
    protected void initView() {
        super.initView();
        adapter = new BaseQuickAdapter(R.layout.item_nearby, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
                InsuranceContactsDetails contactsDetails = (InsuranceContactsDetails) o;
                // A type of 1 gets the img_selfinsurance icon, and any other type gets
                // img_selfclaims.
                baseViewHolder.setImageResource(R.id.img_type, contactsDetails.type == 1 ? R.mipmap.img_selfinsurance : R.mipmap.img_selfclaims)
                        .setText(R.id.tv_phone, contactsDetails.contact)
                        .setText(R.id.tv_area, contactsDetails.areaName)
                        .setText(R.id.tv_name, contactsDetails.name)
                        .setOnClickListener(R.id.img_phone, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The lambda that dials is handed to DialogUtils along with a
                                // prompt that names the contact.
                                DialogUtils.showDialog("是否拨打\"" + contactsDetails.name + "\"的电话", mActivity, () -> {
                                    // ACTION_DIAL opens the dialer with the number filled in but
                                    // does not place the call.
                                    Intent phoneIntent = new Intent("android.intent.action.DIAL");
                                    phoneIntent.setData(Uri.parse("tel:" + contactsDetails.contact));
                                    startActivity(phoneIntent);  //启动到系统拨号器
                                });
                            }
                        });
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        View view = View.inflate(mActivity, R.layout.content_nodata, null);
        // Shown by the adapter while list is empty, which covers a failed or not-yet-finished
        // lookup.
        adapter.setEmptyView(view);
    }

    @Override
    protected void initData() {
        super.initData();
        // getLocationSuccess writes to adapter, so this relies on initView having created it
        // first.
        mPresenter.getLocation();
    }

    @Override
    public void getLocationSuccess(String city, String dsitrict) {
        list.clear();
        for (InsuranceContacts insuranceContacts : GlobalData.INSURANCE_CONTACTS) {
            // Matching is exact string equality, so a null city or district matches nothing, and
            // each entry's areaName must be non-null. For example, with city "A" and district "B",
            // an entry with areaName "B" adds a type-1 row from cb_name/cb_contacts and a type-2
            // row from lp_name/lp_contacts.
            if (insuranceContacts.areaName.equals(city) || insuranceContacts.areaName.equals(dsitrict)) {
                list.add(new InsuranceContactsDetails(insuranceContacts.areaName, 1, insuranceContacts.cb_name, insuranceContacts.cb_contacts));
                list.add(new InsuranceContactsDetails(insuranceContacts.areaName, 2, insuranceContacts.lp_name, insuranceContacts.lp_contacts));
            }
        }
        // The rows are rebuilt wholesale, so the whole list is redrawn.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getLocationFail(String message) {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_selfinfonearby;
    }
}
