/*
 * Shows a bottom popup with a search box over a list of persons, displays each by name, and
 * reports the one tapped. allList holds the caller's full list, and list holds the filtered subset
 * bound to the adapter. query rebuilds list on every text change and refreshes the adapter. The
 * position passed to the callback is an index into the filtered list.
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
import com.evbelio.ynnxapp.bean.ResponsePiccPerson;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ChoosePersonPop extends BasePopupWindow {
    private Context context;
    private Onclick onclick;
    private RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    /**
     * Bound to the adapter once, so query must clear and refill this instance rather than replace
     * it.
     */
    private List<ResponsePiccPerson> list = new ArrayList<>();
    /**
     * The caller's list, kept by reference and only read here.
     */
    private List<ResponsePiccPerson> allList = new ArrayList<>();
    private EditText edQuery;

    public interface Onclick {
        public void onclickPosition(int position, ResponsePiccPerson person);
    }

    public ChoosePersonPop(Context context, List<ResponsePiccPerson> list, Onclick onclick) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        this.allList = list;
        this.onclick = onclick;
        initView();
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        edQuery = findViewById(R.id.edQuery);

        // Tapping the blank area closes the popup without a selection.
        findViewById(R.id.viewBlank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        adapter = new BaseQuickAdapter<ResponsePiccPerson, BaseViewHolder>(R.layout.item_choosepop1) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ResponsePiccPerson person) {
                // Only the name is shown, yet query also matches on the PICC number, so a row can
                // match a key that its visible text does not contain.
                helper.setText(R.id.tv_name, person.getName());
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onclick != null) {
                    // Example: with allList [P, Q, R] and only R matching, tapping the first row
                    // gives position 0 and R.
                    onclick.onclickPosition(position, list.get(position));
                }
                dismiss();
            }
        });
        adapter.setNewData(list);
        setPopupGravity(Gravity.BOTTOM);

        edQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String key = s.toString();
                query(key);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Shows the full list before any typing; list starts empty otherwise.
        query("");
    }

    private void query(String key) {
        list.clear();
        // Empty or null text restores every entry.
        if (TextUtils.isEmpty(key)) {
            list.addAll(allList);
        } else {
            for (ResponsePiccPerson person : allList) {
                // Case-sensitive substring match; the person is kept if either the name or the
                // PICC number contains the key.
                if (person.getName().contains(key) || person.getPiccNumber().contains(key)) {
                    list.add(person);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_chooseperson);
    }
}
