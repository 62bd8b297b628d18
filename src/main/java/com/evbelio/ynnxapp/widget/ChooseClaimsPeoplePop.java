/*
 * Shows a bottom popup that lists assistants, each with a checkbox, and hands the ticked state
 * back through the callback when OK is pressed. The constructor copies each incoming
 * ResponseAssistant (id, user name and check flag) into a private list, so ticking rows changes
 * only those copies and the caller's objects stay as they were. The header checkbox, the row
 * checkboxes and the OK button all read and write that one list. Taps outside the popup do not
 * close it; the cancel and OK buttons do.
 */
package com.evbelio.ynnxapp.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.ResponseAssistant;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ChooseClaimsPeoplePop extends BasePopupWindow {

    private Context context;
    private Onclick onclick;
    private RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    private List<ResponseAssistant> list = new ArrayList<>();
    /**
     * Value the next tap on the header checkbox writes into every row; it starts true, so the
     * first tap ticks all, the second clears all, and so on. It is not recomputed from the rows,
     * so after rows are ticked by hand the next header tap still writes whatever this holds.
     */
    private boolean isAll = true;

    public interface Onclick {
        void onclickOk(List<ResponseAssistant> list);
    }

    public ChooseClaimsPeoplePop(Context context, List<ResponseAssistant> list, Onclick onclick) {
        super(context);
        // The content view must be set before initView runs, because initView looks up the
        // recycler view and buttons inside this layout.
        setContentView(onCreateContentView());
        this.context = context;
        this.list.clear();
        // Only id, user name and check flag are carried over, so the callback receives these
        // copies rather than the caller's original objects.
        for (ResponseAssistant responseAssistant : list) {
            ResponseAssistant item = new ResponseAssistant();
            item.setId(responseAssistant.getId());
            item.setUserName(responseAssistant.getUserName());
            item.setCheck(responseAssistant.isCheck());
            this.list.add(item);
        }
        this.onclick = onclick;
        initView();
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.checkbox).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: on the first tap isAll is true, so every row is set checked and isAll
                // becomes false; the next tap clears every row and sets it back to true.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheck(isAll);
                }
                adapter.notifyDataSetChanged();
                isAll = !isAll;
            }
        });

        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null callback the OK button neither reports nor closes the popup.
                if (onclick != null) {
                    onclick.onclickOk(list);
                    dismiss();
                }
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        adapter = new BaseQuickAdapter(R.layout.item_choosepeople, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Object o) {
                ResponseAssistant responseAssistant = (ResponseAssistant) o;
                helper.setText(R.id.tv_name, responseAssistant.getUserName())
                        .setChecked(R.id.checkbox, responseAssistant.isCheck());
                ((CheckBox) helper.getView(R.id.checkbox)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        list.get(helper.getLayoutPosition()).setCheck(isChecked);
                    }
                });
            }
        };

        recyclerView.setAdapter(adapter);

        setPopupGravity(Gravity.BOTTOM);
        // Stops taps outside the popup from closing it.
        setOutSideDismiss(false);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_choosepeople);
    }
}
