/*
 * Shows contacts from the shared GlobalData.INSURANCE_CONTACTS list, grouped by area index, as
 * collapsible sections. initData walks area indices from 0 up to the highest areaId. For each
 * index it appends a tappable header and then a hidden RecyclerView fed by getData, so headers and
 * lists alternate inside content. Every contact of an area becomes two rows, and tapping a row's
 * phone icon asks for confirmation before opening the dialer.
 */
package com.evbelio.ynnxapp.view.selfqueryinfo.selfinfoall;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class SelfInfoAllFragment extends MVPBaseFragment<SelfInfoAllContract.View, SelfInfoAllPresenter> implements SelfInfoAllContract.View {


    @BindView(R.id.content)
    LinearLayout content;

    /**
     * Puts the title in the arguments bundle under the "title" key, which the framework keeps when
     * it recreates the fragment.
     */
    public static SelfInfoAllFragment newInstance(String title) {
        SelfInfoAllFragment pageFragment = new SelfInfoAllFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        pageFragment.setArguments(bundle);
        return pageFragment;
    }

    @Override
    protected void initData() {
        super.initData();
        // The i == 0 test makes the loop run once even when no contact qualifies. After that it
        // continues while some areaId is at least i. With areaIds {0, 2} it builds sections 0, 1
        // and 2, area 1 getting a header over an empty list, and it stops at 3.
        for (int i = 0; i == 0 || hasAreaFrom(i); i++) {
            View v = LayoutInflater.from(getContext()).inflate(R.layout.content_contactstitle, null);
            TextView textView = v.findViewById(R.id.tv_arae);
            textView.setText(GlobalData.getAreaName(i));
            View line = v.findViewById(R.id.line);
            ImageView img = v.findViewById(R.id.img);

            RecyclerView recyclerView = new RecyclerView(mActivity);
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(manager);
            // The adapter's items are the rows getData builds for this index, computed once at
            // setup.
            recyclerView.setAdapter(new BaseQuickAdapter(R.layout.item_nearby, getData(i)) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, Object o) {
                    final InsuranceContactsDetails contactsDetails = (InsuranceContactsDetails) o;
                    // Type 1 rows get the insurance icon; any other type, here only 2, gets the
                    // claims icon.
                    holder.setImageResource(R.id.img_type, contactsDetails.type == 1 ? R.mipmap.img_selfinsurance : R.mipmap.img_selfclaims)
                            .setText(R.id.tv_phone, contactsDetails.contact)
                            .setText(R.id.tv_area, contactsDetails.areaName)
                            .setText(R.id.tv_name, contactsDetails.name)
                            .setOnClickListener(R.id.img_phone, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DialogUtils.showDialog("是否拨打\"" + contactsDetails.name + "\"的电话", mActivity, new DialogUtils.OnClick() {
                                        @Override
                                        public void onClickOk() {
                                            // ACTION_DIAL only opens the dialer with the number
                                            // filled in, so the user still places the call and no
                                            // call permission is needed.
                                            Intent intent = new Intent(Intent.ACTION_DIAL);
                                            intent.setData(Uri.parse("tel:" + contactsDetails.contact));
                                            startActivity(intent);
                                        }
                                    });
                                }
                            });
                }
            });
            final RecyclerView finalRecyclerView = recyclerView;
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the list between GONE and VISIBLE, then reads the new state to choose
                    // the header icon, so icon and list stay in step.
                    finalRecyclerView.setVisibility(finalRecyclerView.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                    img.setImageResource(finalRecyclerView.getVisibility() == View.GONE ? R.mipmap.ic_hide : R.mipmap.ic_show);
                }
            });
            // Lists start collapsed, so the first tap on a header expands it.
            recyclerView.setVisibility(View.GONE);
            // The top header hides its divider line, so there is no separator above the first
            // section.
            if (i == 0) line.setVisibility(View.GONE);
            content.addView(v);
            content.addView(recyclerView);
        }
    }

    /**
     * Each contact whose areaId equals area yields two rows in list order. The first is type 1
     * from cb_name and cb_contacts, the second type 2 from lp_name and lp_contacts. An area with
     * no contacts gives an empty list.
     */
    private List<InsuranceContactsDetails> getData(int area) {
        List<InsuranceContactsDetails> list = new ArrayList<>();
        for (InsuranceContacts insuranceContacts : GlobalData.INSURANCE_CONTACTS) {
            if (insuranceContacts.areaId == area) {
                list.add(new InsuranceContactsDetails(insuranceContacts.areaName, 1, insuranceContacts.cb_name, insuranceContacts.cb_contacts));
                list.add(new InsuranceContactsDetails(insuranceContacts.areaName, 2, insuranceContacts.lp_name, insuranceContacts.lp_contacts));
            }
        }
        return list;
    }

    /**
     * Returns true as soon as any contact has an areaId at or above area, which keeps initData
     * looping until it passes the largest areaId. An empty contact list returns false.
     */
    private boolean hasAreaFrom(int area) {
        for (InsuranceContacts insuranceContacts : GlobalData.INSURANCE_CONTACTS) {
            if (insuranceContacts.areaId >= area) return true;
        }
        return false;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_selfinfoall;
    }

}
