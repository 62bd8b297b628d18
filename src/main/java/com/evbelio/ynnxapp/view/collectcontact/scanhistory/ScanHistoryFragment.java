/*
 * Hosts a household search form and its result list. A query click or a matching event-bus message
 * reads the area id from the host activity, checks the name, ID card and phone fields, and asks
 * the presenter to fetch matches. Each successful result is copied into the list behind the
 * adapter. Tapping a row's checkbox leaves at most that row checked, and the edit icon opens a
 * popup whose returned item replaces the row. Outside callers can clear the list, run a search
 * with an area id they supply, or change one row's area.
 */
package com.evbelio.ynnxapp.view.collectcontact.scanhistory;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.ResponseHouseHold;
import com.evbelio.ynnxapp.mvp.BindEventBus;
import com.evbelio.ynnxapp.mvp.MVPBaseFragment;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.StrUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.collectcontact.CollectContactActivity;
import com.evbelio.ynnxapp.view.collectcontactanimal.CollectContactAnimalActivity;
import com.evbelio.ynnxapp.view.completehousehold.CompleteHouseholdActivity;
import com.evbelio.ynnxapp.widget.ModifyUserPop;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class ScanHistoryFragment extends MVPBaseFragment<ScanHistoryContract.View, ScanHistoryPresenter> implements ScanHistoryContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_idCard)
    EditText edIdCard;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.line)
    View line;
    /**
     * The adapter is given this same list object, so the list is changed in place (clear, addAll,
     * set) and never reassigned; a new list would not reach the adapter.
     */
    public List<ResponseHouseHold> list = new ArrayList<>();
    private BaseQuickAdapter mAdapter;
    private LoadingDialog loadingDialog;
    /**
     * Top offset of line in pixels, read once after the first layout pass; it stays 0 until then.
     */
    public int height = 0;

    /**
     * param is stored under the "data" argument key, and fragment arguments are kept by the system
     * when the fragment is recreated.
     */
    public static ScanHistoryFragment newInstance(String param) {
        ScanHistoryFragment fragment = new ScanHistoryFragment();
        Bundle args = new Bundle();
        args.putString("data", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_scanhistory;
    }


    @Override
    protected void initView() {
        super.initView();
        loadingDialog = new LoadingDialog(mActivity, "正在查询中");
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Each row shows name, ID number, mobile and the formatted document type, follows the
        // item's check flag, and sends clicks on the checkbox, row body and edit icon to
        // onItemChildClick.
        mAdapter = new BaseQuickAdapter<ResponseHouseHold, BaseViewHolder>(R.layout.item_chooseuser, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ResponseHouseHold item) {
                holder.setText(R.id.tv_value1, item.getName())
                        .setText(R.id.tv_value2, item.getCardNo())
                        .setText(R.id.tv_value3, item.getMobile())
                        .setText(R.id.tv_zjlx, StrUtils.formatZjlx(item.getCardType()))
                        .setChecked(R.id.checkbox,item.isCheck())
                        .addOnClickListener(R.id.checkbox, R.id.content_item, R.id.img_edit);
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        line.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 记录控件位置高度
                height = line.getTop();
                // 获取到高度后，移除该方法，不再频繁调用
                line.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

    }

    @OnClick(R.id.tv_query)
    public void onViewClicked() {
        // A manual query passes isToast true, so result counts and empty results are announced.
        refreshData(true);
    }

    @Override
    public void getDataFail(boolean isToast, String msg) {
        if (isToast) {
            ToastUtils.show(msg);
        }

    }

    @Override
    public void getDataSuccess(boolean isToast, List<ResponseHouseHold> list) {
        // With isToast false, neither the empty case nor the count toast is shown, but the list is
        // still replaced below.
        if (list == null || list.isEmpty()) {
            if (isToast) {
                ToastUtils.show("未查询到该农户信息");
            }
        } else {
            if (isToast) {
                ToastUtils.show("查询出" + list.size() + "条记录");
            }
        }
        // Cleared and refilled in place because the adapter holds this list; a null result leaves
        // it empty.
        this.list.clear();
        if(list!=null){
            this.list.addAll(list);
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }

    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // Single selection: the tapped row takes the checkbox's new state and every other row
            // is unchecked. With three rows, checking row 1 gives false, true, false; unchecking
            // it gives all false.
            case R.id.checkbox:
                CheckBox checkBox = (CheckBox) view;
                list.get(position).setCheck(checkBox.isChecked());
                for (int i = 0; i < list.size(); i++) {
                    if (i != position) {
                        list.get(i).setCheck(false);
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.img_edit:
                // The callback uses the position captured at click time; if the list has shrunk
                // since, set throws and the exception is only printed.
                ModifyUserPop popupWindow = new ModifyUserPop(mActivity, position, list.get(position)
                        , new ModifyUserPop.Onclick() {
                    @Override
                    public void onclickPosition(int index, ResponseHouseHold item) {
                        Utils.hideInput(mActivity);
                        try {
                            list.set(position, item);
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                popupWindow.showPopupWindow();
                break;
        }
    }

    /**
     * 查询数据
     */
    public void getData(String townId) {
        // Unlike refreshData, this needs a name or ID card (phone alone is not enough), returns
        // without any toast on bad input, and takes the area id from the caller.
        if (townId == null || townId.equals("")) return;
        if (edName.getText().toString().equals("") && edIdCard.getText().toString().equals("")) {
            return;
        }
        // A non-empty ID card must pass checkIdentityCode and a non-empty phone must be exactly 11
        // characters; empty fields skip these checks.
        if (!edIdCard.getText().toString().equals("") && !Utils.checkIdentityCode(edIdCard.getText().toString())) {
            return;
        }
        if (!ed_phone.getText().toString().equals("") && ed_phone.getText().toString().length() != 11) {
            return;
        }
        mPresenter.getData(true, townId, edName.getText().toString(), edIdCard.getText().toString(), ed_phone.getText().toString());

    }

    /**
     * 重置
     */
    public void resetData() {
        // If this runs before initView has set mAdapter, the NullPointerException is caught and
        // printed.
        try {
            list.clear();
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean m) {
        // Only the text "ScanHistoryFragmentupdate", built from this class's simple name, triggers
        // a refresh. It runs without result toasts, though failed input checks in refreshData
        // still show theirs.
        if (m.msg.equals(getClass().getSimpleName() + "update")) {
            refreshData(false);
        }
    }

    /**
     * The area id comes from whichever of the three known host activities is attached; any other
     * host leaves it empty, and the search stops with a toast asking for an area.
     */
    private void refreshData(boolean isToast) {
        String townId = "";
        if (mActivity instanceof CollectContactActivity) {
            townId = ((CollectContactActivity) mActivity).townId;
        } else if (mActivity instanceof CompleteHouseholdActivity) {
            townId = ((CompleteHouseholdActivity) mActivity).townId;
        } else if (mActivity instanceof CollectContactAnimalActivity) {
            townId = ((CollectContactAnimalActivity) mActivity).townId;
        }
        if (townId == null || townId.equals("")) {
            ToastUtils.show("请先选择区域");
            return;
        } else {
            // Any one non-empty field, phone included, is enough to search.
            if (edName.getText().toString().equals("") && edIdCard.getText().toString().equals("")&&ed_phone.getText().toString().equals("")) {
                ToastUtils.show("请输入搜索条件");
                return;
            }
            if (!edIdCard.getText().toString().equals("") && !Utils.checkIdentityCode(edIdCard.getText().toString())) {
                ToastUtils.show("请输入正确的身份证号");
                return;
            }
            if (!ed_phone.getText().toString().equals("") && ed_phone.getText().toString().length() != 11) {
                ToastUtils.show("请输入正确的手机号");
                return;
            }
            // The keyboard is hidden only after every check passes, just before the request.
            Utils.hideInput(mActivity);
            mPresenter.getData(isToast, townId, edName.getText().toString(), edIdCard.getText().toString(), ed_phone.getText().toString());
        }
    }

    /**
     * 修改区域
     */
    public void modifyData(int position, String townId, String townName) {
        // An out-of-range position throws, and the exception is caught and printed.
        try {
            list.get(position).setAreaName(townName);
            list.get(position).setAreaId(townId);
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
