/*
 * Shows a popup list of bid items that the user can narrow by ear number and pick one from. The
 * constructor and setData both copy the given items into allList and drop any whose udid matches
 * an ear number already in bidBeans. query then rebuilds list, the adapter's backing list, from
 * allList: either every item, or only those whose udid contains the typed text. Tapping a row
 * hands that item to Onclick and closes the popup, while the search button hands the typed text to
 * OnclickQuery.
 */
package com.evbelio.ynnxapp.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.DamageBean;
import com.evbelio.ynnxapp.bean.ResponseBidDetails;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PopChooseBidItem extends BasePopupWindow {
    private Context context;
    private RecyclerView recyclerView;
    /**
     * Backing list given to the adapter; query clears and refills this same instance, so the
     * adapter sees each change without being replaced.
     */
    private List<ResponseBidDetails.ItemInfoListBean> list = new ArrayList<>();
    /**
     * Every selectable item left after the ear-number exclusion; query filters from this list and
     * never changes it.
     */
    private List<ResponseBidDetails.ItemInfoListBean> allList = new ArrayList<>();
    private BaseQuickAdapter adapter;
    private EditText edQuery;
    List<DamageBean.BidBean> bidBeans;


    public PopChooseBidItem(Context context, List<ResponseBidDetails.ItemInfoListBean> list, List<DamageBean.BidBean> bidBeans, Onclick onclick, OnclickQuery onclickQuery) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        allList.clear();
        allList.addAll(list);
        this.bidBeans = bidBeans;
        this.onclick = onclick;
        this.onclickQuery = onclickQuery;
        // drop items whose ear number has already been chosen
        if (null != bidBeans && !bidBeans.isEmpty() && null != allList) {
            // Removing through the iterator is what allows deleting from allList while walking it,
            // and break stops at the first matching ear number. Example: udids A1, A2, A3 with one
            // chosen ear number A2 leave A1 and A3.
            for (Iterator<ResponseBidDetails.ItemInfoListBean> iterator = allList.iterator(); iterator.hasNext(); ) {
                ResponseBidDetails.ItemInfoListBean itemInfoListBean = iterator.next();
                for (DamageBean.BidBean bidBean : bidBeans) {
                    if (!TextUtils.isEmpty(itemInfoListBean.getUdid()) && itemInfoListBean.getUdid().equals(bidBean.getEarNumber())) {
                        iterator.remove();
                        break;
                    }
                }
            }
        }
        // Runs last because it reads onclickQuery and ends with query(""), which fills list from
        // the already filtered allList.
        initView();
    }

    /**
     * Replaces the items and chosen ear numbers after construction, applies the same exclusion,
     * then shows every remaining item again; any error from the refresh is printed rather than
     * thrown.
     */
    public void setData(List<ResponseBidDetails.ItemInfoListBean> list, List<DamageBean.BidBean> bidBeans) {
        allList.clear();
        allList.addAll(list);
        this.bidBeans = bidBeans;
        if (null != bidBeans && !bidBeans.isEmpty() && null != allList) {
            for (Iterator<ResponseBidDetails.ItemInfoListBean> iterator = allList.iterator(); iterator.hasNext(); ) {
                ResponseBidDetails.ItemInfoListBean itemInfoListBean = iterator.next();
                for (DamageBean.BidBean bidBean : bidBeans) {
                    if (!TextUtils.isEmpty(itemInfoListBean.getUdid()) && itemInfoListBean.getUdid().equals(bidBean.getEarNumber())) {
                        iterator.remove();
                        break;
                    }
                }
            }
        }
        try {
            query("");
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private Onclick onclick;
    private OnclickQuery onclickQuery;

    private void initView() {
        edQuery = (EditText) findViewById(R.id.edQuery);
        if (onclickQuery == null) {
            // INVISIBLE hides the search button but keeps its space in the layout.
            findViewById(R.id.user_search).setVisibility(View.INVISIBLE);
        }

        findViewById(R.id.viewBlank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        edQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke, so deleting all text brings back the full list.
                query(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        adapter = new BaseQuickAdapter<ResponseBidDetails.ItemInfoListBean, BaseViewHolder>(R.layout.item_biddetails, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ResponseBidDetails.ItemInfoListBean item) {
                // The count column always shows the literal 1 followed by the item's unit name.
                helper.setText(R.id.tvBidName, item.getItemName()).setText(R.id.tvBidNumber, ("1") + item.getUnitCName()).setText(R.id.tvEar, item.getUdid());
            }

        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onclick != null) {
                    // position indexes the filtered list, which is what the adapter is showing.
                    onclick.onClick(list.get(position));
                }
                dismiss();

            }
        });
        // Needs the adapter created above, since query ends with notifyDataSetChanged.
        query("");
        findViewById(R.id.user_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is never forwarded to onclickQuery.
                if (!TextUtils.isEmpty(edQuery.getText().toString())) {
                    if (onclickQuery != null) {
                        onclickQuery.clickQuery(edQuery.getText().toString());
                    }
                }

            }
        });
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_bid);
    }

    /**
     * Matching is a case-sensitive substring test on udid: typing 12 keeps A123 but not A21. Items
     * with an empty udid appear only when the query is empty.
     */
    private void query(String q) {
        list.clear();
        if (TextUtils.isEmpty(q)) {
            list.addAll(allList);

        } else {
            for (ResponseBidDetails.ItemInfoListBean policy : allList) {
                if (!TextUtils.isEmpty(policy.getUdid()) && policy.getUdid().contains(q)) {
                    list.add(policy);
                }
            }
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Receives the chosen item just before the popup dismisses.
     */
    public interface Onclick {
        void onClick(ResponseBidDetails.ItemInfoListBean bean);
    }

    /**
     * Receives non-empty search text from the search button; when this callback is null the button
     * is hidden.
     */
    public interface OnclickQuery {
        void clickQuery(String string);
    }
}
