/*
 * Shows a bottom popup that lists clauses by name and reports the one tapped. The caller's list is
 * kept by reference and given to the adapter. A tap passes the position and the entry at that
 * position to the callback, then closes the popup.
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
import com.evbelio.ynnxapp.bean.model.Db_Clause;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ChooseClausePop extends BasePopupWindow {
    private Context context;
    private Onclick onclick;
    private RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    private List<Db_Clause> list = new ArrayList<>();

    public interface Onclick {
        public void onclickPosition(int position, Db_Clause clause);
    }

    public ChooseClausePop(Context context, List<Db_Clause> list, Onclick onclick) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        // Kept by reference, not copied, so the position handed to the callback is also an index
        // into the caller's own list.
        this.list = list;
        this.onclick = onclick;
        initView();
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        adapter = new BaseQuickAdapter<Db_Clause, BaseViewHolder>(R.layout.item_choosepop, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Db_Clause clause) {
                helper.setText(R.id.tv_name, clause.getClauseName());
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onclick != null) {
                    // The adapter shows this list in order, so the adapter position is the list
                    // index.
                    onclick.onclickPosition(position, list.get(position));
                }
                // Closes on every tap, whether or not a callback was given.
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
