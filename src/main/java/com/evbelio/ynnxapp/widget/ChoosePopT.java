/*
 * Shows a bottom popup that lists any kind of item by its toString text and reports only the
 * tapped position. The caller's list is kept by reference and bound through setNewData, so the
 * caller resolves the position against its own list. Tapping the view with id content closes the
 * popup without a selection.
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

public class ChoosePopT<T> extends BasePopupWindow {
    private Context context;
    private Onclick onclick;
    private RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    private List<T> list = new ArrayList<>();

    /**
     * The callback gets only the index; unlike the other choose popups it does not pass the item
     * itself.
     */
    public interface Onclick {
        public void onclickPosition(int position);
    }

    public ChoosePopT(Context context, List<T> list, Onclick onclick) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        // Kept by reference, so the reported position indexes this same caller-owned list.
        this.list = list;
        this.onclick = onclick;
        initView();
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        adapter = new BaseQuickAdapter(R.layout.item_choosepop1) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Object o) {
                // The row text is the item's toString, so items need a readable toString for the
                // list to be useful.
                helper.setText(R.id.tv_name, o.toString());
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onclick != null) {
                    // The position is the adapter position in the unfiltered list, which equals
                    // the caller's index.
                    onclick.onclickPosition(position);
                }
                // Dismisses after every row tap, callback or not.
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
