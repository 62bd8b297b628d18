/*
 * Screen that asks its presenter for the organization tree and shows it as an expandable list.
 * When a node is confirmed, it posts that node to the registration screen over EventBus and
 * closes. initData starts the request, then builds the adapter over mLinkedList. getOrgonSuccess
 * refills that same list in place and notifies the adapter.
 */
package com.evbelio.ynnxapp.view.chooseorgon;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.view.regist.RegistActivity;

import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;

public class ChooseOrgonActivity extends MVPBaseActivity<ChooseOrgonContract.View, ChooseOrgonPresenter> implements ChooseOrgonContract.View {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private NodeTreeAdapter adapter;
    /**
     * The adapter's backing list. It is only cleared and refilled, never reassigned, because the
     * adapter holds this exact reference.
     */
    private LinkedList<Node> mLinkedList = new LinkedList<>();


    @Override
    public void initView() {
        tvTitle.setText("请选择所属机构");
    }

    @Override
    public void initData() {
        // getOrgonSuccess dereferences adapter, so this order works only if the result arrives
        // after this method has assigned adapter below.
        mPresenter.getOrgon();
        adapter = new NodeTreeAdapter(this, mLinkedList, new NodeTreeAdapter.Onclick() {
            @Override
            public void onClick(String id, String label,  Object remark) {
                // The event is addressed by RegistActivity's simple class name and carries the
                // node's id and label. The remark argument is not used.
                EventBus.getDefault().post(new MessageBean<OrgonBean>(RegistActivity.class.getSimpleName(),new OrgonBean(id,label)));

                finish();

            }
        });
        // BaseQuickAdapter shows this view whenever the list is empty, for example before the load
        // finishes or after it fails.
        View view = View.inflate(this, R.layout.content_nodatanet, null);
        adapter.setEmptyView(view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
    @Override
    public int getLayoutId() {
        return R.layout.aty_chooseorgon;

    }


    @Override
    public void getOrgonFail(String message) {
        // The toast is routed through runOnUiThread in case the failure is reported off the UI
        // thread. On the UI thread, runOnUiThread runs it at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(message);
            }
        });

    }

    @Override
    public void getOrgonSuccess(LinkedList<Node> list) {
        // Refilled in place so that the list the adapter holds sees the new nodes.
        mLinkedList.clear();
        mLinkedList.addAll(list);
        adapter.notifyDataSetChanged();

    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
