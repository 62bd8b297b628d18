/*
 * Bottom-anchored popup listing the farmers of a policy, with a text box that narrows the list by
 * name or ID number and a tap that returns the chosen farmer. allList holds the full set, and list
 * is the adapter's backing list, which query rebuilds on every keystroke. The item click reads
 * from list, so the position matches the filtered rows; choosing a row calls Onclick and then
 * dismisses.
 */
package com.evbelio.ynnxapp.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.ResponseCaseDetails;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PopChooseFarmer extends BasePopupWindow {
    private Context context;
    private RecyclerView recyclerView;
    private List<ResponseCaseDetails.PolicyDetails.HBAppMovePolicyInfoBean.FarmerClauseListBean> list = new ArrayList<>();
    private List<ResponseCaseDetails.PolicyDetails.HBAppMovePolicyInfoBean.FarmerClauseListBean> allList = new ArrayList<>();
    private BaseQuickAdapter adapter;
    private EditText edQuery;

    public PopChooseFarmer(Context context, List<ResponseCaseDetails.PolicyDetails.HBAppMovePolicyInfoBean.FarmerClauseListBean> list, Onclick onclick) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        // Keeps the caller's list itself rather than a copy, so changes the caller later makes to
        // it appear on the next query.
        this.allList = list;
        this.onclick = onclick;
        // initView must come after these assignments because it ends with query(""), which reads
        // allList.
        initView();
    }

    private Onclick onclick;

    private void initView() {
        edQuery = (EditText) findViewById(R.id.edQuery);
        findViewById(R.id.viewBlank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BaseQuickAdapter<ResponseCaseDetails.PolicyDetails.HBAppMovePolicyInfoBean.FarmerClauseListBean, BaseViewHolder>(R.layout.item_farmer, list) {


            @Override
            protected void convert(@NonNull BaseViewHolder helper, ResponseCaseDetails.PolicyDetails.HBAppMovePolicyInfoBean.FarmerClauseListBean item) {
                helper.setText(R.id.tvName, item.getFarmerName()).setText(R.id.tvNumber, item.getIdentifyNumber());
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onclick != null) {
                    // position refers to the filtered list, matching the rows on screen.
                    onclick.onclick(list.get(position));
                }
                dismiss();
            }
        });
        // Hands the same list instance to the adapter, so the clear-and-refill done in query stays
        // visible to it.
        adapter.setNewData(list);
        setPopupGravity(Gravity.BOTTOM);
        edQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                query(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        query("");
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_farmer);
    }

    /**
     * A row matches if the text occurs in either the farmer name or the ID number. For example,
     * the query 3301 keeps a farmer whose ID number contains 3301 even when the name does not. An
     * empty query shows all farmers.
     */
    private void query(String q) {
        list.clear();
        if (TextUtils.isEmpty(q)) {
            list.addAll(allList);
        } else {
            for (ResponseCaseDetails.PolicyDetails.HBAppMovePolicyInfoBean.FarmerClauseListBean policy : allList) {
                if (policy.getFarmerName().contains(q) || policy.getIdentifyNumber().contains(q)) {
                    list.add(policy);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Receives the chosen farmer just before the popup closes.
     */
    public interface Onclick {
        void onclick(ResponseCaseDetails.PolicyDetails.HBAppMovePolicyInfoBean.FarmerClauseListBean bean);
    }
}
