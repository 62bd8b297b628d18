/*
 * Shows a bottom popup that lists card types by label and reports the one tapped. The caller's
 * list is kept by reference. The adapter starts empty and receives that list through setNewData. A
 * tap passes the position and that entry to the callback, then closes the popup.
 */
package com.evbelio.ynnxapp.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.RequestDisaster;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ChooseFarmerPop extends BasePopupWindow {
    private Context context;
    private ChooseFarmerPop.Onclick onclick;
    private RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    private List<RequestDisaster.CardTypeBean> list = new ArrayList<>();

    public interface Onclick {
        public void onclickPosition(int position, RequestDisaster.CardTypeBean cardType);
    }

    public ChooseFarmerPop(Context context, List<RequestDisaster.CardTypeBean> list, Onclick onclick) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        this.list = list;
        this.onclick = onclick;
        initView();
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        // The adapter is created with no data; rows appear only once setNewData supplies the list
        // further down.
        adapter = new BaseQuickAdapter(R.layout.item_choosepop) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Object o) {
                // The adapter is untyped, so every item in the list must be a CardTypeBean or this
                // cast fails.
                RequestDisaster.CardTypeBean cardType = (RequestDisaster.CardTypeBean) o;
                helper.setText(R.id.tv_name, cardType.getLabel());
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onclick != null) {
                    // The position indexes the same list given to setNewData, so it matches the
                    // caller's list entry for entry.
                    onclick.onclickPosition(position, list.get(position));
                }
                // Closes on every tap, with or without a callback.
                dismiss();
            }
        });
        adapter.setNewData(list);
        setPopupGravity(Gravity.BOTTOM);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_choose);
    }
}
