/*
 * The constructor inflates pop_choose through onCreateContentView and stores the context, list and
 * callback. initView then sets up a vertical RecyclerView whose BaseQuickAdapter binds every
 * ResponseBid to item_choosepop, using getLabel for the row text. The click handler looks the bid
 * up in the same list by adapter position, passes both to Onclick when one is set, and dismisses
 * the popup, which sits at the bottom of the screen.
 */
package com.evbelio.ynnxapp.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.ResponseBid;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom popup listing earlier insured bids (历史承保信息). Each row shows the subject, the clause
 * and the quantity; a tap reports the position and the bid, then closes the popup.
 */
public class ChooseBidPop extends BasePopupWindow {
    private Context context;
    private Onclick onclick;
    private RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    private List<ResponseBid> list = new ArrayList<>();

    public interface Onclick {
        public void onclickPosition(int position, ResponseBid bid);
    }

    public ChooseBidPop(Context context, List<ResponseBid> list, Onclick onclick) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        // The caller's list is kept as is; the reported position indexes it.
        this.list = list;
        this.onclick = onclick;
        // initView reads context, list and onclick, so it has to run after they are assigned.
        initView();
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        adapter = new BaseQuickAdapter<ResponseBid, BaseViewHolder>(R.layout.item_choosepop, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ResponseBid bid) {
                helper.setText(R.id.tv_name, getLabel(bid));
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onclick != null) {
                    // The position and list.get(position) come from the list the adapter was built
                    // on, so they name the same bid.
                    onclick.onclickPosition(position, list.get(position));
                }
                // This runs even when no callback is set, so every tap on a row closes the popup.
                dismiss();
            }
        });
        adapter.setNewData(list);
        // Places the popup against the bottom edge of the screen when it is shown.
        setPopupGravity(Gravity.BOTTOM);
    }

    /**
     * For example "水稻 稻谷种植 12.5亩"; empty parts are left out.
     */
    private static String getLabel(ResponseBid bid) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(bid.getBidName())) {
            sb.append(bid.getBidName());
        }
        if (!TextUtils.isEmpty(bid.getDetailsInfo())) {
            sb.append(sb.length() > 0 ? " " : "").append(bid.getDetailsInfo());
        }
        // The unit is joined to the number with no space and is dropped when there is no number.
        // For example, name "水稻", an empty clause, number "12.5" and unit "亩" give "水稻 12.5亩".
        if (!TextUtils.isEmpty(bid.getBidNumber())) {
            sb.append(sb.length() > 0 ? " " : "").append(bid.getBidNumber());
            if (!TextUtils.isEmpty(bid.getBidUnit())) {
                sb.append(bid.getBidUnit());
            }
        }
        return sb.toString();
    }

    /**
     * The constructor calls this before any field is assigned, so it must not read them.
     */
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_choose);
    }
}
