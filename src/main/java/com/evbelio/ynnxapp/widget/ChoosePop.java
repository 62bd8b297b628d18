/*
 * Shows a bottom popup that lists plain strings and reports the one tapped, passing both its
 * position and its text. The caller's list is kept by reference and handed to the adapter through
 * setNewData. Every tap closes the popup.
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

public class ChoosePop extends BasePopupWindow {
    private Context context;
    private Onclick onclick;
    private RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    private List<String> list = new ArrayList<>();

    public interface Onclick {
        public void onclickPosition(int position, String str);
    }

    public ChoosePop(Context context, List<String> list, Onclick onclick) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        // Kept by reference, so the reported position also indexes the caller's list.
        this.list = list;
        this.onclick = onclick;
        initView();
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        // Untyped adapter: every item must be a String or the cast in convert fails.
        adapter = new BaseQuickAdapter(R.layout.item_choosepop) {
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
                    // The position from the adapter lines up with this list because the adapter
                    // shows it in order.
                    onclick.onclickPosition(position, list.get(position));
                }
                // Closes even when no callback was given.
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
