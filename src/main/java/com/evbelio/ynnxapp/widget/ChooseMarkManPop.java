/*
 * Shows a bottom popup with a search box over a list of mark men, displays each as real name with
 * mobile in parentheses, and reports the one tapped. The caller's full list is held as allList,
 * and list is the filtered subset the adapter shows. Each text change reruns query, which rebuilds
 * list from allList and refreshes the adapter. The position reported on a tap therefore refers to
 * the filtered list, not to the caller's list.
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
import com.evbelio.ynnxapp.bean.ResponseMarkMan;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ChooseMarkManPop extends BasePopupWindow {
    private Context context;
    private Onclick onclick;
    private RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    /**
     * The same instance is handed to the adapter, so query refills it in place instead of
     * assigning a new list, which the adapter would not see.
     */
    private List<ResponseMarkMan> list = new ArrayList<>();
    /**
     * Replaced by the caller's list in the constructor; this class only reads it.
     */
    private List<ResponseMarkMan> allList = new ArrayList<>();
    private EditText edQuery;

    public interface Onclick {
        public void onclickPosition(int position, ResponseMarkMan man);
    }

    public ChooseMarkManPop(Context context, List<ResponseMarkMan> list, Onclick onclick) {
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
        edQuery.setHint("请输入姓名/手机号");

        // Tapping the blank area of the layout closes the popup without reporting anything.
        findViewById(R.id.viewBlank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        adapter = new BaseQuickAdapter<ResponseMarkMan, BaseViewHolder>(R.layout.item_choosepop1) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ResponseMarkMan man) {
                // Example: real name "Li" with mobile "138" shows as "Li(138)".
                helper.setText(R.id.tv_name, man.getRealName() + "(" + man.getMobiles() + ")");
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onclick != null) {
                    // Example: with allList [A, B, C] and a key that matches only C, position 0
                    // yields C, which is index 2 in the caller's list.
                    onclick.onclickPosition(position, list.get(position));
                }
                dismiss();
            }
        });
        adapter.setNewData(list);
        setPopupGravity(Gravity.BOTTOM);

        // onTextChanged fires on every edit, so each keystroke filters the whole allList again.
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

        // The empty key fills list with all entries; without this call the list stays empty until
        // the user types.
        query("");
    }

    private void query(String key) {
        list.clear();
        // An empty key, or a null one, shows every entry.
        if (TextUtils.isEmpty(key)) {
            list.addAll(allList);
        } else {
            for (ResponseMarkMan man : allList) {
                // Substring match on either field, case-sensitive as String.contains is; a person
                // matches if either the name or the mobile contains the key.
                if (man.getRealName().contains(key) || man.getMobiles().contains(key)) {
                    list.add(man);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_chooseperson);
    }
}
