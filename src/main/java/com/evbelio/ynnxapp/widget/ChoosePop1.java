/*
 * Shows a bottom popup of plain strings using the pop_choose1 layout and reports the tapped
 * position and text. The caller's list is kept by reference and bound through setNewData. Tapping
 * the view with id content also closes the popup without a selection.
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

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ChoosePop1 extends BasePopupWindow {
    private Context context;
    private ChoosePop1.Onclick onclick;
    private RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    /**
     * Replaced by the caller's list in the constructor, so positions reported below index that
     * list.
     */
    private List<String> list = new ArrayList<>();

    public interface Onclick {
        public void onclickPosition(int position, String str);
    }

    public ChoosePop1(Context context, List<String> list, ChoosePop1.Onclick onclick) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        this.list = list;
        this.onclick = onclick;
        initView();
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        // A tap on this view dismisses with no callback, giving a way out without choosing.
        findViewById(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        // Untyped adapter; items are cast to String when bound, so a non-String entry fails there.
        adapter = new BaseQuickAdapter(R.layout.item_choosepop1) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Object o) {
                helper.setText(R.id.tv_name, (String) o);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onclick != null) {
                    // The adapter position equals the index in list because the list is shown
                    // unfiltered and in order.
                    onclick.onclickPosition(position, list.get(position));
                }
                // Dismisses on every row tap, with or without a callback.
                dismiss();
            }
        });
        adapter.setNewData(list);
        setPopupGravity(Gravity.BOTTOM);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_choose1);
    }
}
